// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: holds the application and its SDK settings.
package com.gzh.base.ybase;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.gzh.base.data.YConfig;
import com.tencent.mmkv.MMKV;

public final class YBastApp {
    /** The running application; set by init(...). */
    public static Application yApp;

    private YBastApp() {
    }

    /**
     * Call once from Application.onCreate. Keeps the application, starts the MMKV store, and
     * configures the SDK: appSource (the app's source code on the backend), channel and env (1..4,
     * which picks the backend hosts). An empty channel is read from the manifest meta-data
     * "UMENG_CHANNEL" when present.
     */
    public static void init(Application app, String appSource, String channel, int env) {
        yApp = app;
        MMKV.initialize(app);
        YConfig config = YConfig.getInstance();
        config.setAppSource(appSource == null || appSource.isEmpty() ? app.getPackageName() : appSource);
        config.setChannel(channel == null || channel.isEmpty() ? manifestChannel(app) : channel);
        config.setEnv(env);
    }

    /** init with the package name as appSource, the manifest channel and env 1. */
    public static void init(Application app) {
        init(app, null, null, 1);
    }

    private static String manifestChannel(Application app) {
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get("UMENG_CHANNEL");
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
