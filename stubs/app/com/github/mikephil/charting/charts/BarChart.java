package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Stand-in for MPAndroidChart (not served here): draws each entry as a bar up from 0. */
public class BarChart extends Chart<BarData> {
    private boolean drawBarShadow, fitBars;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only stored here; the real BarChart then draws a shadow behind each bar.
     */
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setFitBars(boolean enabled) { fitBars = enabled; invalidate(); }

    @Override
    protected void drawData(Canvas canvas) {
        // The x range here is always padded by half a unit, whatever setFitBars says.
        float xLo = data.getXMin() - 0.5f, xHi = data.getXMax() + 0.5f;
        float yLo = Math.min(0f, data.getYMin()), yHi = Math.max(0f, data.getYMax());
        float half = 0.425f, zero = toPy(0f, yLo, yHi);
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float top = toPy(e.getY(), yLo, yHi);
                canvas.drawRect(toPx(e.getX() - half, xLo, xHi), Math.min(top, zero),
                        toPx(e.getX() + half, xLo, xHi), Math.max(top, zero), paint);
            }
        }
    }
}
