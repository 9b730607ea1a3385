/*
 * A lifecycle Observer: each emitted message is shown as a short toast, and then the feedback
 * activity finishes, so a single emission closes the screen.
 */
package app.mine.click;

import androidx.lifecycle.Observer;

import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

import com.blankj.utilcode.util.ToastUtils;

public final class FeedbackToastObserver implements Observer<String> {
    public final FeedbackActivity feedbackActivity;

    public FeedbackToastObserver(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onChanged(String str) {
        ToastUtils.showShort(str);
        feedbackActivity.finish();
    }
}
