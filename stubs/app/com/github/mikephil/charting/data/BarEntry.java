package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (not served here): one bar's (x, y) point. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) { super(x, y); }
}
