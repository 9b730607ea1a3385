package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The dialog is not cancelable, so this cancel-icon listener is how the user closes it.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final OptimizeDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseDialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(dialog2, "this$0");
        dialog2.dismiss();
    }

    public DismissClickListener(OptimizeDialog optimizeDialog) {
        this.dialog = optimizeDialog;
    }
}
