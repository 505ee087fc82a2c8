package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served here): enabled flag and text colour of a chart part. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = 0xFF000000;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }
}
