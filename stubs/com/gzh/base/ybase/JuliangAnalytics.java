// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: its conversion-analytics bridge, here a local record of the attribution data and heartbeats.
package com.gzh.base.ybase;

import android.util.Log;

import com.gzh.base.yuts.YMmkvUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JuliangAnalytics {
    private static final String TAG = "JuliangAnalytics";
    private static final String[] META_KEYS = {"aid", "ad_plan_name", "adxId", "platform", "bizId"};

    /** Attribution data reported with every event. */
    private static final JSONObject meta = new JSONObject();

    private JuliangAnalytics() {
    }

    /** Takes the ad-plan data the app stored (aid, ad_plan_name, adxId, platform, bizId) into the meta. */
    public static synchronized void setMeta() {
        for (String key : META_KEYS) {
            putOrRemove(key, YMmkvUtils.getString(key, ""));
        }
    }

    /** Takes the stored registration id ("fid") into the meta. */
    public static synchronized void setFid() {
        putOrRemove("fid", YMmkvUtils.getString("fid", ""));
    }

    /**
     * Records one keep-alive heartbeat with the meta: logs it, stores its time under
     * "last_keep_heart" and counts it under "keep_heart_count".
     */
    public static synchronized void trackKeepHeart() throws JSONException {
        long now = System.currentTimeMillis();
        JSONObject event = new JSONObject(meta.toString());
        event.put("event", "keep_heart");
        event.put("ts", now);
        YMmkvUtils.set("last_keep_heart", now);
        YMmkvUtils.set("keep_heart_count", YMmkvUtils.getInt("keep_heart_count", 0) + 1);
        Log.i(TAG, event.toString());
    }

    private static void putOrRemove(String key, String value) {
        try {
            if (value == null || value.isEmpty()) {
                meta.remove(key);
            } else {
                meta.put(key, value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
