package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/** Stand-in for MPAndroidChart (not served here): a chart that provides line data. */
public interface LineDataProvider {
    LineData getLineData();
}
