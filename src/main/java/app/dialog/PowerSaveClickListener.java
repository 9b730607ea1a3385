/*
 * Shared stateless listener for the type 3 submit button; its empty onClick leaves taps without
 * effect.
 */
package app.dialog;

import android.view.View;

public final class PowerSaveClickListener implements View.OnClickListener {
    public static final PowerSaveClickListener INSTANCE = new PowerSaveClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
