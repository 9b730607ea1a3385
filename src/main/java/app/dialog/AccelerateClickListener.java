/*
 * Shared stateless listener for the type 2 submit button; its empty onClick leaves taps without
 * effect.
 */
package app.dialog;

import android.view.View;

public final class AccelerateClickListener implements View.OnClickListener {
    public static final AccelerateClickListener INSTANCE = new AccelerateClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
