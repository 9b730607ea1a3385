/*
 * Robolectric tests of the about, feedback, settings, permission guide, web and manage-space
 * screens. open builds and sets up an activity with an optional intent, then idles the main looper
 * so posted work and page loads run. text, toast and url read a TextView's text, the latest
 * toast's message view, and a WebView's last loaded URL. The application's NotificationManager
 * lets the settings test count the notifications shown as the notice switch changes.
 */
package com.dorvonix.charge.assistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.blankj.utilcode.util.SPUtils;
import com.dorvonix.charge.assistant.ui.ManageSpaceActivity;
import com.dorvonix.charge.assistant.ui.mine.*;
import com.dorvonix.charge.assistant.ui.web.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Jobs 12 to 17 (the permission screen's rows are in ProtectTest). */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    /**
     * The page both pay screens are expected to load.
     */
    private static final String PAY = "https://yd.pay.example/yql/pay/alipay";
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = context.getSystemService(NotificationManager.class);

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** ToastUtils puts its text in the toast's own view. */
    private static String toast() {
        ShadowLooper.idleMainLooper();
        // The looper is idled first so that a toast posted rather than shown at once is already
        // the latest one.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String url(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void aboutShowsTitleAndVersionName() {
        // The version name is set on the package info before the screen opens, and the screen must
        // show it with a V prefix.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "2.6.0";
        AboutUsActivity about = open(AboutUsActivity.class, null);
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("V2.6.0", text(about, R.id.tv_version));
    }

    @Test
    public void feedbackChecksPhoneThenContentThenSubmits() {
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        // Each row is phone, idea and expected toast. A bad phone is rejected before the content
        // is checked, blank content (spaces and a newline) is rejected after a valid phone, and
        // only the third row submits.
        String[][] cases = { // phone, idea, toast
                {"123", "充电很慢", "请输入正确的手机号码"},
                {"13800000000", "  \n", "反馈内容或者联系人不能为空"},
                {"13800000000", "充电很慢", "反馈成功"}};
        for (String[] c : cases) {
            ((EditText) feedback.findViewById(R.id.et_phone)).setText(c[0]);
            ((EditText) feedback.findViewById(R.id.et_idea)).setText(c[1]);
            feedback.findViewById(R.id.tv_commit).performClick();
            assertEquals(c[2], toast());
            // Only the successful submit finishes the screen. c == cases[2] compares array
            // identity, which picks out the last row.
            assertEquals(c == cases[2], feedback.isFinishing());
        }
    }

    @Test
    public void feedbackLimitTypeColourAndContactDialog() {
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        ((EditText) feedback.findViewById(R.id.et_idea)).setText("字".repeat(200));
        assertEquals("已达到最大输入限制", toast());

        // Checking one type gives it the checked colour, and checking another returns the first to
        // the unchecked colour, so the two behave as one group.
        int checked = context.getColor(R.color.radio_checked);
        TextView complaint = feedback.findViewById(R.id.rb_ts);
        TextView other = feedback.findViewById(R.id.rb_qt);
        complaint.performClick();
        assertEquals(checked, complaint.getCurrentTextColor());
        other.performClick();
        assertEquals(checked, other.getCurrentTextColor());
        assertEquals(context.getColor(R.color.radio_unchecked), complaint.getCurrentTextColor());

        // The contact dialog is opened twice, once for each button, and each button must dismiss
        // it.
        for (int button : new int[] {R.id.ll_camera, R.id.tv_contact_ok}) {
            feedback.findViewById(R.id.tv_lxkf).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void settingsNoticeSwitchesWithNotificationsOnAndOpensSettingsWhenOff() {
        // Posting one notification first gives the switch something to show or clear. After each
        // click the count must be 1 when on and 0 when off.
        notifications.notify(7, new Notification());
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        assertEquals("个人设置", text(settings, R.id.tv_title));
        // The first click turns the notice on and the second turns it off. The notice_show default
        // is the opposite of the expected value, so a missing key fails the check.
        for (boolean on : new boolean[] {true, false}) {
            settings.findViewById(R.id.cl_notice).performClick();
            assertEquals(on, settings.findViewById(R.id.iv_setting_notice).isSelected());
            assertEquals(on, SPUtils.getInstance("app_config").getBoolean("notice_show", !on));
            assertEquals(on ? 1 : 0, shadowOf(notifications).size());
        }
        settings.findViewById(R.id.cl_remind).performClick();
        assertTrue(settings.findViewById(R.id.iv_setting_remind).isSelected());

        // With notifications disabled, the activity is paused and resumed before the click. The
        // click must then open the app's notification settings, carrying its package name.
        shadowOf(notifications).setNotificationsEnabled(false);
        controller.pause().resume();
        settings.findViewById(R.id.cl_notice).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.getAction());
        assertEquals(context.getPackageName(), started.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void transGuideShowsTwoStepsPerValueAndKnowCloses() {
        String[] places = {"悬浮窗", "后台弹出界面", "锁屏显示"};
        // value 1 to 3 picks the place named in step one. Only value 3 words step two differently.
        for (int value = 1; value <= 3; value++) {
            TransActivity trans = open(TransActivity.class, new Intent(context, TransActivity.class).putExtra("value", value));
            assertEquals("1.下滑找到【" + places[value - 1] + "】", text(trans, R.id.tv_one));
            assertEquals(value == 3 ? "2.点击，并开启" : "2.点击，并允许", text(trans, R.id.tv_two));
            trans.findViewById(R.id.tv_know).performClick();
            assertTrue(trans.isFinishing());
        }
    }

    @Test
    public void webPagesLoadAndPayBackAsksThePageToGoBack() {
        String page = "https://docs.example/user-agreement.html";
        WebDetailActivity web = open(WebDetailActivity.class, new Intent(context, WebDetailActivity.class).putExtra("url", page));
        assertEquals(page, url(web));
        assertEquals(PAY, url(open(WebDetailActivity3.class, null)));
        WebDetailActivity2 pay = open(WebDetailActivity2.class, null);
        assertEquals(PAY, url(pay));
        // Back on this pay screen does not just finish the activity; it loads a script URL that
        // asks the page to go back.
        pay.findViewById(R.id.iv_back).performClick();
        assertEquals("javascript:window.goBack()", url(pay));
    }

    @Test
    public void manageSpaceScreenOpens() {
        // The first child of the manage-space screen's content view is expected to be its title
        // text.
        ViewGroup page = (ViewGroup) shadowOf(open(ManageSpaceActivity.class, null)).getContentView();
        assertEquals("管理空间", ((TextView) page.getChildAt(0)).getText().toString());
    }
}
