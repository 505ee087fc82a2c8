/*
 * Login request body whose four values are fixed at construction. It exposes no getters.
 */
package cm.orange.wifiutils.entity;

/**
 * Login request body.
 */
public class LoginsGetEntity {
    private String openid;
    private String name;
    private String photo;
    private int sex;

    public LoginsGetEntity(String openid, String name, String photo, int sex) {
        this.openid = openid;
        this.name = name;
        this.photo = photo;
        this.sex = sex;
    }
}
