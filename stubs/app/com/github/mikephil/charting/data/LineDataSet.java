package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart (not served here): a line's entries and style. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f, lineWidth = 1f, circleRadius = 4f;
    private boolean drawFilled, drawCircles = true, drawHorizontalHighlight = true;
    private int circleColor = 0xFF8CEAFF, highLightColor = 0xFFBBBBBB, fillColor = 0xFF8CEAFF, fillAlpha = 85;
    /**
     * Null by default here, so the fill runs down to the axis minimum; the real set starts with a
     * default fill formatter.
     */
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> values, String label) { super(values, label); }

    /**
     * Mode, cubic intensity, circle and highlight settings are only stored; the real chart draws
     * curves, circles and highlights from them.
     */
    public void setMode(Mode mode) { this.mode = mode; }
    public Mode getMode() { return mode; }
    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public void setLineWidth(float width) { lineWidth = width; }
    @Override public float getLineWidth() { return lineWidth; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public void setCircleColor(int color) { circleColor = color; }
    public void setHighLightColor(int color) { highLightColor = color; }
    public void setFillColor(int color) { fillColor = color; }
    @Override public int getFillColor() { return fillColor; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    @Override public int getFillAlpha() { return fillAlpha; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
    @Override public IFillFormatter getFillFormatter() { return fillFormatter; }
}
