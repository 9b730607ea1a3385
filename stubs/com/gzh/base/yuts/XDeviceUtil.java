// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: the device facts sent with registration and ad-plan requests.
package com.gzh.base.yuts;

import android.app.Application;
import android.os.Build;

import com.gzh.base.YSky;
import com.gzh.base.ybase.YBastApp;

import java.util.HashMap;
import java.util.Map;

public final class XDeviceUtil {
    /**
     * The one shared request map: filled with the device facts when first used and refreshed by
     * getDeviceTrackRegiste(); callers may add their own keys to it.
     */
    public static final Map<String, Object> deviceTrackRegiste = new HashMap<>();

    static {
        if (YBastApp.yApp != null) {
            fill(deviceTrackRegiste);
        }
    }

    private XDeviceUtil() {
    }

    /** Refreshes the device facts in deviceTrackRegiste and returns that same map. */
    public static Map<String, Object> getDeviceTrackRegiste() {
        synchronized (deviceTrackRegiste) {
            fill(deviceTrackRegiste);
        }
        return deviceTrackRegiste;
    }

    private static void fill(Map<String, Object> map) {
        Application app = YBastApp.yApp;
        if (app != null) {
            map.put("packageName", app.getPackageName());
            map.put("appSource", YSky.getAppSource());
            map.put("channel", YSky.getCnl());
            map.put("appVersion", YSky.getVersion());
            String fid = YSky.getRegisterId();
            if (!fid.isEmpty()) {
                map.put("fid", fid);
            }
        }
        map.put("brand", String.valueOf(Build.BRAND));
        map.put("model", String.valueOf(Build.MODEL));
        map.put("osVersion", String.valueOf(Build.VERSION.RELEASE));
        map.put("sdkInt", Build.VERSION.SDK_INT);
    }
}
