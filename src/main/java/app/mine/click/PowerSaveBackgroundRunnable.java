/*
 * Runnable that switches the tv_return view's background to bg_return_on; because it changes a
 * view, it has to run on the main thread.
 */
package app.mine.click;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

public final class PowerSaveBackgroundRunnable implements Runnable {
    public final PowerSaveActivity powerSaveActivity;

    public PowerSaveBackgroundRunnable(PowerSaveActivity powerSaveActivity) {
        this.powerSaveActivity = powerSaveActivity;
    }

    @Override
    public final void run() {
        powerSaveActivity._$_findCachedViewById(R.id.tv_return).setBackgroundResource(R.drawable.bg_return_on);
    }
}
