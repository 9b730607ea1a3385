/*
 * Robolectric tests of MainActivity's home fragment. They cover the battery card's reaction to
 * battery broadcasts, the tiles that start other screens, the home tab and the double-back exit,
 * view-model updates, and how push payloads decide which screen opens. home builds a MainActivity
 * with the given JMessageExtra payload and idles it. send broadcasts a battery intent with a scale
 * of 100 and idles so the receivers run. The assertions read views through Ui's text, textColor
 * and image helpers, and next gives the name of the activity started next.
 */
package com.dorvonix.charge.assistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.view.View;
import android.webkit.WebView;

import com.dorvonix.charge.assistant.bean.MessageData;
import com.dorvonix.charge.assistant.bean.ResultData;
import com.dorvonix.charge.assistant.ui.MainActivity;
import com.dorvonix.charge.assistant.ui.home.PhoneSpeedActivity;
import com.dorvonix.charge.assistant.ui.mine.*;
import com.dorvonix.charge.assistant.ui.web.WebDetailActivity3;
import com.dorvonix.charge.assistant.vm.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2-5: the home screen's battery card, its tiles, the tabs and back, push payloads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Ui {

    /**
     * A null push still puts the JMessageExtra extra into the intent, with a null value.
     */
    static MainActivity home(String push) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("JMessageExtra", push)).setup().get();
        idle();
        return main;
    }

    static void send(String action, int level, int status) {
        // The scale is fixed at 100 so the level reads directly as a percentage. Power connect and
        // disconnect broadcasts carry the same extras, with zeros passed in.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status));
        idle();
    }

    /** The card: level, colours, images, remaining hours and minutes. */
    static void assertCard(View v, String level, boolean low, String hours, String minutes) {
        // low selects one of two styles, which applies to the level text, both size text views,
        // the background colour and three images, so every one is checked against the same branch.
        assertEquals(level, text(v, R.id.tv_battery_size));
        int textColor = v.getContext().getColor(low ? R.color.battery_text_low : R.color.battery_text_normal);
        assertEquals(textColor, textColor(v, R.id.tv_battery_size));
        assertEquals(textColor, textColor(v, R.id.tv_battery_size1));
        assertEquals(v.getContext().getColor(low ? R.color.battery_bg_low : R.color.theme_color), ((ColorDrawable) v.findViewById(R.id.ll).getBackground()).getColor());
        assertEquals(low ? R.mipmap.battery_bg_low : R.mipmap.battery_bg_normal, image(v, R.id.iv_battery_bg));
        assertEquals(low ? R.mipmap.bolt_low : R.mipmap.bolt_normal, image(v, R.id.iv_battery_sd));
        assertEquals(low ? R.mipmap.top_bg_low : R.mipmap.top_bg_normal, image(v, R.id.iv_top_bg));
        assertEquals(hours, text(v, R.id.tv_100));
        assertEquals(minutes, text(v, R.id.tv_102));
    }

    static void assertCharging(View v, boolean charging) {
        // Charging shows the bolt icon and the charging label in the charging colour. Otherwise
        // the bolt is GONE, not merely invisible.
        assertEquals(charging ? View.VISIBLE : View.GONE, v.findViewById(R.id.iv_battery_sd).getVisibility());
        assertEquals(charging ? "充电中" : "未充电", text(v, R.id.tv_14));
        assertEquals(v.getContext().getColor(charging ? R.color.battery_text_charging : R.color.battery_text_normal), textColor(v, R.id.tv_14));
    }

    @Test
    public void batteryBroadcastsUpdateCard() {
        MainActivity main = home(null);
        View v = main.homeFragment.getView();
        // At 15% and charging, the card is expected to use the low style.
        send(Intent.ACTION_BATTERY_CHANGED, 15, BatteryManager.BATTERY_STATUS_CHARGING);
        // Robolectric's power profile gives 1000 mAh. 1000 * 15 / 100 / 120 = 1.25: 1 hour, and 1.3 gives 18 minutes.
        assertCard(v, "15", true, "1", "18");
        assertCharging(v, true);

        send(Intent.ACTION_BATTERY_CHANGED, 80, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // 1000 * 80 / 100 / 120 = 6.67: 6 hours, and 6.7 gives 42 minutes.
        assertCard(v, "80", false, "6", "42");
        assertCharging(v, false);

        // The connect and disconnect broadcasts alone switch the label and bolt, even though their
        // level and status are 0.
        send(Intent.ACTION_POWER_CONNECTED, 0, 0);
        assertCharging(v, true);
        send(Intent.ACTION_POWER_DISCONNECTED, 0, 0);
        assertCharging(v, false);
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = home(null);
        View v = main.homeFragment.getView();
        // tiles and screens are parallel arrays: a click on tiles[i] must start screens[i].
        int[] tiles = {R.id.ll_main2, R.id.ll_main6, R.id.ll_main5, R.id.icon_seting, R.id.ll_main21};
        Class<?>[] screens = {SJWFZSPhoneCoolingActivity.class, BatteryTipsActivity.class, PowerSaveActivity.class,
            ProtectActivity.class, WebDetailActivity3.class};
        for (int i = 0; i < tiles.length; i++) {
            v.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next(main));
        }
        // Opened without an intent, the pay screen still loads its fixed page once the looper
        // runs.
        WebDetailActivity3 pay = Robolectric.buildActivity(WebDetailActivity3.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("https://yd.pay.example/yql/pay/alipay", shadowOf((WebView) pay.findViewById(R.id.webView)).getLastLoadedUrl());

        // No system screen resolves: nothing starts.
        v.findViewById(R.id.ll_main4).performClick();
        // ll_main4 starts the power-usage summary only when something resolves that intent.
        // Registering an empty ResolveInfo is enough to make it resolve.
        assertNull(shadowOf(main).getNextStartedActivity());
        // A system screen resolves.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY), new ResolveInfo());
        v.findViewById(R.id.ll_main4).performClick();
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void tabStaysSelected_backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = home(null);
        View tabs = main.getWindow().getDecorView();
        // Tapping the already-selected home tab twice must keep it selected, coloured, and showing
        // the same visible fragment instance.
        for (int tap = 0; tap < 2; tap++) {
            assertTrue(main.findViewById(R.id.ll_two).isSelected());
            assertEquals(main.getColor(R.color.theme_color), textColor(tabs, R.id.tv_two));
            assertEquals(R.mipmap.tab_home_selected, image(tabs, R.id.iv_two));
            assertSame(main.homeFragment, main.getSupportFragmentManager().findFragmentById(R.id.home_frame));
            assertTrue(main.homeFragment.isVisible());
            main.findViewById(R.id.ll_two).performClick();
            ShadowLooper.idleMainLooper();
        }

        // The first back press only shows the toast.
        main.onBackPressed();
        assertEquals("请再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // MainActivity reads the wall clock, which idling does not move.
        Thread.sleep(2100);
        // After 2.1 s the two-second window has passed, so the next press counts as a first press
        // again. Resetting ShadowToast first proves that the toast checked next is a new one.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("请再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A third press within two seconds of the second one finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void stateAndCounterUpdatesLeaveHomeRunning() {
        MainActivity main = home(null);
        MainViewModel model = (MainViewModel) main.homeFragment.getMViewModel();
        // Empty ResultData and MessageData set on the view model's LiveData must be handled
        // without finishing the home screen.
        model.stateLive.setValue(new ResultData());
        model.resultLive.setValue(new MessageData());
        assertFalse(main.isFinishing());
    }

    @Test
    public void pushPayloads() {
        // A payload whose n_extras url is speed opens the speed screen.
        assertEquals(PhoneSpeedActivity.class.getName(), next(home("{\"n_extras\":{\"url\":\"speed\"}}")));

        // With haotudata present, its value is copied into the activity's intent and no screen
        // starts, even though url is also set.
        MainActivity kept = home("{\"n_extras\":{\"haotudata\":\"abc\",\"url\":\"speed\"}}");
        assertEquals("abc", kept.getIntent().getStringExtra("haotudata"));
        assertNull(shadowOf(kept).getNextStartedActivity());

        // The plain intent extra also routes screens: speed starts the speed screen on create,
        // while clear delivered through onNewIntent starts nothing.
        ActivityController<MainActivity> reused = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("intent", "speed")).setup();
        assertEquals(PhoneSpeedActivity.class.getName(), next(reused.get()));
        reused.newIntent(new Intent().putExtra("intent", "clear"));
        assertNull(shadowOf(reused.get()).getNextStartedActivity());

        // A truncated JSON payload starts nothing and does not break setup.
        MainActivity malformed = home("{\"n_extras\":{\"url\":\"speed\"");
        assertNull(shadowOf(malformed).getNextStartedActivity());
    }
}
