/*
 * Keeps at most one horizontal progress dialog in a static field. Showing a new one dismisses the
 * old one first, and setProgress and cancel do nothing when no dialog is open.
 */
package cm.orange.wifiutils.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One horizontal progress dialog, shown in percent.
 */
public class HProgressDialogUtils {
    private static ProgressDialog dialog;

    public static void showHorizontalProgressDialog(Context context, String title, boolean cancelable) {
        cancel();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        // With the maximum at 100, the value passed to setProgress reads as a percentage.
        dialog.setMax(100);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void setProgress(int progress) {
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
