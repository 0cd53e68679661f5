package storage;

import android.content.Context;
import android.content.SharedPreferences;

import cn.torretia.newmymvpkotlin.base.AppClient;

/**
 * The app's SharedPreferences. A missing string reads as the literal "null"; missing numbers read
 * as 0 and booleans as false.
 */
public final class KeyValueStore {
    private final SharedPreferences preferences =
            AppClient.getAppContext().getSharedPreferences("data", Context.MODE_PRIVATE);

    public String getString(String key) {
        return preferences.getString(key, "null");
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Stores an Integer, Long or Boolean under its own type and anything else as its string.
     */
    public void put(String key, Object value) {
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            putString(key, String.valueOf(value));
        }
    }
}
