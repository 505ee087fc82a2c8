package cm.orange.wifiutils.entity;

/**
 * Sticky event carrying the status-bar height in pixels.
 */
public class HightEntity {
    private int hight;

    public HightEntity(int hight) {
        this.hight = hight;
    }

    public int getHight() {
        return hight;
    }
}
