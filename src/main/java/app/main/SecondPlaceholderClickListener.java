/*
 * A second shared stateless click listener; its empty onClick makes any bound view ignore taps.
 */
package app.main;

import android.view.View;

public final class SecondPlaceholderClickListener implements View.OnClickListener {
    public static final SecondPlaceholderClickListener INSTANCE = new SecondPlaceholderClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
