/*
 * Recolors the four feedback-type radio buttons whenever the group's checked id changes. For each
 * known id, all four buttons are looked up through the activity's cached-view lookup and passed to
 * AppUtils.setButtonColor. The checked button gets R.color.radio_checked and the other three get
 * R.color.radio_unchecked. Ids not listed change nothing.
 */
package app.mine.click;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

import app.util.AppUtils;

public final class FeedbackTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Activity that owns the radio buttons; its view cache supplies every button looked up below.
     */
    public final FeedbackActivity feedbackActivity;

    public FeedbackTypeChangeListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case repaints all four buttons, not just the old and new ones, so the result never
        // depends on which button was checked before. Adding a button means a new case plus one
        // more call in every existing case.
        switch (checkedId) {
            // Example: checking rb_gz gives rb_gz radio_checked and leaves rb_jy, rb_ts and rb_qt
            // radio_unchecked.
            case R.id.rb_gz: {
                RadioButton suggestionButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_jy);
                // Arguments are the button, its id name as a string, the activity, a color
                // resource, the button again and the literal "receiver$0"; across the cases only
                // the color argument varies.
                AppUtils.setButtonColor(suggestionButton, "rb_jy", feedbackActivity, R.color.radio_unchecked, suggestionButton, "receiver$0");
                RadioButton complaintButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_ts);
                AppUtils.setButtonColor(complaintButton, "rb_ts", feedbackActivity, R.color.radio_unchecked, complaintButton, "receiver$0");
                RadioButton faultButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_gz);
                // rb_gz is the checked id in this case, so only this call passes radio_checked.
                AppUtils.setButtonColor(faultButton, "rb_gz", feedbackActivity, R.color.radio_checked, faultButton, "receiver$0");
                RadioButton otherButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_qt);
                AppUtils.setButtonColor(otherButton, "rb_qt", feedbackActivity, R.color.radio_unchecked, otherButton, "receiver$0");
                return;
            }
            case R.id.rb_jy: {
                RadioButton suggestionButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_jy);
                // rb_jy is the checked id in this case, so this is the only radio_checked call.
                AppUtils.setButtonColor(suggestionButton, "rb_jy", feedbackActivity, R.color.radio_checked, suggestionButton, "receiver$0");
                RadioButton complaintButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_ts);
                AppUtils.setButtonColor(complaintButton, "rb_ts", feedbackActivity, R.color.radio_unchecked, complaintButton, "receiver$0");
                RadioButton faultButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_gz);
                AppUtils.setButtonColor(faultButton, "rb_gz", feedbackActivity, R.color.radio_unchecked, faultButton, "receiver$0");
                RadioButton otherButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_qt);
                AppUtils.setButtonColor(otherButton, "rb_qt", feedbackActivity, R.color.radio_unchecked, otherButton, "receiver$0");
                return;
            }
            case R.id.rb_qt: {
                RadioButton suggestionButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_jy);
                AppUtils.setButtonColor(suggestionButton, "rb_jy", feedbackActivity, R.color.radio_unchecked, suggestionButton, "receiver$0");
                RadioButton complaintButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_ts);
                AppUtils.setButtonColor(complaintButton, "rb_ts", feedbackActivity, R.color.radio_unchecked, complaintButton, "receiver$0");
                RadioButton faultButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_gz);
                AppUtils.setButtonColor(faultButton, "rb_gz", feedbackActivity, R.color.radio_unchecked, faultButton, "receiver$0");
                RadioButton otherButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_qt);
                // rb_qt is the checked id in this case, so only this call passes radio_checked.
                AppUtils.setButtonColor(otherButton, "rb_qt", feedbackActivity, R.color.radio_checked, otherButton, "receiver$0");
                return;
            }
            case R.id.rb_ts: {
                RadioButton suggestionButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_jy);
                AppUtils.setButtonColor(suggestionButton, "rb_jy", feedbackActivity, R.color.radio_unchecked, suggestionButton, "receiver$0");
                RadioButton complaintButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_ts);
                // rb_ts is the checked id in this case, so only this call passes radio_checked.
                AppUtils.setButtonColor(complaintButton, "rb_ts", feedbackActivity, R.color.radio_checked, complaintButton, "receiver$0");
                RadioButton faultButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_gz);
                AppUtils.setButtonColor(faultButton, "rb_gz", feedbackActivity, R.color.radio_unchecked, faultButton, "receiver$0");
                RadioButton otherButton = (RadioButton) feedbackActivity._$_findCachedViewById(R.id.rb_qt);
                AppUtils.setButtonColor(otherButton, "rb_qt", feedbackActivity, R.color.radio_unchecked, otherButton, "receiver$0");
                return;
            }
            // Any other id, including the -1 a RadioGroup reports when its check is cleared,
            // leaves all colors as they are.
            default:
                return;
        }
    }
}
