/*
 * Runnable that starts UsageDialogActivity from ProtectActivity when run;
 * ProtectNotificationClickListener posts it on mainHandler 500 ms after opening notification
 * settings on API 26 and up.
 */
package app.mine.click;

import android.content.Intent;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;
import com.dorvonix.charge.assistant.ui.mine.UsageDialogActivity;

public final class OpenUsageDialogAfterNotifyRunnable implements Runnable {
    public final ProtectActivity protectActivity;

    public OpenUsageDialogAfterNotifyRunnable(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void run() {
        protectActivity.startActivity(new Intent(protectActivity, UsageDialogActivity.class));
    }
}
