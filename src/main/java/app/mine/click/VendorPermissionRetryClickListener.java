/*
 * Routes a click to vendor permission settings: an exact "Xiaomi" manufacturer opens the Xiaomi
 * helper, an exact "vivo" one opens the vivo helper, and any other value does nothing.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.PremissActivity;

public final class VendorPermissionRetryClickListener implements View.OnClickListener {
    public VendorPermissionRetryClickListener(PremissActivity activity) {
        this.activity = activity;
    }

    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        if ("Xiaomi".equals(activity.manufacturer)) {
            activity.openXiaomiPermissionSettings(activity);
        }
        if ("vivo".equals(activity.manufacturer)) {
            activity.openVivoPermissionSettings(activity);
        }
    }
}
