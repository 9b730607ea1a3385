package app.mine.click;

import android.app.Activity;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Close-button handler. It finishes the feedback screen directly, with no validation and no toast,
 * so typed text is not submitted.
 */
public final class FeedbackCloseListener implements View.OnClickListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackCloseListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onClick(View it) {
        Activity this$0 = this.feedbackActivity;
        int i = FeedbackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
