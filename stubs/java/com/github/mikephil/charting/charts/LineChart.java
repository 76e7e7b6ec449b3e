// Small stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which no registry
// here serves. It holds only what this project's code uses: it draws each data set of its LineData
// as a line through its entries, scaled to the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws only the lines and a dot at each entry, with the y range running from zero to the largest
 * value. Unlike MPAndroidChart, it draws no axes, grid, legend or description, and it takes no
 * touch or zoom gestures.
 */
public class LineChart extends View {
    private LineData data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        setData(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                minX = Math.min(minX, set.getEntryForIndex(i).getX());
                maxX = Math.max(maxX, set.getEntryForIndex(i).getX());
                maxY = Math.max(maxY, set.getEntryForIndex(i).getY());
            }
        }
        float pad = 8 * getResources().getDisplayMetrics().density;
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        paint.setStrokeWidth(pad / 3);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            paint.setColor(set.getColor());
            float px = 0, py = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = pad + (maxX == minX ? w / 2 : (e.getX() - minX) / (maxX - minX) * w);
                float y = pad + h - (maxY == 0 ? 0 : e.getY() / maxY * h);
                if (i > 0) canvas.drawLine(px, py, x, y, paint);
                canvas.drawCircle(x, y, pad / 2, paint);
                px = x;
                py = y;
            }
        }
    }
}
