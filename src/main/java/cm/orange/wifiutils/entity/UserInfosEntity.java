/*
 * Read-only holder for the user info reply. getCode gives the status and getData the name, photo
 * and number. All three are strings with no setters.
 */
package cm.orange.wifiutils.entity;

/**
 * User info reply.
 */
public class UserInfosEntity {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String photo;
        private String number;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getNumber() {
            return number;
        }
    }
}
