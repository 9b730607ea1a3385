/*
 * Opens the screen for granting draw-over-other-apps permission, using vivo's own settings on vivo
 * devices, then shows the usage dialog 500 ms later through mainHandler.
 */
package app.mine.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;

import common.util.CommonUtils;
import app.util.AppUtils;

public final class ProtectOverlayPermissionListener implements View.OnClickListener {
    public final ProtectActivity protectActivity;

    public ProtectOverlayPermissionListener(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void onClick(View view) {
        if ("vivo".equals(protectActivity.manufacturer)) {
            CommonUtils.openVivoSettings(protectActivity);
        } else {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            // The data URI is "package:" followed by this app's package name, so the settings page
            // opens on this app's entry.
            intent.setData(Uri.parse(AppUtils.newBuilder("package:").append(protectActivity.getPackageName()).toString()));
            protectActivity.startActivity(intent);
        }
        protectActivity.mainHandler.postDelayed(new OpenUsageDialogRunnable(protectActivity), 500);
    }
}
