/*
 * A custom View that draws the readings given to setPoints as one polyline. onDraw finds the
 * lowest and highest value, maps the first to last timestamp across the full width and the value
 * range down the height between 40-pixel margins, and labels the highest value at the top and the
 * lowest at the bottom. The points must be in time order, because the first and last point set the
 * time span.
 */
package com.ralvinor.sensorics.ui.livegraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.ralvinor.sensorics.domain.model.Reading;

import java.util.ArrayList;
import java.util.List;

/** Draws readings as a line over time, scaled to their range, the highest and lowest value written at the side. */
public class LineGraphView extends View {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The caller's list itself is kept, not a copy; setPoints calls invalidate so the next draw
     * uses it.
     */
    private List<Reading> points = new ArrayList<>();

    public LineGraphView(Context context, AttributeSet attributes) {
        super(context, attributes);
        line.setColor(Color.rgb(21, 101, 192));
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(4);
        label.setColor(Color.DKGRAY);
        label.setTextSize(28);
    }

    public void setPoints(List<Reading> points) {
        this.points = points;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(236, 239, 241));
        if (points.isEmpty()) {
            return;
        }
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (Reading point : points) {
            min = Math.min(min, point.getValue());
            max = Math.max(max, point.getValue());
        }
        long start = points.get(0).getTimestamp();
        // At least 1 time unit, so a single point or points with equal timestamps do not divide by
        // zero; all of them are then drawn at x = 0.
        float time = Math.max(1, points.get(points.size() - 1).getTimestamp() - start);
        // With all values equal the range becomes 1 and every point maps to y = top, a flat line
        // at the upper edge.
        double range = max > min ? max - min : 1;
        float top = 40;
        float height = getHeight() - 2 * top;
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float x = getWidth() * (points.get(i).getTimestamp() - start) / time;
            // Higher values go higher on screen; for example, with min 10, max 20, top 40 and
            // height 200, a value of 15 gives y = 40 + 200 × 5 / 10 = 140.
            float y = top + (float) (height * (max - points.get(i).getValue()) / range);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, line);
        // Both labels use two decimals in the default locale, with the maximum above the plot area
        // and the minimum at the bottom edge.
        canvas.drawText(String.format("%.2f", max), 8, top - 8, label);
        canvas.drawText(String.format("%.2f", min), 8, getHeight() - 8, label);
    }
}
