/*
 * Handles the agree tap of PrivacyDialog: it calls the dialog's callback onAgree first, then
 * dismisses the dialog.
 */
package app.privacy;

import android.view.View;

public final class PrivacyAgreeClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyAgreeClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.callback.onAgree();
        this.dialog.dismiss();
    }
}
