/*
 * Runnable that launches UsageDialogActivity with an explicit intent built from the
 * ProtectActivity context, doing exactly what the other OpenUsageDialog runnables do when posted
 * or run.
 */
package app.mine.click;

import android.content.Intent;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;
import com.dorvonix.charge.assistant.ui.mine.UsageDialogActivity;

public final class OpenUsageDialogNowRunnable implements Runnable {
    public final ProtectActivity protectActivity;

    public OpenUsageDialogNowRunnable(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void run() {
        protectActivity.startActivity(new Intent(protectActivity, UsageDialogActivity.class));
    }
}
