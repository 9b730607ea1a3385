/*
 * Closes the protect screen on click by finishing the ProtectActivity passed to the constructor,
 * with no checks and no other state.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;

public final class ProtectCloseListener implements View.OnClickListener {
    public final ProtectActivity protectActivity;

    public ProtectCloseListener(ProtectActivity protectActivity) {
        this.protectActivity = protectActivity;
    }

    @Override
    public final void onClick(View view) {
        protectActivity.finish();
    }
}
