/*
 * Draws the values from setData as vertical bars standing on the bottom edge. The view's width is
 * split into one equal slot per value, and each bar's height is its value divided by the largest
 * value.
 */
package com.melrolix.mine.app.tally.module.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one bar per value, bars scaled to the largest value.
 */
public class MineBarChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] values = new float[0];

    public MineBarChart(Context context) {
        this(context, null);
    }

    public MineBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The array is stored as given, not copied, and invalidate schedules a redraw with it.
     */
    public void setData(float[] values, int color) {
        this.values = values;
        paint.setColor(color);
        invalidate();
    }

    public float[] getValues() {
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (float value : values) {
            max = Math.max(max, value);
        }
        // No positive value, which includes an empty array, draws nothing; this also keeps the
        // code from dividing by a zero max or a zero slot count.
        if (max <= 0) {
            return;
        }
        float slot = (float) getWidth() / values.length;
        float height = getHeight();
        for (int i = 0; i < values.length; i++) {
            float top = height - height * values[i] / max;
            // Each bar fills the middle half of its slot. A width of 300 with 12 values gives a
            // slot of 25, so bar 0 runs from 6.25 to 18.75.
            canvas.drawRect(i * slot + slot / 4, top, (i + 1) * slot - slot / 4, height, paint);
        }
    }
}
