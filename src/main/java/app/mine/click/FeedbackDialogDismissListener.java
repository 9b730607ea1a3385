package app.mine.click;

import android.app.Dialog;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the shared feedback dialog but keeps the instance for the next open. A null dialog
 * field throws here.
 */
public final class FeedbackDialogDismissListener implements View.OnClickListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackDialogDismissListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onClick(View it) {
        FeedbackActivity this$0 = this.feedbackActivity;
        int i = FeedbackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog dialog = this$0.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
