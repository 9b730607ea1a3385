// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: holds the application and its SDK settings.
package com.gzh.base.ybase;

import android.app.Application;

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
     * which picks the backend hosts).
     */
    public static void init(Application app, String appSource, String channel, int env) {
        yApp = app;
        MMKV.initialize(app);
        YConfig config = YConfig.getInstance();
        config.setAppSource(appSource);
        config.setChannel(channel);
        config.setEnv(env);
    }
}
