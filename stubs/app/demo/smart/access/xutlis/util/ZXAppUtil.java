package demo.smart.access.xutlis.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the ZX utilities library (not served here): the application context, set once by
 * the Application through init, and the app's own package facts.
 */
public class ZXAppUtil {
    private static Context context;

    public static void init(Context app) {
        context = app.getApplicationContext();
    }

    static Context context() {
        return context;
    }

    static PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        return packageInfo().versionName;
    }

    public static String getPackageName() {
        return context.getPackageName();
    }
}
