/*
 * Tests the speed-up screen, which plays an animation, then finishes and opens the finish screen
 * with from_statu 2. It also tests the finish screen for types 1 to 3 and its list of the other
 * tools. Static helpers build each activity and idle the looper. assertOpensFinish checks the
 * handoff and builds the finish activity from the started intent. SPUtils storage outlives a test,
 * so the animation test clears it first to make its first run a fresh one.
 */
package com.dorvonix.charge.assistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dorvonix.charge.assistant.ui.home.FinishActivity;
import com.dorvonix.charge.assistant.ui.home.PhoneSpeedActivity;
import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 7: the speed-up animation and the finish screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SpeedFinishTest extends Ui {

    static PhoneSpeedActivity speed() {
        PhoneSpeedActivity speed = Robolectric.buildActivity(PhoneSpeedActivity.class).setup().get();
        // Idling lets work posted during setup, such as starting the animation, run before callers
        // inspect the screen.
        ShadowLooper.idleMainLooper();
        return speed;
    }

    static FinishActivity assertOpensFinish(PhoneSpeedActivity speed) {
        assertTrue(speed.isFinishing());
        Intent next = shadowOf(speed).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra would read as the default 0, so this also shows the extra was set.
        assertEquals(2, next.getIntExtra("from_statu", 0));
        // ToastUtils shows its text in its own toast view.
        assertEquals("手机加速已完成", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
        // Clears toast history so a second call sees only the toast of its own run.
        ShadowToast.reset();
        return Robolectric.buildActivity(FinishActivity.class, next).setup().get();
    }

    @Test
    public void animationEndOpensFinish_secondRunWithinFiveMinutesSkipsIt() throws Exception {
        // Animation frames now come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        SPUtils.getInstance().clear(); // no earlier run; SPUtils outlives a test
        PhoneSpeedActivity first = speed();
        assertFalse(first.isFinishing());
        // Each of up to 30 rounds sleeps 20 ms of real time and moves the looper clock 200 ms,
        // about 6 s of screen time in all. It stops early once the screen finishes; the sleep
        // gives work on other threads a chance to post back.
        for (int i = 0; i < 30 && !first.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(first.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        FinishActivity done = assertOpensFinish(first);
        assertEquals("手机加速", text(done, R.id.tv_common_title));
        assertEquals("加速完成", text(done, R.id.tv_finish_context));

        // Within five minutes of the first run, a second one goes straight there.
        assertOpensFinish(speed());
    }

    static FinishActivity finish(int type) {
        // from_statu 1 to 3 selects which finish screen is shown.
        FinishActivity screen = Robolectric.buildActivity(FinishActivity.class, new Intent().putExtra("from_statu", type)).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    static View row(FinishActivity screen, int i) {
        // getChildAt counts laid-out child views, so it reaches only rows currently attached to
        // the RecyclerView.
        return ((RecyclerView) screen.findViewById(R.id.recycle_view)).getChildAt(i);
    }

    @Test
    public void finishScreenTitlesListAndBack() {
        String[] titles = {"系统清理", "清理完成", "手机加速", "加速完成", "一键省电", "优化完成"};
        for (int type = 1; type <= 3; type++) {
            FinishActivity screen = finish(type);
            // titles holds a title and context pair per type: type t reads indexes 2t-2 and 2t-1,
            // so type 3 reads 4 and 5.
            assertEquals(titles[type * 2 - 2], text(screen, R.id.tv_common_title));
            assertEquals(titles[type * 2 - 1], text(screen, R.id.tv_finish_context));
        }

        FinishActivity screen = finish(2);
        // The list holds the other two types and not its own: for type 2 these are types 1 and 3.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recycle_view)).getChildCount());
        assertEquals("系统清理", text(row(screen, 0), R.id.tv_item_title));
        assertEquals("一键省电", text(row(screen, 1), R.id.tv_item_title));
        // The ids of the shown items are also stored, comma-joined, under "finishitemIds".
        assertEquals("1,3", SPUtils.getInstance().getString("finishitemIds"));
        row(screen, 0).performClick();
        Intent clean = shadowOf(screen).getNextStartedActivity();
        // The clean row opens another FinishActivity, and building it from that intent shows it is
        // type 1.
        assertEquals("系统清理", text(Robolectric.buildActivity(FinishActivity.class, clean).setup().get(), R.id.tv_common_title));
        row(screen, 1).performClick();
        assertEquals(PowerSaveActivity.class.getName(), next(screen));

        FinishActivity cleaned = finish(1);
        row(cleaned, 0).performClick();
        // On the type 1 screen the first row is speed-up.
        assertEquals(PhoneSpeedActivity.class.getName(), next(cleaned));

        // Both the back key and the back view finish the screen.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        cleaned.findViewById(R.id.iv_com_back).performClick();
        assertTrue(cleaned.isFinishing());
    }
}
