/*
 * Closes the given OptimizeDialog when its view is tapped; BaseDialog attaches one to the close
 * icon.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final OptimizeDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener(OptimizeDialog dialog) {
        this.dialog = dialog;
    }
}
