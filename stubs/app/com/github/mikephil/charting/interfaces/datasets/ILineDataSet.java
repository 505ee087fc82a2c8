package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

/** Stand-in for MPAndroidChart (not served here): what a LineChart reads from a line data set. */
public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();
    boolean isDrawFilledEnabled();
    int getFillColor();
    int getFillAlpha();
    IFillFormatter getFillFormatter();
}
