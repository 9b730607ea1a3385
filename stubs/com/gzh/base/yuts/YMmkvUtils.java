// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: its key-value store, kept in SharedPreferences.
package com.gzh.base.yuts;

import android.content.Context;
import android.content.SharedPreferences;

import com.gzh.base.ybase.YBastApp;

public final class YMmkvUtils {
    private static final String PREFS_NAME = "y_base_store";
    private static SharedPreferences prefs;

    private YMmkvUtils() {
    }

    private static synchronized SharedPreferences prefs() {
        if (prefs == null) {
            Context app = YBastApp.yApp;
            if (app == null) {
                throw new IllegalStateException("YBastApp.init(application) must run before YMmkvUtils is used");
            }
            prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * Stores value under key by its type (String, Integer, Long, Boolean; any other value as
     * its toString()). A null value removes the key.
     */
    public static void set(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    private static Object get(String key) {
        return prefs().getAll().get(key);
    }

    public static int getInt(String key, int defValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : defValue;
    }

    public static long getLong(String key, long defValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).longValue() : defValue;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    /** The stored value as text (numbers and booleans too), or defValue when the key is absent. */
    public static String getString(String key, String defValue) {
        Object value = get(key);
        return value == null ? defValue : String.valueOf(value);
    }
}
