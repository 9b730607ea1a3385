package app.mine.click;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Picker callback; timeSlot decides whether the chosen time goes to the start or the end label.
 */
public final class RemindTimeListener implements OnTimeSelectListener {
    public RemindTimeListener(PowerSaveActivity activity, int timeSlot) {
        this.activity = activity;
        this.timeSlot = timeSlot;
    }

    public final PowerSaveActivity activity;
    // 1 sets the start time, any other value sets the end time
    public final int timeSlot;

    public final void onTimeSelect(Date date, View view) {
        Calendar.getInstance().setTime(date);
        String time = String.valueOf(date.getTime());
        long millis = Long.parseLong(time);
        String formatted = new SimpleDateFormat("HH:mm").format(new Date(millis));
        activity._$_findCachedViewById(R.id.iv_setting_remind).setSelected(true);
        if (timeSlot == 1) {
            ((TextView) activity._$_findCachedViewById(R.id.tv_start)).setText(formatted);
        } else {
            ((TextView) activity._$_findCachedViewById(R.id.tv_end)).setText(formatted);
        }
        // Refresh only after the icon and the label change, so the button background follows the new state.
        activity.refreshRemindState();
    }
}
