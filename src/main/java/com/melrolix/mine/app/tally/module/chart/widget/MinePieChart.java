/*
 * Draws the values from setData as pie slices in a square centred in the view. Slices start at the
 * top and go clockwise in array order, and each slice's angle is its value's share of the sum.
 * Colours come from a fixed palette by index.
 */
package com.melrolix.mine.app.tally.module.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one slice per value, each the value's share of the sum.
 */
public class MinePieChart extends View {

    /**
     * Colours are assigned by position and cycle, so with six entries the seventh slice reuses the
     * first colour.
     */
    private static final int[] COLORS = {
            Color.parseColor("#F06292"), Color.parseColor("#64B5F6"), Color.parseColor("#FFB74D"),
            Color.parseColor("#81C784"), Color.parseColor("#BA68C8"), Color.parseColor("#4DB6AC")
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float[] values = new float[0];

    public MinePieChart(Context context) {
        this(context, null);
    }

    public MinePieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(float[] values) {
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sum = 0;
        for (float value : values) {
            sum += value;
        }
        // A zero or negative sum draws nothing, which also covers an empty array and avoids
        // dividing by zero.
        if (sum <= 0) {
            return;
        }
        // The side is the smaller of width and height, so the pie stays round and centred in a
        // non-square view.
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2, (getHeight() - size) / 2,
                (getWidth() + size) / 2, (getHeight() + size) / 2);
        // Canvas angles start at three o'clock and grow clockwise, so -90 starts the first slice
        // at twelve o'clock.
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            // Values 30 and 10 give a sum of 40 and sweeps of 270 and 90 degrees; together the
            // slices always cover 360.
            float sweep = 360 * values[i] / sum;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
