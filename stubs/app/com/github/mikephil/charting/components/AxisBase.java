package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served here): settings shared by the x and y axes. */
public abstract class AxisBase extends ComponentBase {
    private int axisLineColor = 0xFF808080, labelCount = 6;
    private boolean drawGridLines = true, forceLabels;

    public void setAxisLineColor(int color) { axisLineColor = color; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }
    public int getLabelCount() { return labelCount; }
}
