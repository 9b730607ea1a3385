/*
 * Moves from the splash screen to MainActivity once, passing the splash tag, the activity's
 * shortcutIndex and fromTag 1, with CLEAR_TOP, then finishes the splash activity.
 */
package app.privacy;

import android.content.Intent;

import com.dorvonix.charge.assistant.ui.MainActivity;
import com.dorvonix.charge.assistant.ui.splash.SplashActivity;

import com.blankj.utilcode.util.LogUtils;

public final class SplashGoMainRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashGoMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LogUtils.log(LogUtils.E, "splash", "goMain");
        // hasAgreed is set before navigating, so a second run on the same activity only logs and
        // does nothing more.
        if (!this.activity.hasAgreed) {
            this.activity.hasAgreed = true;
            Intent intent = new Intent(this.activity, MainActivity.class);
            intent.putExtra("tag", "splash");
            intent.putExtra("index", this.activity.shortcutIndex);
            intent.putExtra("fromTag", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
