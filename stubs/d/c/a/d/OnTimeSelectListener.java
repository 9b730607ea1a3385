// Stand-in for the time-picker library (d.c.a, not served): the callback that receives the chosen time.
package d.c.a.d;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** Called when the user confirms; view is the picker's content view. */
    void onTimeSelected(Date date, View view);
}
