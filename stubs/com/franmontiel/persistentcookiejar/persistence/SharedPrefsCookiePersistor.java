// Stand-in for PersistentCookieJar's SharedPreferences persistor (library not served): keeps cookies as JSON in SharedPreferences.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SharedPrefsCookiePersistor {
    private static final String PREFS_NAME = "CookiePersistence";

    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Every cookie stored so far (entries that no longer parse are skipped). */
    public List<Cookie> loadAll() {
        List<Cookie> result = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                Cookie cookie = decode((String) value);
                if (cookie != null) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // The key comes from SetCookieCache.keyOf, which marks host-only cookies, unlike the
            // library's key.
            editor.putString(SetCookieCache.keyOf(cookie), encode(cookie));
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.keyOf(cookie));
        }
        editor.apply();
    }

    /**
     * Cookies are stored here as JSON text, not as the library's hex string of a Java-serialized
     * cookie, so a value in the library's form fails to parse in decode and loadAll skips it.
     */
    private static String encode(Cookie cookie) {
        try {
            JSONObject json = new JSONObject();
            json.put("name", cookie.name());
            json.put("value", cookie.value());
            json.put("expiresAt", cookie.expiresAt());
            json.put("domain", cookie.domain());
            json.put("path", cookie.path());
            json.put("secure", cookie.secure());
            json.put("httpOnly", cookie.httpOnly());
            json.put("hostOnly", cookie.hostOnly());
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(String text) {
        try {
            JSONObject json = new JSONObject(text);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.getString("name"))
                    .value(json.getString("value"))
                    .expiresAt(json.getLong("expiresAt"))
                    .path(json.getString("path"));
            String domain = json.getString("domain");
            if (json.optBoolean("hostOnly")) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            if (json.optBoolean("secure")) {
                builder.secure();
            }
            if (json.optBoolean("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
