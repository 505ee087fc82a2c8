package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (not served here): one (x, y) point. */
public class Entry {
    private final float x, y;

    public Entry(float x, float y) { this.x = x; this.y = y; }

    public float getX() { return x; }
    public float getY() { return y; }
}
