/*
 * Static helpers that style an activity window's status bar, each doing nothing below its API
 * level. Colour and transparency need Lollipop; icon tint needs Marshmallow. transparencyBar and
 * setLightStatusBar both overwrite the decor view's system UI flags, so the later call decides
 * which flags remain.
 */
package cm.orange.wifiutils.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar colour and icon styling.
 */
public class StatusBarUtilView {
    public static void setStatusBarColor(Activity activity, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor takes effect only while the window draws the system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // colorId is a colour resource id, not a colour value. getColor resolves it without a
            // theme.
            window.setStatusBarColor(activity.getResources().getColor(colorId));
        }
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void transparencyBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The status bar colour is ignored while translucent status is set, so that flag is
            // cleared before the transparent colour is applied.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // The layout flags let the content extend under the status bar while insets stay
            // stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * dark: dark icons on a light bar. underBar: keeps the content laid out under the bar, as
     * transparencyBar set it.
     */
    public static void setLightStatusBar(Activity activity, boolean dark, boolean underBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The flags replace the existing ones rather than adding to them. underBar false
            // therefore also drops the layout flags that transparencyBar set.
            int flags = underBar ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0;
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }
}
