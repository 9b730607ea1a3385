/*
 * Runnable that starts UsageDialogActivity from ProtectActivity when run;
 * ProtectOverlayPermissionListener posts it on mainHandler 500 ms after opening overlay permission
 * settings.
 */
package app.mine.click;

import android.content.Intent;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;
import com.dorvonix.charge.assistant.ui.mine.UsageDialogActivity;

public final class OpenUsageDialogRunnable implements Runnable {
    public final ProtectActivity protectActivity;

    public OpenUsageDialogRunnable(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void run() {
        protectActivity.startActivity(new Intent(protectActivity, UsageDialogActivity.class));
    }
}
