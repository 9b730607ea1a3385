package app.privacy;

import android.content.Intent;

import com.dorvonix.charge.assistant.ui.MainActivity;
import com.dorvonix.charge.assistant.ui.splash.SplashActivity;

import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves from the splash screen to MainActivity at most once per splash instance.
 */
public final class SplashGoMainRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashGoMainRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        LogUtils.log(6, "splash", "goMain");
        // hasAgreed acts as a once-guard. Later runs see true and do nothing, so repeated posts
        // never start a second MainActivity.
        if (!splashActivity.hasAgreed) {
            splashActivity.hasAgreed = true;
            Intent intent = new Intent(splashActivity, MainActivity.class);
            intent.putExtra("tag", "splash");
            // Forwards the splash screen's shortcutIndex so MainActivity receives it under the
            // "index" key.
            intent.putExtra("index", splashActivity.shortcutIndex);
            intent.putExtra("fromTag", 1);
            intent.addFlags(67108864);
            splashActivity.startActivity(intent);
            // Finishing takes the splash screen off the back stack, so Back from MainActivity does
            // not return to it.
            splashActivity.finish();
        }
    }
}
