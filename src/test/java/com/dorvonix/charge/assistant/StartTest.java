/*
 * Tests the launcher path. The manifest's launcher shows a privacy dialog; agree finishes it and
 * opens MainActivity with its home fragment, while cancel finishes it without opening anything. An
 * index extra of 2 brings up a further dialog after agree, and the two links in the agreement text
 * open web pages. launch and agree are reused across tests, and each idles after its step so
 * responses from the backend started by Ui are delivered.
 */
package com.dorvonix.charge.assistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvonix.charge.assistant.ui.MainActivity;
import com.dorvonix.charge.assistant.ui.web.WebDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.home.HomeFragment;

/** Job 1: the launcher, its privacy dialog and what agree, cancel and the links open. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends Ui {

    /** Starts the manifest's launcher; its privacy dialog shows. */
    @SuppressWarnings("unchecked")
    static Activity launch(int index) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher is found by resolving the MAIN/LAUNCHER intent, so the test follows
        // whatever activity the manifest names.
        String name = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        // Index 0 sends no extra, so 0 and a missing extra are the same case here.
        if (index != 0) launch.putExtra("index", index);
        Activity splash = Robolectric.buildActivity((Class<Activity>) Class.forName(name), launch).setup().get();
        idle();
        // launch fails at once if no dialog is showing after start.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return splash;
    }

    static MainActivity agree(Activity splash) {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        idle();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the started intent, so extras forwarded by the splash screen,
        // such as index, reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    @Test
    public void agreeOpensHome_cancelFinishes() throws Exception {
        MainActivity main = agree(launch(0));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.home_frame) instanceof HomeFragment);
        assertTrue(main.homeFragment.isResumed());

        Activity splash = launch(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(splash.isFinishing());
        // Cancel must start nothing at all.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void indexTwoShowsOptimizeDialog() throws Exception {
        Activity splash = launch(2);
        // Kept so the test can show that the dialog after agree is a different object.
        Dialog privacy = ShadowDialog.getLatestDialog();
        agree(splash);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // != compares identity, so a privacy dialog still showing would not pass.
        assertTrue(dialog != privacy && dialog.isShowing());
        View shown = dialog.getWindow().getDecorView();
        assertEquals("一键加速", text(shown, R.id.tv_title));
        assertEquals("手机卡顿", text(shown, R.id.tv_content));
        dialog.findViewById(R.id.iv_push_cancle).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementLinksOpenWebPages() throws Exception {
        Activity splash = launch(0);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Both pages share this prefix. Each expected row holds the link text, the web screen's
        // title and the URL it loads; the title need not match the link text.
        String page = "https://h5.agreements.example/protocol-config/cdzs/";
        String[][] expected = {{"《用户协议》", "用户协议", page + "f68df7d5459c415db57304abd4e5af02.html"},
            {"《隐私政策》", "隐私协议", page + "4855b499540549bcaef76d5b133438c8.html"}};
        for (int i = 0; i < 2; i++) {
            assertEquals(expected[i][0], spanned.subSequence(spanned.getSpanStart(links[i]), spanned.getSpanEnd(links[i])).toString());
            // onClick is called directly, with the TextView as the clicked view, instead of
            // simulating a touch.
            links[i].onClick(text);
            Intent web = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebDetailActivity.class.getName(), web.getComponent().getClassName());
            WebDetailActivity shown = Robolectric.buildActivity(WebDetailActivity.class, web).setup().get();
            assertEquals(expected[i][1], text(shown, R.id.tv_title));
            // The shadow WebView records the last URL passed to it.
            assertEquals(expected[i][2], shadowOf((WebView) shown.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }
}
