package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served here): a y axis, its settings and data-derived range. */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float axisMinimum, axisMaximum;

    public void setPosition(YAxisLabelPosition position) { this.position = position; }
    public YAxisLabelPosition getLabelPosition() { return position; }

    /** Sets the range from the chart's data bounds; called by the chart. */
    public void calculate(float dataMin, float dataMax) { axisMinimum = dataMin; axisMaximum = dataMax; }
    public float getAxisMinimum() { return axisMinimum; }
    public float getAxisMaximum() { return axisMaximum; }
}
