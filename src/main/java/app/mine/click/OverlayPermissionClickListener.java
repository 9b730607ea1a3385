/*
 * Sends the user to the screen for drawing over other apps for this package; when the manufacturer
 * is exactly "vivo", the activity's vivo settings helper runs instead.
 */
package app.mine.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.PremissActivity;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public OverlayPermissionClickListener(PremissActivity activity) {
        this.activity = activity;
    }

    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        // The match is case-sensitive, so any other spelling takes the standard path.
        if ("vivo".equals(activity.manufacturer)) {
            activity.openVivoPermissionSettings(activity);
        } else {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }
}
