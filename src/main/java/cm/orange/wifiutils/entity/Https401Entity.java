package cm.orange.wifiutils.entity;

/**
 * Sticky event posted when the server answers HTTP 401: the token is missing or unknown.
 */
public class Https401Entity {
    private boolean tokenMiss;

    public Https401Entity(boolean tokenMiss) {
        this.tokenMiss = tokenMiss;
    }

    public boolean isTokenMiss() {
        return tokenMiss;
    }
}
