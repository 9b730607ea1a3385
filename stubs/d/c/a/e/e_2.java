// Stand-in for the time-picker library (d.c.a, not served): the time picker, an AlertDialog holding the platform DatePicker and/or TimePicker.
package d.c.a.e;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import d.c.a.b.a;
import d.c.a.d.OnTimeSelectListener;

import java.util.Calendar;

public class e_2 extends b_2 {
    private final a builder;

    public e_2(a builder) {
        super(builder.o);
        this.builder = builder;
    }

    private boolean shows(int column) {
        boolean[] columns = builder.b;
        return columns != null && column < columns.length && columns[column];
    }

    @Override
    protected Dialog createDialog() {
        Calendar initial = builder.c != null ? (Calendar) builder.c.clone() : Calendar.getInstance();
        clamp(initial);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.t != 0) {
            content.setBackgroundColor(builder.t);
        }

        DatePicker datePicker = null;
        if (shows(0) || shows(1) || shows(2)) {
            datePicker = new DatePicker(context);
            if (builder.d != null) {
                datePicker.setMinDate(builder.d.getTimeInMillis());
            }
            if (builder.e != null) {
                datePicker.setMaxDate(builder.e.getTimeInMillis());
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
            if (timeView != null) {
                chosen.set(Calendar.HOUR_OF_DAY, timeView.getHour());
                chosen.set(Calendar.MINUTE, timeView.getMinute());
            }
            clamp(chosen);
            OnTimeSelectListener listener = builder.a;
            if (listener != null) {
                listener.onTimeSelected(chosen.getTime(), contentView);
            }
        };

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(textOr(builder.p, android.R.string.ok), onConfirm)
                .setNegativeButton(textOr(builder.q, android.R.string.cancel), null)
                .create();
        dialog.setCanceledOnTouchOutside(builder.v);
        dialog.setOnShowListener(shown -> {
            tint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.r);
            tint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.s);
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

    /** Keeps the time within the builder's range d..e. */
    private void clamp(Calendar time) {
        if (builder.d != null && time.before(builder.d)) {
            time.setTimeInMillis(builder.d.getTimeInMillis());
        }
        if (builder.e != null && time.after(builder.e)) {
            time.setTimeInMillis(builder.e.getTimeInMillis());
        }
    }
}
