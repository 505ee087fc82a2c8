package cm.orange.wifiutils.http;

/**
 * Reply without data; code 0 is success.
 */
public class ApiResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
