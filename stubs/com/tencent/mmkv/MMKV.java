// Stand-in for the MMKV key-value store, whose native library cannot load here: the same calls, kept in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    /** Name of the SharedPreferences file behind defaultMMKV(). */
    private static final String DEFAULT_ID = "mmkv.default";

    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Keeps the application context for later defaultMMKV() calls. Safe to call more than once.
     * Returns the root the store lives under (here: the SharedPreferences file name).
     */
    public static synchronized String initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("MMKV.initialize: context is null");
        }
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return DEFAULT_ID;
    }

    /** The shared default store; MMKV.initialize(Context) must have run before. */
    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            if (appContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            defaultInstance = new MMKV(appContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    /** The stored int under key, or defValue when nothing (or no number) is stored there. */
    public int getInt(String key, int defValue) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return defValue;
    }
}
