/*
 * Shows the activity's single time picker for slot 2. The picker and timePickerSlot are shared
 * with the slot 1 listener, so a held picker is reused only when it was built for slot 2;
 * otherwise createTimePicker(2) rebuilds it before showing.
 */
package app.mine.click;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

// Shows the picker for the end time
public final class PowerSaveModeClickListener implements View.OnClickListener {
    public PowerSaveModeClickListener(PowerSaveActivity activity) {
        this.activity = activity;
    }

    public final PowerSaveActivity activity;

    @Override
    public final void onClick(View view) {
        BasePickerView picker = activity.timePicker;
        if (picker != null && activity.timePickerSlot == 2) {
            picker.show();
        } else {
            activity.createTimePicker(2);
            activity.timePicker.show();
        }
    }
}
