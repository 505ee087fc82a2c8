package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Stand-in for MPAndroidChart (not served here): draws each line data set as a (filled) polyline. */
public class LineChart extends Chart<LineData> implements LineDataProvider {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override public LineData getLineData() { return data; }

    @Override
    protected void drawData(Canvas canvas) {
        float xLo = data.getXMin(), xHi = data.getXMax();
        float yLo = getAxisLeft().getAxisMinimum(), yHi = getAxisLeft().getAxisMaximum();
        float density = getResources().getDisplayMetrics().density;
        for (ILineDataSet set : data.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            Path line = new Path();
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toPx(e.getX(), xLo, xHi), y = toPy(e.getY(), yLo, yHi);
                // Points are always joined by straight segments and no circles are drawn, whatever
                // mode or circle settings the set holds, unlike the real LineChart.
                if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) {
                IFillFormatter f = set.getFillFormatter();
                float base = toPy(f != null ? f.getFillLinePosition(set, this) : yLo, yLo, yHi);
                Path fill = new Path(line);
                fill.lineTo(toPx(set.getEntryForIndex(n - 1).getX(), xLo, xHi), base);
                fill.lineTo(toPx(set.getEntryForIndex(0).getX(), xLo, xHi), base);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor((set.getFillAlpha() & 0xFF) << 24 | (set.getFillColor() & 0xFFFFFF));
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
        }
    }
}
