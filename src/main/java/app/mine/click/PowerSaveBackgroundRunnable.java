package app.mine.click;

import android.view.View;
import android.widget.TextView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swaps the return view's background to a fixed drawable. It touches a view, so it must run on the
 * main thread.
 */
public final class PowerSaveBackgroundRunnable implements Runnable {
    public final PowerSaveActivity powerSaveActivity;

    public PowerSaveBackgroundRunnable(PowerSaveActivity powerSaveActivity2) {
        this.powerSaveActivity = powerSaveActivity2;
    }

    @Override
    public final void run() {
        PowerSaveActivity this$0 = this.powerSaveActivity;
        int i = PowerSaveActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = (TextView) this$0._$_findCachedViewById(R.id.tv_return);
        Intrinsics.checkNotNullExpressionValue(view, "tv_return");
        Intrinsics.checkParameterIsNotNull(view, "receiver$0");
        view.setBackgroundResource(R.drawable.bg_return_on);
    }
}
