/*
 * Closes the about-us screen when the bound view is clicked, by calling finish on the activity
 * passed to the constructor.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.AboutUsActivity;

public final class AboutUsCloseListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsCloseListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
