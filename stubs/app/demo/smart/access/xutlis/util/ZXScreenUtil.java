package demo.smart.access.xutlis.util;

import android.content.res.Resources;

/**
 * Stand-in for the ZX utilities library (not served here): screen size and status-bar height in
 * pixels.
 */
public class ZXScreenUtil {
    public static int getScreenWidth() {
        return ZXAppUtil.context().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return ZXAppUtil.context().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight() {
        Resources res = ZXAppUtil.context().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
