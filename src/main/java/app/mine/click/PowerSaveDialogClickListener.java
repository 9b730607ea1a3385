package app.mine.click;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

// Shows the picker for the start time
public final class PowerSaveDialogClickListener implements View.OnClickListener {
    public PowerSaveDialogClickListener(PowerSaveActivity activity) {
        this.activity = activity;
    }

    public final PowerSaveActivity activity;

    @Override
    public final void onClick(View view) {
        BasePickerView picker = activity.timePicker;
        // A held picker is shown again only when it was built for slot 1; otherwise one is built for it.
        if (picker != null && activity.timePickerSlot == 1) {
            picker.show();
        } else {
            activity.createTimePicker(1);
            activity.timePicker.show();
        }
    }
}
