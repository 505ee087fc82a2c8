package cm.orange.wifiutils;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cm.orange.wifiutils";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "vivo";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.1";
    public static final String AUTH_SECRET = "YOUR_AUTH_SECRET";
    public static final String APP_CHANNEL = "vivo";
}
