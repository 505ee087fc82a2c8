package cm.orange.wifiutils.entity;

/**
 * Plain server reply: code 0 is success. Also used as a list row: msg is the label, data the icon.
 */
public class BaseEntity {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
