package app.mine.click;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectNotificationClickListener implements View.OnClickListener {
    public final ProtectActivity protectActivity;

    public ProtectNotificationClickListener(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void onClick(View it) {
        ProtectActivity this$0 = this.protectActivity;
        int i = ProtectActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // API 26+ passes the package extra and also opens settings when the channel is disabled.
        // Older versions pass app_package and app_uid and check access only.
        if (Build.VERSION.SDK_INT >= 26) {
            if (!this$0.notifyAccessGranted || !this$0.notifyChannelEnabled) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", this$0.getPackageName());
                // Started for result under REQUEST_NOTIFY, with the usage dialog following 500 ms
                // later. If everything is already granted, nothing opens and no dialog is queued.
                this$0.startActivityForResult(intent, this$0.REQUEST_NOTIFY);
                this$0.mainHandler.postDelayed(new OpenUsageDialogAfterNotifyRunnable(this$0), 500);
            }
        } else if (!this$0.notifyAccessGranted) {
            Intent intent2 = new Intent();
            intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent2.putExtra("app_package", this$0.getPackageName());
            intent2.putExtra("app_uid", this$0.getApplicationInfo().uid);
            this$0.startActivityForResult(intent2, this$0.REQUEST_NOTIFY);
            this$0.mainHandler.postDelayed(new StartUsageDialogTask(this$0), 500);
        }
    }
}
