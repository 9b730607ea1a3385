// Stand-in for the Android-PickerView time-picker library (not served): the picker's options, whose public fields the caller sets before building TimePickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_TIME = 2;

    /** Called with the chosen time on confirm. */
    public OnTimeSelectListener timeSelectListener;
    /** Which columns are shown: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    /** The time selected at first (now when null). */
    public Calendar date;
    /** Earliest time that can be chosen (no bound when null). */
    public Calendar startDate;
    /** Latest time that can be chosen (no bound when null). */
    public Calendar endDate;
    /** Cyclic wheels; the platform pickers always wrap hours and minutes, so this is kept only. */
    public boolean cyclic;
    /** Column labels: year, month, day, hours, minutes, seconds (kept; the platform pickers draw their own). */
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    /** Context the dialog is shown in (an Activity). */
    public Context context;
    /** Confirm button text. */
    public String textContentConfirm;
    /** Cancel button text. */
    public String textContentCancel;
    /** Confirm button text colour (0: theme colour). */
    public int textColorConfirm;
    /** Cancel button text colour (0: theme colour). */
    public int textColorCancel;
    /** Background colour of the picker content (0: theme background). */
    public int bgColorWheel;
    /** Wheel line spacing (kept; the platform pickers set their own). */
    public float lineSpacingMultiplier = 1.6f;
    /** Whether a touch outside the dialog cancels it. */
    public boolean cancelable = true;
    /** Whether the picker shows as a centred dialog rather than a bottom sheet (kept; always a dialog here). */
    public boolean isDialog;

    public PickerOptions(int buildType) {
    }
}
