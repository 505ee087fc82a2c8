package cm.orange.wifiutils.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable link drawn in the app's blue without an underline.
 */
public abstract class ClicksSpans extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3778FC"));
        ds.setUnderlineText(false);
    }
}
