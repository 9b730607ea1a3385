/*
 * Opens the vendor auto-start settings on Xiaomi or vivo devices, then posts
 * OpenUsageDialogAfterAutoStartRunnable on mainHandler so the usage dialog shows 500 ms later.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;

import common.util.CommonUtils;

public final class ProtectAutoStartClickListener implements View.OnClickListener {
    public final ProtectActivity protectActivity;

    public ProtectAutoStartClickListener(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void onClick(View view) {
        // The match is exact and case-sensitive; other manufacturers open no settings but still
        // get the delayed dialog.
        if ("Xiaomi".equals(protectActivity.manufacturer)) {
            CommonUtils.openXiaomiSettings(protectActivity);
        }
        if ("vivo".equals(protectActivity.manufacturer)) {
            CommonUtils.openVivoSettings(protectActivity);
        }
        protectActivity.mainHandler.postDelayed(new OpenUsageDialogAfterAutoStartRunnable(protectActivity), 500);
    }
}
