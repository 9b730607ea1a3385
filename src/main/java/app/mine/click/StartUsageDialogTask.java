/*
 * Runnable that starts UsageDialogActivity each time it runs, using the protect activity as the
 * intent's context.
 */
package app.mine.click;

import android.content.Intent;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;
import com.dorvonix.charge.assistant.ui.mine.UsageDialogActivity;

public final class StartUsageDialogTask implements Runnable {
    public StartUsageDialogTask(ProtectActivity activity) {
        this.activity = activity;
    }

    public final ProtectActivity activity;

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, UsageDialogActivity.class));
    }
}
