/*
 * Draws count circles in a centered row and highlights the one at currentIndex. Each setter
 * redraws the view, and the dot size and spacing are read once from resources in the constructor.
 */
package com.melrolix.mine.app.tally.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.melrolix.mine.R;

/**
 * A row of dots, one per page of a pager; the dot of the current page is highlighted.
 */
public class ViewPagerFocusView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius of one dot in pixels.
     */
    private final float radius;
    /**
     * Space in pixels between the edges of neighboring dots.
     */
    private final float gap;
    private int count;
    private int currentIndex;

    public ViewPagerFocusView(Context context) {
        this(context, null);
    }

    public ViewPagerFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = getResources().getDimension(R.dimen.tally_module_edit_focus_dot_radius);
        gap = getResources().getDimension(R.dimen.tally_module_edit_focus_dot_gap);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Distance from one dot's center to the next: its diameter plus the gap.
        float step = radius * 2 + gap;
        // The row is step × count − gap wide and is centered in the view. With width 100, radius
        // 4, gap 8 and three dots: step 16, x = (100 − 48 + 8) / 2 + 4 = 34, so the centers are
        // 34, 50 and 66.
        float x = (getWidth() - step * count + gap) / 2 + radius;
        float y = getHeight() / 2f;
        // With count 0 nothing is drawn. A currentIndex outside 0 to count − 1 draws every dot in
        // the plain color.
        for (int i = 0; i < count; i++) {
            paint.setColor(ContextCompat.getColor(getContext(),
                    i == currentIndex ? R.color.colorAccent : R.color.divider));
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}
