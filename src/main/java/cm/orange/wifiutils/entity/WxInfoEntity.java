package cm.orange.wifiutils.entity;

/**
 * WeChat user info event; a posted one logs in.
 */
public class WxInfoEntity {
    private String openid;
    private String nickname;
    private String headimgurl;
    private int sex;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }
}
