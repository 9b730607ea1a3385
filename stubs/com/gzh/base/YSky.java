// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: read-only facts about this install.
package com.gzh.base;

import android.app.Application;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.SPUtils;
import com.gzh.base.data.YConfig;
import com.gzh.base.ybase.YBastApp;
import com.gzh.base.yuts.YMmkvUtils;

public final class YSky {
    private YSky() {
    }

    /** The appSource given to YBastApp.init. */
    public static String getAppSource() {
        return YConfig.getInstance().getAppSource();
    }

    /** The device registration id ("fid") stored after registration; "" before. */
    public static String getRegisterId() {
        return YMmkvUtils.getString("fid", "");
    }

    /** The channel given to YBastApp.init. */
    public static String getCnl() {
        return YConfig.getInstance().getChannel();
    }

    /** The package's versionName, "" when it cannot be read. */
    public static String getVersion() {
        Application app = YBastApp.yApp;
        if (app == null) {
            return "";
        }
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The user's token, as the app stores it under "token" in its default SPUtils; "" when none. */
    public static String getUserId() {
        return SPUtils.getInstance().getString("token", "");
    }
}
