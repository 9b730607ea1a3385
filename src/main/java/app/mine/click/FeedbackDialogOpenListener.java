package app.mine.click;

import android.app.Dialog;
import android.view.View;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialogOpenListener implements View.OnClickListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackDialogOpenListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onClick(View it) {
        FeedbackActivity this$0 = this.feedbackActivity;
        int i = FeedbackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The dialog is created once and reused. Later clicks set the content view and listeners
        // again on the same instance.
        if (this$0.dialog == null) {
            this$0.dialog = new Dialog(this$0, R.style.FeedbackDialogStyle);
        }
        Dialog dialog = this$0.dialog;
        Intrinsics.checkNotNull(dialog);
        // Setting the content view replaces the dialog's views, so both click listeners must be
        // attached after it, on every open.
        dialog.setContentView(R.layout.dialog_feedback_contact);
        Dialog dialog2 = this$0.dialog;
        Intrinsics.checkNotNull(dialog2);
        dialog2.findViewById(R.id.ll_camera).setOnClickListener(new FeedbackDialogDismissListener(this$0));
        Dialog dialog3 = this$0.dialog;
        Intrinsics.checkNotNull(dialog3);
        dialog3.findViewById(R.id.tv_contact_ok).setOnClickListener(new FeedbackDialogDismissListener(this$0));
        Dialog dialog4 = this$0.dialog;
        Intrinsics.checkNotNull(dialog4);
        // Touching outside also dismisses the dialog. The dismiss listener relies on the dialog
        // field still being non-null.
        dialog4.setCanceledOnTouchOutside(true);
        Dialog dialog5 = this$0.dialog;
        Intrinsics.checkNotNull(dialog5);
        dialog5.show();
    }
}
