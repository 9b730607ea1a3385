/*
 * A click listener whose onClick does nothing; the static instance lets callers share one object.
 */
package app.mine.click;

import android.view.View;

public final class EmptySettingClickListener implements View.OnClickListener {
    public static final EmptySettingClickListener instance = new EmptySettingClickListener();

    // Intentionally does nothing
    @Override
    public final void onClick(View v) {
    }
}
