package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.SJWFZSPhoneCoolingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneCoolingCancelListener implements View.OnClickListener {
    public final SJWFZSPhoneCoolingActivity phoneCoolingActivity;

    public PhoneCoolingCancelListener(SJWFZSPhoneCoolingActivity sJWFZSPhoneCoolingActivity) {
        this.phoneCoolingActivity = sJWFZSPhoneCoolingActivity;
    }

    @Override
    public final void onClick(View it) {
        SJWFZSPhoneCoolingActivity this$0 = this.phoneCoolingActivity;
        int i = SJWFZSPhoneCoolingActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The countdown is cancelled before finishing so its ticks stop with the screen. The
        // chained call below still runs after finish().
        this$0.countDownTimer.cancel();
        this$0.finish();
        com.bumptech.glide.Glide.with(this$0).pauseRequests();
    }
}
