/*
 * Handles the cancel tap of PrivacyDialog by calling its callback's onCancel; it does not dismiss
 * the dialog itself.
 */
package app.privacy;

import android.view.View;

public final class PrivacyCancelClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyCancelClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.callback.onCancel();
    }
}
