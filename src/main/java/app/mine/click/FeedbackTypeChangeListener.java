package app.mine.click;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the four feedback-type radio buttons' colors in step with the checked one. Every change
 * repaints all four, so no earlier highlight is left behind.
 */
public final class FeedbackTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackTypeChangeListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        FeedbackActivity this$0 = this.feedbackActivity;
        int i2 = FeedbackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each case gives the checked id's button one color resource and the other three a second
        // one. A new button must be added to every case, and it needs its own case too.
        switch (i) {
            case R.id.rb_gz:
                // Each button is passed with its view name. The second color argument is the only
                // thing that differs between the four calls in a case.
                RadioButton receiver$0 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_jy);
                AppUtils.setButtonColor(receiver$0, "rb_jy", this$0, R.color.radio_unchecked, receiver$0, "receiver$0");
                RadioButton receiver$02 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_ts);
                AppUtils.setButtonColor(receiver$02, "rb_ts", this$0, R.color.radio_unchecked, receiver$02, "receiver$0");
                RadioButton receiver$03 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_gz);
                AppUtils.setButtonColor(receiver$03, "rb_gz", this$0, R.color.radio_checked, receiver$03, "receiver$0");
                RadioButton receiver$04 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_qt);
                AppUtils.setButtonColor(receiver$04, "rb_qt", this$0, R.color.radio_unchecked, receiver$04, "receiver$0");
                return;
            case R.id.rb_jy:
                RadioButton receiver$05 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_jy);
                AppUtils.setButtonColor(receiver$05, "rb_jy", this$0, R.color.radio_checked, receiver$05, "receiver$0");
                RadioButton receiver$06 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_ts);
                AppUtils.setButtonColor(receiver$06, "rb_ts", this$0, R.color.radio_unchecked, receiver$06, "receiver$0");
                RadioButton receiver$07 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_gz);
                AppUtils.setButtonColor(receiver$07, "rb_gz", this$0, R.color.radio_unchecked, receiver$07, "receiver$0");
                RadioButton receiver$08 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_qt);
                AppUtils.setButtonColor(receiver$08, "rb_qt", this$0, R.color.radio_unchecked, receiver$08, "receiver$0");
                return;
            case R.id.rb_qt:
                RadioButton receiver$09 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_jy);
                AppUtils.setButtonColor(receiver$09, "rb_jy", this$0, R.color.radio_unchecked, receiver$09, "receiver$0");
                RadioButton receiver$010 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_ts);
                AppUtils.setButtonColor(receiver$010, "rb_ts", this$0, R.color.radio_unchecked, receiver$010, "receiver$0");
                RadioButton receiver$011 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_gz);
                AppUtils.setButtonColor(receiver$011, "rb_gz", this$0, R.color.radio_unchecked, receiver$011, "receiver$0");
                RadioButton receiver$012 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_qt);
                AppUtils.setButtonColor(receiver$012, "rb_qt", this$0, R.color.radio_checked, receiver$012, "receiver$0");
                return;
            case R.id.rb_ts:
                RadioButton receiver$013 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_jy);
                AppUtils.setButtonColor(receiver$013, "rb_jy", this$0, R.color.radio_unchecked, receiver$013, "receiver$0");
                RadioButton receiver$014 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_ts);
                AppUtils.setButtonColor(receiver$014, "rb_ts", this$0, R.color.radio_checked, receiver$014, "receiver$0");
                RadioButton receiver$015 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_gz);
                AppUtils.setButtonColor(receiver$015, "rb_gz", this$0, R.color.radio_unchecked, receiver$015, "receiver$0");
                RadioButton receiver$016 = (RadioButton) this$0._$_findCachedViewById(R.id.rb_qt);
                AppUtils.setButtonColor(receiver$016, "rb_qt", this$0, R.color.radio_unchecked, receiver$016, "receiver$0");
                return;
            // An id that is not one of the four buttons leaves every color as it was.
            default:
                return;
        }
    }
}
