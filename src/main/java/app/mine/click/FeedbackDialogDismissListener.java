/*
 * Dismisses the feedback activity's shared contact dialog on click.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

public final class FeedbackDialogDismissListener implements View.OnClickListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackDialogDismissListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog field is non-null here because FeedbackDialogOpenListener creates it before
        // attaching this listener to views inside it.
        feedbackActivity.dialog.dismiss();
    }
}
