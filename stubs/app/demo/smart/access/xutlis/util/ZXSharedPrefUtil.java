package demo.smart.access.xutlis.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the ZX utilities library (not served here): the app's default SharedPreferences.
 */
public class ZXSharedPrefUtil {
    private final SharedPreferences sp;

    public ZXSharedPrefUtil() {
        sp = ZXAppUtil.context().getSharedPreferences("zx_shared_pref", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBool(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBool(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
