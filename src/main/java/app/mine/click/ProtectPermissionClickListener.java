package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;

import common.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectPermissionClickListener implements View.OnClickListener {
    public final ProtectActivity protectActivity;

    public ProtectPermissionClickListener(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void onClick(View it) {
        ProtectActivity this$0 = this.protectActivity;
        int i = ProtectActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The two manufacturer checks are independent ifs. Any other device opens nothing, yet the
        // usage dialog is still queued 500 ms later below.
        if (Intrinsics.areEqual("Xiaomi", this$0.manufacturer)) {
            CommonUtils.openXiaomiSettings(this$0);
        }
        if (Intrinsics.areEqual("vivo", this$0.manufacturer)) {
            CommonUtils.openVivoSettings(this$0);
        }
        this$0.mainHandler.postDelayed(new OpenUsageDialogAfterPermissionRunnable(this$0), 500);
    }
}
