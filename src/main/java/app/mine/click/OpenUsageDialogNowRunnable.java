package app.mine.click;

import android.app.Activity;
import android.content.Intent;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;
import com.dorvonix.charge.assistant.ui.mine.UsageDialogActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the usage dialog from the protect activity when run. It relies on that activity still
 * being able to start activities at that moment.
 */
public final class OpenUsageDialogNowRunnable implements Runnable {
    public final ProtectActivity protectActivity;

    public OpenUsageDialogNowRunnable(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void run() {
        Activity this$0 = this.protectActivity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, UsageDialogActivity.class));
    }
}
