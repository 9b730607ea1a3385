/*
 * Wraps one FinishActivity reference, set in the constructor and never reassigned.
 */
package app.ui.home;

import com.dorvonix.charge.assistant.ui.home.FinishActivity;

public final class FinishActivityHolder
{
    public final FinishActivity activity;

    public FinishActivityHolder(FinishActivity activity)
    {
        this.activity = activity;
    }
}
