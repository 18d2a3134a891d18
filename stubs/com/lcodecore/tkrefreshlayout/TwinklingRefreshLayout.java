/*
 * Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (not served): a frame around
 * the list that tells its listener of a refresh or a load-more, with only what the screens call.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;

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

    public void finishRefreshing() {
    }

    public void finishLoadmore() {
    }
}
