/*
 * Shared stateless click listener whose empty onClick makes any bound view ignore taps.
 */
package app.main;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public static final PlaceholderClickListener INSTANCE = new PlaceholderClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
