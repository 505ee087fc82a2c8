package cm.orange.wifiutils.entity;

/**
 * Login reply; data is the token.
 */
public class LoginsEntity {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
