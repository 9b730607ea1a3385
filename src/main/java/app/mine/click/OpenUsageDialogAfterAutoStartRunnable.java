package app.mine.click;

import android.app.Activity;
import android.content.Intent;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;
import com.dorvonix.charge.assistant.ui.mine.UsageDialogActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Queued 500 ms after the auto-start click, whether or not a settings screen opened. It then
 * starts the usage dialog from the protect activity.
 */
public final class OpenUsageDialogAfterAutoStartRunnable implements Runnable {
    public final ProtectActivity protectActivity;

    public OpenUsageDialogAfterAutoStartRunnable(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void run() {
        Activity this$0 = this.protectActivity;
        int i = ProtectActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, UsageDialogActivity.class));
    }
}
