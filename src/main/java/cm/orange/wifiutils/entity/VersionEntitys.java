package cm.orange.wifiutils.entity;

/**
 * Version reply: the latest versionCode on the server.
 */
public class VersionEntitys {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int versionCode;

        public int getVersionCode() {
            return versionCode;
        }
    }
}
