package com.dorvonix.charge.assistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dorvonix.charge.assistant.ui.mine.SJWFZSPhoneCoolingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 8: the cooling screen's temperature animation and its back icon. */
@RunWith(RobolectricTestRunner.class)
public class CoolingTest extends Ui {

    @Test
    public void temperatureFallsToTargetAndBackCloses() {
        // Animation frames now come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        SJWFZSPhoneCoolingActivity cooling = Robolectric.buildActivity(SJWFZSPhoneCoolingActivity.class).setup().get();
        TextView temperature = cooling.findViewById(R.id.ntv_tem);
        assertTrue(temperature.getText().toString().startsWith("35.0"));

        // Steps through the 5 s animation: each value shown is at most the one before.
        double shown = 35.0;
        int steps = 0;
        for (int i = 0; i < 60; i++) {
            shadowOf(cooling.getMainLooper()).idleFor(Duration.ofMillis(250));
            String now = temperature.getText().toString();
            assertTrue(now, now.matches("\\d\\d\\.\\d℃"));
            double value = Double.parseDouble(now.substring(0, 4));
            assertTrue(now + " after " + shown, value <= shown);
            steps += value < shown ? 1 : 0;
            shown = value;
        }
        assertTrue(steps > 5);
        assertTrue("end " + shown, shown >= 21.8 && shown <= 26.8);

        // The screen never starts its timer; started here, the back icon must stop it.
        cooling.countDownTimer.start();
        cooling.findViewById(R.id.iv_cooling_back).performClick();
        assertFalse(shadowOf(cooling.countDownTimer).hasStarted());
        assertTrue(cooling.isFinishing());
    }
}
