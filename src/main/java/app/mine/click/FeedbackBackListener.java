/*
 * Click handler that finishes the feedback activity it was built with, so the screen closes and
 * the previous one in the back stack shows.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

public final class FeedbackBackListener implements View.OnClickListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackBackListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        feedbackActivity.finish();
    }
}
