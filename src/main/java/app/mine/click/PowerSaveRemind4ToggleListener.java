package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

public final class PowerSaveRemind4ToggleListener implements View.OnClickListener {
    public PowerSaveRemind4ToggleListener(PowerSaveActivity activity) {
        this.activity = activity;
    }

    public final PowerSaveActivity activity;

    @Override
    public final void onClick(View view) {
        int remind4Id = R.id.iv_setting_remind4;
        activity._$_findCachedViewById(remind4Id).setSelected(!activity._$_findCachedViewById(remind4Id).isSelected());
        // Refresh after the flip so the button background matches the remind4 icon's new state.
        activity.refreshRemindState();
    }
}
