/*
 * Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (not served): a frame around
 * the list that tells its listener of a refresh or a load-more.
 * A pull up at the end of the list (an upward drag past the touch slop, released) loads more.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private float mDownY;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        // Only upward pulls are intercepted, so a downward pull never refreshes here; in the
        // library a downward pull shows the header and calls onRefresh.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isPullingUp(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && isPullingUp(ev)) {
            startLoadMore();
        }
        return true;
    }

    /** An upward drag past the touch slop while load-more is on and the list is at its end. */
    private boolean isPullingUp(MotionEvent ev) {
        return mEnableLoadmore && getChildCount() > 0 && !getChildAt(0).canScrollVertically(1)
                && mDownY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /** What a pull down does: asks the listener to refresh. */
    public void startRefresh() {
        if (mEnableRefresh && mListener != null) {
            mListener.onRefresh(this);
        }
    }

    /** What a pull up at the end of the list does: asks the listener for more. */
    public void startLoadMore() {
        if (mEnableLoadmore && mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    /**
     * Both finish calls do nothing here; in the library they end the refresh or load-more
     * animation.
     */
    public void finishRefreshing() {
    }

    public void finishLoadmore() {
    }
}
