package app.privacy;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel button handler for the privacy dialog. It does not dismiss the dialog; the callback
 * decides what follows.
 */
public final class PrivacyCancelClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyCancelClickListener(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacyDialog privacyDialog = this.dialog;
        Intrinsics.checkNotNullParameter(privacyDialog, "this$0");
        // The callback is read at tap time, so it must be assigned before the dialog can be
        // clicked.
        PrivacyDialog.PrivacyCallback privacyCallback = privacyDialog.callback;
        Intrinsics.checkNotNull(privacyCallback);
        privacyCallback.onCancel();
    }
}
