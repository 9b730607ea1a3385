package app.version.info.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dorvonix.charge.assistant.app.MyApplication;

public final class AppVersionUtil {
    /**
     * The versionName of the installed package, or "" when the package cannot be read.
     */
    public static String getVersionName() {
        Context context = MyApplication.Companion.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
