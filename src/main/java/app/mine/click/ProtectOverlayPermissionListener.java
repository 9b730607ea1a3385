package app.mine.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;

import common.util.CommonUtils;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectOverlayPermissionListener implements View.OnClickListener {
    public final ProtectActivity protectActivity;

    public ProtectOverlayPermissionListener(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void onClick(View it) {
        ProtectActivity this$0 = this.protectActivity;
        int i = ProtectActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The manufacturer string matched here gets its own settings route. Every other device
        // opens the system overlay-permission screen for this app's package: URI.
        if (Intrinsics.areEqual("vivo", this$0.manufacturer)) {
            CommonUtils.openVivoSettings(this$0);
        } else {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse(AppUtils.newBuilder("package:").append(this$0.getPackageName()).toString()));
            this$0.startActivity(intent);
        }
        // The usage dialog is queued 500 ms later on the main handler in both branches, so it
        // starts after the settings launch.
        this$0.mainHandler.postDelayed(new OpenUsageDialogRunnable(this$0), 500);
    }
}
