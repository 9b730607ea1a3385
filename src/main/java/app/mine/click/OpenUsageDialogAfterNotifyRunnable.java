package app.mine.click;

import android.app.Activity;
import android.content.Intent;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;
import com.dorvonix.charge.assistant.ui.mine.UsageDialogActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Queued 500 ms after the notification settings screen is requested on API 26 and up. It starts
 * the usage dialog without checking that the activity is alive.
 */
public final class OpenUsageDialogAfterNotifyRunnable implements Runnable {
    public final ProtectActivity protectActivity;

    public OpenUsageDialogAfterNotifyRunnable(ProtectActivity protectActivity) {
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
