/*
 * Same flow as ProtectAutoStartClickListener: opens Xiaomi or vivo settings by exact manufacturer
 * match, then posts OpenUsageDialogAfterPermissionRunnable on mainHandler to start
 * UsageDialogActivity after 500 ms.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;

import common.util.CommonUtils;

public final class ProtectPermissionClickListener implements View.OnClickListener {
    public final ProtectActivity protectActivity;

    public ProtectPermissionClickListener(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void onClick(View view) {
        if ("Xiaomi".equals(protectActivity.manufacturer)) {
            CommonUtils.openXiaomiSettings(protectActivity);
        }
        if ("vivo".equals(protectActivity.manufacturer)) {
            CommonUtils.openVivoSettings(protectActivity);
        }
        // The runnable is posted for every manufacturer, even when no settings screen was opened.
        protectActivity.mainHandler.postDelayed(new OpenUsageDialogAfterPermissionRunnable(protectActivity), 500);
    }
}
