/*
 * Drives the power-save screen under Robolectric by tapping rows, picking times in its TimePicker
 * dialog and typing a percentage. It then checks icon selection, time labels, the enable button's
 * background drawable and toasts. JUnit creates a new instance per test, so each test builds its
 * own activity through the field initializer and shares no toggle state. Every tap idles the main
 * looper so posted work settles before the assertions read views.
 */
package com.dorvonix.charge.assistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.*;

import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

/** Job 9: the power-save screen. */
@RunWith(RobolectricTestRunner.class)
public class PowerSaveTest {
    /**
     * The activity is created, started and resumed before any test body runs.
     */
    private final PowerSaveActivity activity = Robolectric.buildActivity(PowerSaveActivity.class).setup().get();

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Click handlers may post work to the main thread, and idling runs it before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private boolean selected(int id) {
        return activity.findViewById(id).isSelected();
    }

    private int buttonBackground() {
        // Compares the resource id the background drawable was created from, so bg_return_on and
        // bg_return_off are told apart without comparing pixels.
        return shadowOf(activity.findViewById(R.id.tv_return).getBackground()).getCreatedFromResId();
    }

    @Test
    public void togglesFlipTheirIconsAndTheButtonBackground() {
        // Turning rl1 on selects its icon and lights the button. Turning rl4 on and rl1 off keeps
        // the button lit because one toggle is still on. Turning rl4 off leaves none on, and the
        // button returns to bg_return_off.
        tap(R.id.rl1);
        assertTrue(selected(R.id.iv_setting_remind));
        assertEquals(R.drawable.bg_return_on, buttonBackground());
        tap(R.id.rl4);
        tap(R.id.rl1);
        assertFalse(selected(R.id.iv_setting_remind));
        assertTrue(selected(R.id.iv_setting_remind4));
        assertEquals(R.drawable.bg_return_on, buttonBackground());
        tap(R.id.rl4);
        assertFalse(selected(R.id.iv_setting_remind4));
        assertEquals(R.drawable.bg_return_off, buttonBackground());
    }

    private void pick(int row, int hour, int minute) {
        tap(row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is expected to hold the TimePicker as its first child; the cast fails
        // if that layout changes.
        TimePicker picker = (TimePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        picker.setHour(hour);
        picker.setMinute(minute);
        // The chosen time is applied only when the positive button is clicked, so the setters
        // above alone change no label.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String label(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startThenEndPickFillTheirOwnLabelsIn24Hours() {
        // The end label's starting text is captured rather than written out, so the test only
        // asserts that picking a start time leaves it unchanged.
        String unset = label(R.id.tv_end);
        pick(R.id.rl2, 22, 40);
        assertEquals("22:40", label(R.id.tv_start));
        assertEquals(unset, label(R.id.tv_end));
        // Picking a start time also selects the rl1 toggle's icon.
        assertTrue(selected(R.id.iv_setting_remind));
        pick(R.id.rl3, 7, 5);
        assertEquals("22:40", label(R.id.tv_start));
        // Hours and minutes are zero-padded to two digits: 7 and 5 become "07:05".
        assertEquals("07:05", label(R.id.tv_end));
    }

    @Test
    public void enableButtonAsksForPlanOrPercentageOrSucceedsAndCloses() {
        // With no toggle on, the button only toasts; a plan toggle is asked for before the
        // percentage.
        tap(R.id.tv_return);
        assertEquals("请设置省电方案！", ShadowToast.getTextOfLatestToast());
        tap(R.id.rl4);
        tap(R.id.tv_return);
        assertEquals("请设置电量百分比！", ShadowToast.getTextOfLatestToast());
        // A missing percentage shows a toast but keeps the screen open.
        assertFalse(activity.isFinishing());
        // This second tap turns rl4 off again. The selection assertion below shows that typing a
        // percentage selects its icon by itself.
        tap(R.id.rl4);
        ((EditText) activity.findViewById(R.id.et_price)).setText("20");
        // The notice follows the field as it changes, placing the entered number before the
        // percent sign.
        assertEquals("当电量低于20%开启省电模式", ((TextView) activity.findViewById(R.id.p_notice)).getText().toString());
        assertTrue(selected(R.id.iv_setting_remind4));
        tap(R.id.tv_return);
        assertEquals("开启成功！", ShadowToast.getTextOfLatestToast());
        // Only the success path finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
