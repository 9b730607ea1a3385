/*
 * Finishes the given permission activity when the view this listener is attached to is clicked.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.PremissActivity;

public final class PermissionBackClickListener implements View.OnClickListener {
    public PermissionBackClickListener(PremissActivity activity) {
        this.activity = activity;
    }

    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
