/*
 * Shared base for the UI tests. It starts a local backend once per class and publishes its base
 * URL as the app.api.baseUrl system property, then stops it after the class. It also offers
 * helpers that idle the main looper and read the text, text colour or source drawable resource of
 * a view, or the next started activity's class.
 */
package com.dorvonix.charge.assistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** Backend stand-in, idling and what a view shows. */
abstract class Ui {
    static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        System.setProperty("app.api.baseUrl", server.start());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Lets background requests answer. */
    static void idle() {
        for (int i = 0; i < 10; i++) {
            // Interruption is rethrown as an AssertionError so callers need no throws clause. Ten
            // rounds of 50 ms make about half a second.
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
        }
    }

    static String text(Object root, int id) {
        // root must be an Activity or a View; any other object fails the cast.
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    static int textColor(View root, int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    static int image(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String next(Activity activity) {
        // Pops the next started intent from the shadow's queue, so consecutive calls return
        // successive starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
