package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/** Stand-in for MPAndroidChart (not served here): a View holding chart data, settings and axes. */
public abstract class Chart<D extends ChartData<?>> extends View {
    protected D data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private float offLeft, offTop, offRight, offBottom, maxHighlightDistance = 500f;
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, drawGridBackground = true;
    private int maxVisibleCount = 100;

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(D data) { this.data = data; notifyDataSetChanged(); }
    public D getData() { return data; }

    /** Recomputes the data bounds and the y axes' range from them (0 when there is no data). */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        boolean empty = data == null || data.getEntryCount() == 0;
        float min = empty ? 0f : data.getYMin(), max = empty ? 0f : data.getYMax();
        // The axes get the exact data bounds here; the real YAxis.calculate adds spacing above and
        // below them.
        axisLeft.calculate(min, max);
        axisRight.calculate(min, max);
        invalidate();
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    public void setViewPortOffsets(float left, float top, float right, float bottom) { offLeft = left; offTop = top; offRight = right; offBottom = bottom; invalidate(); }
    /**
     * These settings are only stored; this view handles no touches and draws no grid background.
     */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setMaxHighlightDistance(float distanceDp) { maxHighlightDistance = distanceDp; }
    public void setMaxVisibleValueCount(int count) { maxVisibleCount = count; }
    /**
     * Here zoom and both animate methods only redraw; the real chart zooms its viewport and
     * animates the data in.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) { invalidate(); }
    public void animateXY(int durationX, int durationY) { invalidate(); }
    public void animateY(int durationY) { invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the data is drawn here: no axes, grid lines, labels, legend or description, which
        // the real chart draws.
        if (data != null && data.getEntryCount() > 0 && getWidth() > 0 && getHeight() > 0) drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    /** Maps x in [lo, hi] onto the content width (centre when the range is empty). */
    protected float toPx(float x, float lo, float hi) {
        float w = getWidth() - offLeft - offRight;
        return offLeft + (hi > lo ? (x - lo) / (hi - lo) : 0.5f) * w;
    }

    /** Maps y in [lo, hi] onto the content height, bottom up (middle when the range is empty). */
    protected float toPy(float y, float lo, float hi) {
        float h = getHeight() - offTop - offBottom;
        return getHeight() - offBottom - (hi > lo ? (y - lo) / (hi - lo) : 0.5f) * h;
    }
}
