package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart (not served here): entries, label, colours and their bounds. */
public abstract class DataSet<E extends Entry> implements IDataSet<E> {
    private List<E> values = new ArrayList<>();
    private final String label;
    private int[] colors = {0xFF8CEAFF};
    private boolean drawValues = true;
    private float xMin, xMax, yMin, yMax;

    protected DataSet(List<E> values, String label) {
        this.label = label;
        setValues(values);
    }

    public void setValues(List<E> values) {
        this.values = values == null ? new ArrayList<E>() : values;
        calcMinMax();
    }

    public void calcMinMax() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (E e : values) {
            xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
        }
    }

    public String getLabel() { return label; }
    public void setColor(int color) { colors = new int[]{color}; }
    public void setColors(int[] colors) { this.colors = colors.clone(); }
    /**
     * Charts here paint a whole set in this first colour, while the real library cycles through
     * all the set's colours.
     */
    @Override public int getColor() { return colors.length == 0 ? 0xFF000000 : colors[0]; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isDrawValuesEnabled() { return drawValues; }

    @Override public int getEntryCount() { return values.size(); }
    @Override public E getEntryForIndex(int index) { return values.get(index); }
    @Override public float getXMin() { return xMin; }
    @Override public float getXMax() { return xMax; }
    @Override public float getYMin() { return yMin; }
    @Override public float getYMax() { return yMax; }
}
