package app.mine.click;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

import com.blankj.utilcode.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each emitted message is shown as a short toast (duration 0) and then closes the feedback screen,
 * so a single emission ends it.
 */
public final class FeedbackToastObserver implements Observer<String> {
    public final FeedbackActivity feedbackActivity;

    public FeedbackToastObserver(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onChanged(String str) {
        Activity this$0 = this.feedbackActivity;
        int i = FeedbackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ToastUtils.showShort(str);
        this$0.finish();
    }
}
