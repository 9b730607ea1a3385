/*
 * Opens the feedback contact dialog on click, creating it only once with FeedbackDialogStyle and
 * storing it on the activity so later clicks reuse it.
 */
package app.mine.click;

import android.app.Dialog;
import android.view.View;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

public final class FeedbackDialogOpenListener implements View.OnClickListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackDialogOpenListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is kept on the activity and reused, so repeated clicks show one dialog
        // instead of stacking new ones.
        if (feedbackActivity.dialog == null) {
            feedbackActivity.dialog = new Dialog(feedbackActivity, R.style.FeedbackDialogStyle);
        }
        // Setting the layout on every click replaces the old views, so both dismiss listeners must
        // be attached again each time.
        feedbackActivity.dialog.setContentView(R.layout.dialog_feedback_contact);
        feedbackActivity.dialog.findViewById(R.id.ll_camera).setOnClickListener(new FeedbackDialogDismissListener(feedbackActivity));
        feedbackActivity.dialog.findViewById(R.id.tv_contact_ok).setOnClickListener(new FeedbackDialogDismissListener(feedbackActivity));
        feedbackActivity.dialog.setCanceledOnTouchOutside(true);
        feedbackActivity.dialog.show();
    }
}
