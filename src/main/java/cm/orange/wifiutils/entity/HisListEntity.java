/*
 * Read-only holder for the history reply, with no setters. getCode gives the status and getData
 * the records. Each record has an int id, a time string, and the download and upload values as
 * strings.
 */
package cm.orange.wifiutils.entity;

import java.util.List;

/**
 * History reply: the user's speed records.
 */
public class HisListEntity {
    private int code;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String time;
        private String downloadParam;
        private String uploadParam;

        public int getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getDownloadParam() {
            return downloadParam;
        }

        public String getUploadParam() {
            return uploadParam;
        }
    }
}
