/*
 * Tests the protection screen and the permission screen by clicking rows and reading the settings
 * intent each one started for a result. It checks that intent's action, data URI and request code,
 * and whether a usage dialog follows 500 ms later. It also covers refreshing rows when a result
 * comes back, rows already granted on open, the stored push switch, the update toast, the link
 * rows and the usage dialog's animation. Setup fakes the device maker and disables notifications
 * before building the activity. Because it extends Ui, the local backend runs for the whole class
 * and can answer the update check.
 */
package com.dorvonix.charge.assistant;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import com.blankj.utilcode.util.SPUtils;
import com.dorvonix.charge.assistant.ui.mine.*;
import com.dorvonix.charge.assistant.ui.web.WebDetailActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Jobs 10 and 11, and job 17's permission rows. */
@RunWith(RobolectricTestRunner.class)
public class ProtectTest extends Ui {
    /**
     * Action every vendor row is expected to start; it is compared with started intents' actions
     * below.
     */
    private static final String MIUI = "miui.intent.action.APP_PERM_EDITOR";
    private ProtectActivity activity;

    @Before
    public void open() {
        // The manufacturer and notification state are set before the activity is built, so
        // anything it reads on creation sees them.
        ShadowBuild.setManufacturer("Xiaomi");
        // Notifications start disabled, so the notification row does not open in its fixed state.
        notifications(false);
        activity = Robolectric.buildActivity(ProtectActivity.class).setup().get();
    }

    private static void notifications(boolean enabled) {
        // Sets the enabled flag on the shadow NotificationManager, which the app sees through the
        // notification service.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(enabled);
    }

    /** Rows: view, action, data, request code, usage dialog 500 ms later. */
    private static void assertRowsStart(Activity activity, Object[][] rows) {
        // Each click's intent is popped from the shadow's queue of activities started for a
        // result, so rows are checked one by one in array order.
        for (Object[] row : rows) {
            activity.findViewById((Integer) row[0]).performClick();
            IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(row[1], started.intent.getAction());
            assertEquals(row[2], started.intent.getDataString());
            assertEquals(row[3], started.requestCode);
            // The clock is moved 499 ms and nothing may have started yet. One more millisecond
            // then brings it to exactly 500 ms, where the usage dialog must have started if and
            // only if row[4] is true. This pins the delay to 500 ms.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            // next is null when nothing started; the && keeps that from throwing and counts it as
            // false.
            assertEquals(row[4], next != null && next.intent.getComponent().getClassName().equals(UsageDialogActivity.class.getName()));
        }
    }

    @Test
    public void rowsStartTheirSettingsAndTheUsageDialogAfter500ms() {
        // Rows that open a per-app screen carry this data URI; the others expect null.
        String pkg = "package:" + activity.getPackageName();
        // Request codes 1, 4 and 2 come from startActivityForResult. -1 is what the shadow records
        // for a start without a request code. The battery row is the only one here with no usage
        // dialog after it.
        assertRowsStart(activity, new Object[][] {
                {R.id.pro_safe_notifa, Settings.ACTION_APP_NOTIFICATION_SETTINGS, null, 1, true},
                {R.id.pro_usage, Settings.ACTION_USAGE_ACCESS_SETTINGS, null, 4, true},
                {R.id.pro_battery, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, pkg, 2, false},
                {R.id.pro_xfc, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg, -1, true},
                {R.id.pro_nitifa, MIUI, null, -1, true},
                {R.id.pro_sp, MIUI, null, -1, true}});
    }

    @Test
    public void permissionScreenRowsStartTheirSettings() {
        // The permission screen goes through the same helper, and none of its rows follow up with
        // the usage dialog.
        PremissActivity permissions = Robolectric.buildActivity(PremissActivity.class).setup().get();
        // The package name is the application's, so taking it from the protect activity gives the
        // same URI.
        String pkg = "package:" + activity.getPackageName();
        assertRowsStart(permissions, new Object[][] {
                {R.id.rl_battery, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, pkg, 2, false},
                {R.id.rl_notice, Settings.ACTION_APP_NOTIFICATION_SETTINGS, null, 1, false},
                {R.id.rl_overlay, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg, -1, false},
                {R.id.rl_vendor, MIUI, null, -1, false},
                {R.id.tv_retry, MIUI, null, -1, false}});
    }

    @Test
    public void returningFromSettingsRefreshesTheRowText() {
        ShadowActivity screen = shadowOf(activity);
        shadowOf(activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        activity.findViewById(R.id.pro_battery).performClick();
        // receiveResult delivers the started intent back as if the settings screen had returned,
        // which runs the activity's result handling and rereads the state.
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals("已开启", ((TextView) activity.findViewById(R.id.tv_bat_whit)).getText());
        activity.findViewById(R.id.pro_safe_notifa).performClick();
        // Notifications are enabled after the click but before the result arrives, so the row text
        // can change only if the result handler checks again.
        notifications(true);
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals("已修复", ((TextView) activity.findViewById(R.id.tv_safe_nit)).getText());
    }

    @Test
    public void openingShowsRowsAlreadyGranted() {
        shadowOf(activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        notifications(true);
        // A second activity is built after both grants, so its texts come from creation and not
        // from a returned result.
        ProtectActivity opened = Robolectric.buildActivity(ProtectActivity.class).setup().get();
        assertEquals("已开启", ((TextView) opened.findViewById(R.id.tv_bat_whit)).getText());
        assertEquals("已修复", ((TextView) opened.findViewById(R.id.tv_safe_nit)).getText());
    }

    @Test
    public void pushSwitchIsStoredUnderPush() {
        View check = activity.findViewById(R.id.iv_check);
        // The switch starts selected with nothing stored. The read below defaults to true, so a
        // missing "push" key would fail the assertion.
        assertTrue(check.isSelected());
        check.performClick();
        assertFalse(check.isSelected());
        assertFalse(SPUtils.getInstance().getBoolean("push", true));
    }

    @Test
    public void updateRowToastsLatestVersion() throws InterruptedException {
        activity.findViewById(R.id.rl_update1).performClick();
        // The update check answers asynchronously from the local backend. The loop polls up to 100
        // times at 50 ms (about 5 s of real time), idling the main looper so the toast posted from
        // the response can appear.
        for (int i = 0; i < 100 && !"您已是最新版本".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("您已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementPrivacyAboutFeedbackRowsOpenTheirScreens() {
        // row[2] is the expected "title" extra, null for screens opened without one.
        Object[][] rows = {
                {R.id.rl_invite1, WebDetailActivity.class, "用户协议"},
                {R.id.rl_ys, WebDetailActivity.class, "隐私政策"},
                {R.id.rl_gywm, AboutUsActivity.class, null},
                {R.id.rl_yjfk, FeedbackActivity.class, null}};
        for (Object[] row : rows) {
            activity.findViewById((Integer) row[0]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            // When the expected value is null, this passes only if the extra is absent.
            assertEquals(row[2], started.getStringExtra("title"));
        }
    }

    @Test
    public void usageDialogOpensAtBottomAnimatingAndStopsOnDestroy() {
        ActivityController<UsageDialogActivity> controller = Robolectric.buildActivity(UsageDialogActivity.class).setup();
        assertEquals(Gravity.BOTTOM, controller.get().getWindow().getAttributes().gravity);
        AnimationDrawable animation = (AnimationDrawable) ((ImageView) controller.get().findViewById(R.id.iv_usage_anim)).getDrawable();
        assertTrue(animation.isRunning());
        // The drawable reference was taken before destroying, so the check below reads the same
        // animation the activity started.
        controller.destroy();
        assertFalse(animation.isRunning());
    }
}
