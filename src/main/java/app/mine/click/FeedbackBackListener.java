package app.mine.click;

import android.app.Activity;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back-button handler. Like the close handler, it finishes the feedback screen directly and skips
 * validation and toasts.
 */
public final class FeedbackBackListener implements View.OnClickListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackBackListener(FeedbackActivity feedbackActivity) {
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
