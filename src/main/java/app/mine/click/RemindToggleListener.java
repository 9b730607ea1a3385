/*
 * Flips the selected state of the settings screen's remind icon on each click; unlike the
 * power-save toggles, it triggers no refresh and stores nothing.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.SettingActivity;

public final class RemindToggleListener implements View.OnClickListener {
    public RemindToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        int remindId = R.id.iv_setting_remind;
        activity._$_findCachedViewById(remindId).setSelected(!activity._$_findCachedViewById(remindId).isSelected());
    }
}
