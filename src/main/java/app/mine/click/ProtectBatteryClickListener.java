/*
 * Asks the system to exempt the protect activity's own package from battery optimizations,
 * launching for a result under that activity's ignoreBatteryRequestCode.
 */
package app.mine.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;

public final class ProtectBatteryClickListener implements View.OnClickListener {
    public ProtectBatteryClickListener(ProtectActivity activity) {
        this.activity = activity;
    }

    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        // Launch failures are printed and swallowed, so the click does not crash the activity.
        try {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, activity.ignoreBatteryRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
