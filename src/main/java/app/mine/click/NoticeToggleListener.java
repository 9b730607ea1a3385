/*
 * Flips the selected state of the settings notice icon, saves the new state as notice_show in the
 * app_config preferences, and cancels every shown notification through the given manager when the
 * saved value is false.
 */
package app.mine.click;

import android.app.NotificationManager;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.SettingActivity;

public final class NoticeToggleListener implements View.OnClickListener {
    public NoticeToggleListener(SettingActivity activity, NotificationManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    public final SettingActivity activity;
    public final NotificationManager manager;

    @Override
    public final void onClick(View view) {
        int noticeId = R.id.iv_setting_notice;
        activity._$_findCachedViewById(noticeId).isSelected();
        activity._$_findCachedViewById(noticeId).setSelected(!activity._$_findCachedViewById(noticeId).isSelected());
        boolean selected = activity._$_findCachedViewById(noticeId).isSelected();
        // The preference is written before it is read back, so the check below sees the value just
        // stored.
        SPUtils.getInstance("app_config").put("notice_show", selected);
        // Clear all shown notifications once the notice setting is off
        if (!SPUtils.getInstance("app_config").getBoolean("notice_show", false)) {
            manager.cancelAll();
        }
    }
}
