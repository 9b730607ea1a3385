/*
 * Sends the user to the system notification settings for this app when notification access is
 * missing, then queues a usage-dialog runnable on mainHandler 500 ms later. On API 26 and up,
 * either flag being false triggers this; below that, only notifyAccessGranted counts.
 */
package app.mine.click;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;

public final class ProtectNotificationClickListener implements View.OnClickListener {
    public final ProtectActivity protectActivity;

    public ProtectNotificationClickListener(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If both flags are true, the click does nothing, not even the delayed dialog.
            if (!protectActivity.notifyAccessGranted || !protectActivity.notifyChannelEnabled) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // API 26 and up take the package through the standard extra key; older releases
                // use the app_package and app_uid extras set in the branch below.
                intent.putExtra("android.provider.extra.APP_PACKAGE", protectActivity.getPackageName());
                protectActivity.startActivityForResult(intent, protectActivity.REQUEST_NOTIFY);
                protectActivity.mainHandler.postDelayed(new OpenUsageDialogAfterNotifyRunnable(protectActivity), 500);
            }
        } else if (!protectActivity.notifyAccessGranted) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", protectActivity.getPackageName());
            intent.putExtra("app_uid", protectActivity.getApplicationInfo().uid);
            protectActivity.startActivityForResult(intent, protectActivity.REQUEST_NOTIFY);
            // This older-release branch posts StartUsageDialogTask with the same 500 ms delay,
            // after launching settings with REQUEST_NOTIFY.
            protectActivity.mainHandler.postDelayed(new StartUsageDialogTask(protectActivity), 500);
        }
    }
}
