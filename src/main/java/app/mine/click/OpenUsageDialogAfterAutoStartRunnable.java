/*
 * Runnable that starts UsageDialogActivity from ProtectActivity when run;
 * ProtectAutoStartClickListener posts it on the activity's mainHandler 500 ms after opening vendor
 * settings.
 */
package app.mine.click;

import android.content.Intent;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;
import com.dorvonix.charge.assistant.ui.mine.UsageDialogActivity;

public final class OpenUsageDialogAfterAutoStartRunnable implements Runnable {
    public final ProtectActivity protectActivity;

    public OpenUsageDialogAfterAutoStartRunnable(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void run() {
        protectActivity.startActivity(new Intent(protectActivity, UsageDialogActivity.class));
    }
}
