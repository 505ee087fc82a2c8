/*
 * Holds a maximum and a clamped current value, and invalidates whenever either changes. onDraw
 * fits a centred square in the view and insets it by the stroke width. It then draws the full grey
 * track and the blue arc over the same bounds.
 */
package cm.orange.wifiutils.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270 degree gauge: the current value's share of the maximum is drawn as a coloured arc over a
 * grey track.
 */
public class ColorArcProgressBar extends View {
    /**
     * Android canvas angles run clockwise from three o'clock, so starting at 135 (lower left) and
     * sweeping 270 ends at 45 (lower right). This leaves the gap at the bottom.
     */
    private static final float START = 135f;
    private static final float SWEEP = 270f;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float maxValues = 100;
    private float currentValues;

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 12dp stroke is converted to pixels with the screen density.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setStrokeCap(Paint.Cap.ROUND);
        track.setColor(Color.parseColor("#E6ECF8"));
        // arc copies the track's style, width and round cap, so only its colour differs.
        arc.set(track);
        arc.setColor(Color.parseColor("#3778FC"));
    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        invalidate();
    }

    public void setCurrentValues(float currentValues) {
        // The value is clamped to 0..maxValues: with max 100, 130 is stored as 100 and -5 as 0.
        // setMaxValues does not re-clamp a value already stored.
        this.currentValues = Math.max(0, Math.min(currentValues, maxValues));
        invalidate();
    }

    public float getCurrentValues() {
        return currentValues;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the full stroke width keeps the thick, round-capped stroke inside the view.
        float inset = track.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(bounds, START, SWEEP, false, track);
        // The sweep scales with the share of the maximum. A value of 50 of 100 gives 135 degrees.
        canvas.drawArc(bounds, START, SWEEP * currentValues / maxValues, false, arc);
    }
}
