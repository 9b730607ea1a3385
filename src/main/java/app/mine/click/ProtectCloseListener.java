package app.mine.click;

import android.app.Activity;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Close-button handler for the protect screen. Finishing does not remove runnables already posted
 * on its main handler.
 */
public final class ProtectCloseListener implements View.OnClickListener {
    public final ProtectActivity protectActivity;

    public ProtectCloseListener(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void onClick(View it) {
        Activity this$0 = this.protectActivity;
        int i = ProtectActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
