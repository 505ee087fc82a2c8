package demo.smart.access.xutlis.util;

/**
 * Stand-in for the ZX utilities library (not served here): the installed version code.
 */
public class ZXSystemUtil {
    public static int getVersionCode() {
        return ZXAppUtil.packageInfo().versionCode;
    }
}
