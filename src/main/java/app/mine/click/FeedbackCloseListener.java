/*
 * Finishes the feedback activity on click, behaving exactly like FeedbackBackListener and holding
 * one activity reference set in the constructor.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

public final class FeedbackCloseListener implements View.OnClickListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackCloseListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        feedbackActivity.finish();
    }
}
