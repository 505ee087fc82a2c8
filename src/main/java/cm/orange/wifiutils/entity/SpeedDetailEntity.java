/*
 * Mutable record of one speed test, filled through setters. The sample lists hold one int per
 * measurement, the measured values are strings and the three scores are ints. type, the three
 * scores, downloadParam and uploadParam have setters but no getters, so this class cannot read
 * them back.
 */
package cm.orange.wifiutils.entity;

import java.util.List;

/**
 * A speed record: the sampled download and upload speeds, the measured values and the scores.
 */
public class SpeedDetailEntity {
    private int type;
    /**
     * The setter stores the caller's list reference itself, so later changes the caller makes to
     * that list show up here.
     */
    private List<DownloadDetail> downloadDetail;
    private List<UploadDetail> uploadDetail;
    /**
     * The scores are ints while ping, download, upload, shake and packet are strings, so numeric
     * measurements must be turned into text before they are set.
     */
    private int videoParam;
    private int repacketParam;
    private int gameParam;
    private String pingParam;
    private String downloadParam;
    private String uploadParam;
    private String shakeParam;
    private String packetParam;

    public void setType(int type) {
        this.type = type;
    }

    public List<DownloadDetail> getDownloadDetail() {
        return downloadDetail;
    }

    public void setDownloadDetail(List<DownloadDetail> downloadDetail) {
        this.downloadDetail = downloadDetail;
    }

    public List<UploadDetail> getUploadDetail() {
        return uploadDetail;
    }

    public void setUploadDetail(List<UploadDetail> uploadDetail) {
        this.uploadDetail = uploadDetail;
    }

    public void setVideoParam(int videoParam) {
        this.videoParam = videoParam;
    }

    public void setRepacketParam(int repacketParam) {
        this.repacketParam = repacketParam;
    }

    public void setGameParam(int gameParam) {
        this.gameParam = gameParam;
    }

    public String getPingParam() {
        return pingParam;
    }

    public void setPingParam(String pingParam) {
        this.pingParam = pingParam;
    }

    public void setDownloadParam(String downloadParam) {
        this.downloadParam = downloadParam;
    }

    public void setUploadParam(String uploadParam) {
        this.uploadParam = uploadParam;
    }

    public String getShakeParam() {
        return shakeParam;
    }

    public void setShakeParam(String shakeParam) {
        this.shakeParam = shakeParam;
    }

    public String getPacketParam() {
        return packetParam;
    }

    public void setPacketParam(String packetParam) {
        this.packetParam = packetParam;
    }

    /**
     * Each download sample is an object with a single details int rather than a bare Integer.
     */
    public static class DownloadDetail {
        private int details;

        public int getDetails() {
            return details;
        }

        public void setDetails(int details) {
            this.details = details;
        }
    }

    /**
     * Same shape as DownloadDetail, but a separate type used only by the upload list.
     */
    public static class UploadDetail {
        private int details;

        public int getDetails() {
            return details;
        }

        public void setDetails(int details) {
            this.details = details;
        }
    }
}
