/*
 * Keeps one process-wide cookie jar that caches cookies in memory and persists them to
 * SharedPreferences, so they survive restarts. The application context must exist before this
 * class first loads.
 */
package app.cookie;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.dorvonix.charge.assistant.app.MyApplication;

public final class CookieHolder {
    public static final CookieHolder instance = new CookieHolder();
    public static final SharedPrefsCookiePersistor cookiePersistor = new SharedPrefsCookiePersistor(MyApplication.Companion.getContext());
    public static final PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), cookiePersistor);
}
