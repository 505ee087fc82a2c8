/*
 * ARouter path strings; SplashActivity navigates with MainHomeActivity's path.
 */
package cm.orange.wifiutils;

public class RouterPath {

    public static final String SplashActivity = "/mx/SplashActivity";
    public static final String MainHomeActivity="/mx/mainView/MainHomeActivity";
}
