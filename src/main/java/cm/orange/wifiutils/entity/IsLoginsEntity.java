package cm.orange.wifiutils.entity;

/**
 * Event posted when the user logs in (true) or out (false).
 */
public class IsLoginsEntity {
    private boolean logins;

    public IsLoginsEntity(boolean logins) {
        this.logins = logins;
    }

    public boolean isLogins() {
        return logins;
    }
}
