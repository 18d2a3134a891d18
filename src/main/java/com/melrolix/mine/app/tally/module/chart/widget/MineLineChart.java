/*
 * Draws the values from setData as a polyline across the full width of the view. Each point's
 * height is its value divided by the largest value, so the largest value touches the top edge and
 * zero lies on the bottom.
 */
package com.melrolix.mine.app.tally.module.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the values as a polyline, scaled to the largest value.
 */
public class MineLineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] values = new float[0];

    public MineLineChart(Context context) {
        this(context, null);
    }

    public MineLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width is in pixels and applies to every segment, since the same paint draws the
        // whole line.
        paint.setStrokeWidth(4);
    }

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
        // At least two points are needed, because step divides by the count minus one; a single
        // value or an all-zero array draws nothing.
        if (max <= 0 || values.length < 2) {
            return;
        }
        // The first point sits on the left edge and the last on the right: a width of 600 with 31
        // values gives a step of 20.
        float step = (float) getWidth() / (values.length - 1);
        float height = getHeight();
        for (int i = 1; i < values.length; i++) {
            // Segment i joins point i - 1 to point i, so n values give n - 1 segments.
            canvas.drawLine((i - 1) * step, height - height * values[i - 1] / max,
                    i * step, height - height * values[i] / max, paint);
        }
    }
}
