// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: the SDK's configuration singleton.
package com.gzh.base.data;

import android.app.Application;
import android.content.pm.PackageManager;

import com.gzh.base.ybase.YBastApp;
import com.gzh.base.yuts.YMmkvUtils;

public final class YConfig {
    private static final YConfig INSTANCE = new YConfig();

    private int env = 1;
    private String appSource = "";
    private String channel = "";

    private YConfig() {
    }

    public static YConfig getInstance() {
        return INSTANCE;
    }

    /** Backend environment, 1..4 (set by YBastApp.init). */
    public int getEnv() {
        return env;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public String getAppSource() {
        return appSource;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource == null ? "" : appSource;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel == null ? "" : channel;
    }

    /**
     * When the package was first installed (ms since the epoch), from the package manager; if that
     * cannot be read (or is unset), the time this SDK first ran, kept in its store.
     */
    public long getFirstInstallTime() {
        Application app = YBastApp.yApp;
        if (app != null) {
            try {
                long installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime;
                if (installed > 0L) {
                    return installed;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // fall through to the stored first-run time
            }
        }
        long stored = YMmkvUtils.getLong("first_run_time", 0L);
        if (stored == 0L) {
            stored = System.currentTimeMillis();
            YMmkvUtils.set("first_run_time", stored);
        }
        return stored;
    }

    /** Called once the device is registered; the ad plan is the ad service's, which is not rebuilt here. */
    public void initAdPlay() {
    }
}
