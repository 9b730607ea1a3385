/*
 * Closes the FinishActivity it was built with by calling finish() on every click, whichever view
 * delivers it.
 */
package app.ui.home;

import android.view.View;

import com.dorvonix.charge.assistant.ui.home.FinishActivity;

public final class FinishClickListener implements View.OnClickListener
{
    public final FinishActivity activity;

    public FinishClickListener(FinishActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.finish();
    }
}
