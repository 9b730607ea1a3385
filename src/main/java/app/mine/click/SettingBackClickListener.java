/*
 * Finishes the settings activity passed at construction whenever the view this listener is
 * attached to is clicked.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.SettingActivity;

public final class SettingBackClickListener implements View.OnClickListener {
    public SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
