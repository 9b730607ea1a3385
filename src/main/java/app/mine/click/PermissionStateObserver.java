/*
 * Receives BatteryLevelData updates for the permission activity and reads the level from each one.
 */
package app.mine.click;

import androidx.lifecycle.Observer;

import com.dorvonix.charge.assistant.ui.mine.PremissActivity;

import com.dorvonix.charge.assistant.bean.BatteryLevelData;

public final class PermissionStateObserver implements Observer<BatteryLevelData> {
    public PermissionStateObserver(PremissActivity activity) {
        this.activity = activity;
    }

    public final PremissActivity activity;

    @Override
    public final void onChanged(BatteryLevelData result) {
        // A null update would throw here, since the level field is read directly.
        int level = result.level;
    }
}
