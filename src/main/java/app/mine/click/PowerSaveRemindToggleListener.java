package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

public final class PowerSaveRemindToggleListener implements View.OnClickListener {
    public PowerSaveRemindToggleListener(PowerSaveActivity activity) {
        this.activity = activity;
    }

    public final PowerSaveActivity activity;

    @Override
    public final void onClick(View view) {
        int remindId = R.id.iv_setting_remind;
        activity._$_findCachedViewById(remindId).setSelected(!activity._$_findCachedViewById(remindId).isSelected());
        // Refresh after the flip so the button background matches the icon's new state; flipping twice
        // restores the original.
        activity.refreshRemindState();
    }
}
