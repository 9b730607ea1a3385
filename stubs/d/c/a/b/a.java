// Stand-in for the time-picker library (d.c.a, not served): the picker's builder, whose public fields the caller sets before building e_2.
package d.c.a.b;

import android.content.Context;

import d.c.a.d.OnTimeSelectListener;

import java.util.Calendar;

public class a {
    /** Called with the chosen time on confirm. */
    public OnTimeSelectListener a;
    /** Which columns are shown: year, month, day, hours, minutes, seconds. */
    public boolean[] b = {true, true, true, false, false, false};
    /** The time selected at first (now when null). */
    public Calendar c;
    /** Earliest time that can be chosen (no bound when null). */
    public Calendar d;
    /** Latest time that can be chosen (no bound when null). */
    public Calendar e;
    /** Cyclic wheels; the platform pickers always wrap hours and minutes, so this is kept only. */
    public boolean f;
    /** Column labels: year, month, day, hours, minutes, seconds (kept; the platform pickers draw their own). */
    public String g, h, i, j, k, l;
    /** Context the dialog is shown in (an Activity). */
    public Context o;
    /** Confirm button text. */
    public String p;
    /** Cancel button text. */
    public String q;
    /** Confirm button text colour (0: theme colour). */
    public int r;
    /** Cancel button text colour (0: theme colour). */
    public int s;
    /** Background colour of the picker content (0: theme background). */
    public int t;
    /** Wheel line spacing (kept; the platform pickers set their own). */
    public float u = 1.6f;
    /** Whether a touch outside the dialog cancels it. */
    public boolean v = true;
    /** Whether the picker shows as a bottom sheet instead of a centred dialog (kept; always a dialog here). */
    public boolean w;

    public a(int mode) {
    }
}
