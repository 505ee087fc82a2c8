package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart (not served here): what charts read from any data set. */
public interface IDataSet<E extends Entry> {
    void calcMinMax();
    int getEntryCount();
    E getEntryForIndex(int index);
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    int getColor();
}
