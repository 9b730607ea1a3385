/*
 * Runs the app's start path in Robolectric with native graphics and writes PNG screenshots. It
 * starts the local backend and publishes its URL in a system property, then resolves the launcher
 * activity from the manifest. It draws the splash screen with its dialog, taps agree, and draws
 * the activity that follows. Each activity goes through the start helper, which idles so
 * background responses land before drawing. The server is stopped in finally, so a failing step
 * still frees its port.
 */
package com.dorvonix.charge.assistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * The start command (README): the host's part only. Starts the backend stand-in, the launcher
 * activity named by the manifest, draws the splash screen with its dialog, taps agree and draws
 * the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer();
        // The property is set before any activity is built, so code that reads it during startup
        // sees the local server's URL.
        System.setProperty("app.api.baseUrl", server.start());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
            Activity splash = start(Class.forName(launcher.activityInfo.name), launch);
            // The most recently shown dialog is taken as the splash screen's dialog.
            Dialog dialog = ShadowDialog.getLatestDialog();
            shot(splash, dialog, "splash");
            dialog.findViewById(R.id.tv_agree).performClick();
            idle();
            // Agree must have started another activity; its class is read from the intent rather
            // than named here.
            Intent next = shadowOf(splash).getNextStartedActivity();
            shot(start(Class.forName(next.getComponent().getClassName()), next), null, "home");
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Class<?> cls, Intent intent) throws InterruptedException {
        // The class comes from the manifest or an intent, so the unchecked cast is needed to build
        // it.
        Activity activity = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Lets the app's background requests answer and their results reach the main thread. */
    private static void idle() throws InterruptedException {
        // Ten rounds of a 100 ms real sleep plus a main-looper idle, about one second in all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void shot(Activity activity, Dialog dialog, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // The dialog is drawn over a translucent dark fill and centred by shifting the canvas
            // by half the size difference. For example, a 1080 px root and a 900 px dialog shift
            // it 90 px right.
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is relative to the working directory, and mkdirs creates target/screens if
        // needed.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getPath() + ": " + activity.getClass().getName());
    }
}
