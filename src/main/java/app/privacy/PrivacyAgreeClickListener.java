package app.privacy;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Agree button handler: it notifies the callback first, then closes the dialog.
 */
public final class PrivacyAgreeClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyAgreeClickListener(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacyDialog privacyDialog = this.dialog;
        Intrinsics.checkNotNullParameter(privacyDialog, "this$0");
        // The callback is read here, not at construction, so it must be set before the tap.
        PrivacyDialog.PrivacyCallback privacyCallback = privacyDialog.callback;
        Intrinsics.checkNotNull(privacyCallback);
        privacyCallback.onAgree();
        // Dismiss runs after onAgree, so the callback executes while the dialog is still showing.
        privacyDialog.dismiss();
    }
}
