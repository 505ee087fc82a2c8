package cm.orange.wifiutils.entity;

/**
 * One stored speed record, as the server returns it.
 */
public class SpeedDetailDataEntity {
    private int code;
    private SpeedDetailEntity data;

    public int getCode() {
        return code;
    }

    public SpeedDetailEntity getData() {
        return data;
    }
}
