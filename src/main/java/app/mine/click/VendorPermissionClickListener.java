/*
 * Opens vendor permission settings through the activity. Xiaomi and vivo each get their own
 * helper, matched case-sensitively on the manufacturer string, and any other manufacturer gets no
 * action.
 */
package app.mine.click;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.PremissActivity;

public final class VendorPermissionClickListener implements View.OnClickListener {
    public VendorPermissionClickListener(PremissActivity activity) {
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
