/*
 * Opens the app's notification settings page for a result under the activity's
 * notificationRequestCode, but only when the activity's flags show something is off; when
 * everything is enabled the click does nothing.
 */
package app.mine.click;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.PremissActivity;

public final class NotificationSettingsClickListener implements View.OnClickListener {
    public NotificationSettingsClickListener(PremissActivity activity) {
        this.activity = activity;
    }

    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        // From Android 8.0 (API 26) a disabled channel also counts, since notifications can be on
        // while a channel is off; the package goes in the platform's extra key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!activity.notificationEnabled || !activity.channelEnabled) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivityForResult(intent, activity.notificationRequestCode);
            }
        } else if (!activity.notificationEnabled) {
            // Older releases take the package and uid as plain extras
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivityForResult(intent, activity.notificationRequestCode);
        }
    }
}
