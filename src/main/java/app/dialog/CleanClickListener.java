/*
 * Shared stateless listener for the type 1 submit button; its empty onClick leaves taps without
 * effect.
 */
package app.dialog;

import android.view.View;

public final class CleanClickListener implements View.OnClickListener {
    public static final CleanClickListener INSTANCE = new CleanClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
