package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

// Shows the picker for the start time
public final class PowerSaveDialogClickListener implements View.OnClickListener {
    public PowerSaveDialogClickListener(PowerSaveActivity activity) {
        this.activity = activity;
    }

    public final PowerSaveActivity activity;

    @Override
    public final void onClick(View view) {
        d.c.a.e.b_2 picker = activity.timePicker;
        // A held picker is shown again only when it was built for slot 1; otherwise one is built for it.
        if (picker != null && activity.timePickerSlot == 1) {
            picker.d();
        } else {
            activity.createTimePicker(1);
            d.c.a.e.b_2 createdPicker = activity.timePicker;
            createdPicker.d();
        }
    }
}
