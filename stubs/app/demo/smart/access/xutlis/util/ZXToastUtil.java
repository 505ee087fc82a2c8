package demo.smart.access.xutlis.util;

import android.widget.Toast;

/**
 * Stand-in for the ZX utilities library (not served here): a short toast on the app context.
 */
public class ZXToastUtil {
    public static void showToast(String msg) {
        Toast.makeText(ZXAppUtil.context(), msg, Toast.LENGTH_SHORT).show();
    }
}
