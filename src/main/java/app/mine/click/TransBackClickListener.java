/*
 * Finishes the TransActivity passed at construction when the view carrying this listener is
 * clicked.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.TransActivity;

public final class TransBackClickListener implements View.OnClickListener {
    public TransBackClickListener(TransActivity activity) {
        this.activity = activity;
    }

    public final TransActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
