// Stand-in for the time-picker library (Android-PickerView, not served): the callback that receives the chosen time.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** Called when the user confirms; view is the picker's content view. */
    void onTimeSelect(Date date, View view);
}
