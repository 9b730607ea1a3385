/*
 * Runnable that, when run, sets the power-save activity's tv_return view to the bg_return_off
 * background.
 */
package app.mine.click;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

public final class ReturnBackgroundTask implements Runnable {
    public ReturnBackgroundTask(PowerSaveActivity activity) {
        this.activity = activity;
    }

    public final PowerSaveActivity activity;

    @Override
    public final void run() {
        activity._$_findCachedViewById(R.id.tv_return).setBackgroundResource(R.drawable.bg_return_off);
    }
}
