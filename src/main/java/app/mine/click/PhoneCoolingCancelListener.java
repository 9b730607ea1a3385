/*
 * Cancel click for the phone cooling screen: stops the activity's countdown timer, finishes the
 * activity, and pauses Glide image requests tied to it.
 */
package app.mine.click;

import android.view.View;

import com.bumptech.glide.Glide;
import com.dorvonix.charge.assistant.ui.mine.SJWFZSPhoneCoolingActivity;

public final class PhoneCoolingCancelListener implements View.OnClickListener {
    public final SJWFZSPhoneCoolingActivity phoneCoolingActivity;

    public PhoneCoolingCancelListener(SJWFZSPhoneCoolingActivity phoneCoolingActivity) {
        this.phoneCoolingActivity = phoneCoolingActivity;
    }

    @Override
    public final void onClick(View view) {
        // countDownTimer must already be set, or this throws before finish runs.
        phoneCoolingActivity.countDownTimer.cancel();
        phoneCoolingActivity.finish();
        Glide.with(phoneCoolingActivity).pauseRequests();
    }
}
