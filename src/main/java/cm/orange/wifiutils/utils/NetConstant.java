package cm.orange.wifiutils.utils;

public class NetConstant {
    /**
     * The four timeouts share one value, 600. Change each one separately if they should differ.
     */
    public static final int API_CONNECT_TIME_OUT = 600;
    public static final int API_READ_TIME_OUT = 600;
    public static final int API_WRITE_TIME_OUT = 600;
    public static final int API_IM_CONNECT_TIME_OUT = 600;
    /**
     * This is the HTTP OK status code.
     */
    public static final int REQUEST_SUCCESS_CODE = 200;
    public static final String API_SP_NAME_NET = "net";
    public static final String API_SP_KEY_NET_HEADER_AUTH = "header_auth";
    public static final String API_SP_KEY_NET_COOKIE_SET = "cookie_set";

    /**
     * Settings for the fixed addresses, Java system properties that default to the addresses the
     * app was built with: the backend (API and update download), the ping host and the test file.
     */
    public static String serverUrl() {
        return System.getProperty("wifiutils.server", "http://203.0.113.1:8084/");
    }

    public static String pingHost() {
        return System.getProperty("wifiutils.ping", "223.5.5.5");
    }

    public static String testFileUrl() {
        return System.getProperty("wifiutils.testfile", "https://dldir1.qq.com/invc/tt/QQBrowser_Setup_QB10_10026022.exe");
    }

}
