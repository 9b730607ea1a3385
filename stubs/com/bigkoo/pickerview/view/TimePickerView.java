// Stand-in for the time-picker library (Android-PickerView, not served): the time picker, an AlertDialog holding the platform DatePicker and/or TimePicker.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final PickerOptions builder;

    public TimePickerView(PickerOptions builder) {
        super(builder.context);
        this.builder = builder;
    }

    private boolean shows(int column) {
        boolean[] columns = builder.type;
        return columns != null && column < columns.length && columns[column];
    }

    @Override
    protected Dialog createDialog() {
        Calendar initial = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        clamp(initial);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.bgColorWheel != 0) {
            content.setBackgroundColor(builder.bgColorWheel);
        }

        DatePicker datePicker = null;
        // Any one of the year, month and day flags brings in the whole platform date picker, and
        // likewise any time flag brings in hours and minutes together, so a column turned off is
        // still shown, unlike the library, which hides each wheel whose flag is false.
        if (shows(0) || shows(1) || shows(2)) {
            datePicker = new DatePicker(context);
            if (builder.startDate != null) {
                datePicker.setMinDate(builder.startDate.getTimeInMillis());
            }
            if (builder.endDate != null) {
                datePicker.setMaxDate(builder.endDate.getTimeInMillis());
            }
            datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                    initial.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker);
        }
        TimePicker timePicker = null;
        if (shows(3) || shows(4) || shows(5)) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(initial.get(Calendar.MINUTE));
            content.addView(timePicker);
        }

        final DatePicker dateView = datePicker;
        final TimePicker timeView = timePicker;
        final View contentView = content;
        DialogInterface.OnClickListener onConfirm = (dialogInterface, which) -> {
            Calendar chosen = (Calendar) initial.clone();
            if (dateView != null) {
                chosen.set(dateView.getYear(), dateView.getMonth(), dateView.getDayOfMonth());
            }
            // Seconds are never offered: the result keeps the seconds of the initial time, while
            // the library shows a seconds column when type[5] is true and takes the seconds from
            // it.
            if (timeView != null) {
                chosen.set(Calendar.HOUR_OF_DAY, timeView.getHour());
                chosen.set(Calendar.MINUTE, timeView.getMinute());
            }
            clamp(chosen);
            OnTimeSelectListener listener = builder.timeSelectListener;
            if (listener != null) {
                listener.onTimeSelect(chosen.getTime(), contentView);
            }
        };

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(textOr(builder.textContentConfirm, android.R.string.ok), onConfirm)
                .setNegativeButton(textOr(builder.textContentCancel, android.R.string.cancel), null)
                .create();
        dialog.setCanceledOnTouchOutside(builder.cancelable);
        dialog.setOnShowListener(shown -> {
            tint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.textColorConfirm);
            tint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.textColorCancel);
        });
        return dialog;
    }

    private CharSequence textOr(String text, int fallbackRes) {
        return text != null && !text.isEmpty() ? text : context.getText(fallbackRes);
    }

    private static void tint(Button button, int color) {
        if (button != null && color != 0) {
            button.setTextColor(color);
        }
    }

    /** Keeps the time within the builder's range startDate..endDate. */
    private void clamp(Calendar time) {
        if (builder.startDate != null && time.before(builder.startDate)) {
            time.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && time.after(builder.endDate)) {
            time.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
    }
}
