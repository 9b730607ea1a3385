/*
 * Lets callers give a view a no-argument click action, dropping the clicked view.
 */
package app.util2;

import android.view.View;

public final class ClickUtils {
    public interface OnClick {
        void onEventClick();
    }

    public static void setOnClick(View view, OnClick onClick) {
        view.setOnClickListener(v -> onClick.onEventClick());
    }
}
