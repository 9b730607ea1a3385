/*
 * Tests three self-contained pieces inside a plain Activity. GuideView steps through its target
 * views and removes itself, calling its dismiss listener. RoundConstraintLayout sets a background
 * radius and a square measurement from attributes. The notification handler cancels a tagged
 * notification only on message 1010. The guide tests fill the view's targetViews map and read its
 * step field directly.
 */
package com.dorvonix.charge.assistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import com.dorvonix.charge.assistant.ui.guide.GuideView;
import com.dorvonix.charge.assistant.view.roundview.RoundConstraintLayout;

import app.util2.NotificationAlarmHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 18 to 20. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Set only by the guide's dismiss listener.
     */
    private boolean dismissed;

    private GuideView guide(int stepOneVisibility) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        GuideView guide = new GuideView(activity);
        // Three targets keyed 0 to 2 are added to the layout so each has a parent and a place on
        // screen.
        for (int i = 0; i < 3; i++) {
            guide.targetViews.put(i, new View(activity));
            root.addView(guide.targetViews.get(i));
        }
        // Only target 1's visibility varies, which lets a test check the skipping of step one.
        guide.targetViews.get(1).setVisibility(stepOneVisibility);
        guide.setOnDismissListener(() -> dismissed = true);
        root.addView(guide);
        return guide;
    }

    @Test
    public void guideClicksStepThroughTheTargetsThenRemoveItAndCallDismiss() {
        GuideView guide = guide(View.VISIBLE);
        // Each click moves to the next step. A click on the last step, 2, removes the guide from
        // its parent and calls the listener.
        guide.performClick();
        assertEquals(1, guide.step);
        guide.performClick();
        assertEquals(2, guide.step);
        assertFalse(dismissed);
        guide.performClick();
        assertNull(guide.getParent());
        assertTrue(dismissed);
    }

    @Test
    public void guideSkipsAnInvisibleTarget() {
        GuideView guide = guide(View.INVISIBLE);
        guide.performClick();
        // Target 1 is invisible, so one click from step 0 lands directly on step 2.
        assertEquals(2, guide.step);
    }

    private RoundConstraintLayout round(int attr, int width, int height) {
        // Each layout is built with one boolean attribute set to "true", then measured and laid
        // out at an exact size.
        RoundConstraintLayout layout = new RoundConstraintLayout(activity, Robolectric.buildAttributeSet().addAttribute(attr, "true").build());
        layout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout.layout(0, 0, width, height);
        return layout;
    }

    @Test
    public void roundLayoutCircleTakesHalfTheHeightAsRadius_squareMeasuresBothSidesToTheLarger() {
        RoundConstraintLayout circle = round(R.attr.rv_isRadiusHalfHeight, 300, 121);
        // Half of 121 is 60 in integer division; the exact 60f with zero tolerance shows the
        // radius is the truncated half, not 60.5.
        assertEquals(60f, ((GradientDrawable) circle.getBackground()).getCornerRadius(), 0f);

        RoundConstraintLayout square = round(R.attr.rv_isWidthHeightEqual, 200, 150);
        // A spec of 0 is UNSPECIFIED with size 0. The layout still measures both sides as 200, the
        // larger of 200 and 150.
        square.measure(0, 0); // any new specs: the previous pass's larger side wins
        assertEquals(200, square.getMeasuredWidth());
        assertEquals(200, square.getMeasuredHeight());
    }

    @Test
    public void alarmHandlerCancelsTheTaggedNotificationOnMessage1010Only() {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // The two notifications share an id and differ only in tag, so the checks below show the
        // cancel matches the tag.
        manager.notify("AA_TAG1_XY_SUPER_YUN", 101100, new Notification());
        manager.notify("other", 101100, new Notification());
        Handler handler = new NotificationAlarmHelper.CancelNotificationHandler();
        // 1011 is a different code, and both notifications must remain afterwards.
        handler.sendEmptyMessage(1011);
        ShadowLooper.idleMainLooper();
        assertEquals(2, shadowOf(manager).size());
        handler.sendEmptyMessage(1010);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(manager).getNotification("AA_TAG1_XY_SUPER_YUN", 101100));
        assertNotNull(shadowOf(manager).getNotification("other", 101100));
    }
}
