package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

// Shows the picker for the end time
public final class PowerSaveModeClickListener implements View.OnClickListener {
    public PowerSaveModeClickListener(PowerSaveActivity activity) {
        this.activity = activity;
    }

    public final PowerSaveActivity activity;

    @Override
    public final void onClick(View view) {
        d.c.a.e.b_2 picker = activity.timePicker;
        if (picker != null && activity.timePickerSlot == 2) {
            picker.d();
        } else {
            activity.createTimePicker(2);
            d.c.a.e.b_2 createdPicker = activity.timePicker;
            createdPicker.d();
        }
    }
}
