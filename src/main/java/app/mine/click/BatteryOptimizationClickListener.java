/*
 * Asks the system to exempt the activity's own package from battery optimizations, launching for a
 * result under the activity's ignoreBatteryRequestCode.
 */
package app.mine.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.PremissActivity;

public final class BatteryOptimizationClickListener implements View.OnClickListener {
    public BatteryOptimizationClickListener(PremissActivity activity) {
        this.activity = activity;
    }

    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        // Any exception while building or launching the intent is printed and swallowed, so the
        // click does not crash the activity.
        try {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, activity.ignoreBatteryRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
