/*
 * Handles the enable button on the power-saving screen, checking which options are selected and
 * either closing with a success toast or prompting.
 */
package app.mine.click;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

public final class PowerSaveEnableListener implements View.OnClickListener {
    public final PowerSaveActivity powerSaveActivity;

    public PowerSaveEnableListener(PowerSaveActivity powerSaveActivity) {
        this.powerSaveActivity = powerSaveActivity;
    }

    @Override
    public final void onClick(View view) {
        // Checked first: when iv_setting_remind4 is selected, et_price must be filled, or a toast
        // asks for the battery percentage and nothing else happens.
        if (powerSaveActivity._$_findCachedViewById(R.id.iv_setting_remind4).isSelected() && TextUtils.isEmpty(((EditText) powerSaveActivity._$_findCachedViewById(R.id.et_price)).getText())) {
            Toast.makeText(powerSaveActivity, "请设置电量百分比！", Toast.LENGTH_SHORT).show();
        } else if (powerSaveActivity._$_findCachedViewById(R.id.iv_setting_remind).isSelected() || powerSaveActivity._$_findCachedViewById(R.id.iv_setting_remind4).isSelected()) {
            // A long toast is shown on success; the two prompts use short ones.
            Toast.makeText(powerSaveActivity, "开启成功！", Toast.LENGTH_LONG).show();
            // Reached when either option is selected; for example, iv_setting_remind selected with
            // et_price empty still succeeds.
            powerSaveActivity.finish();
        } else {
            // Neither option is selected, so the toast asks the user to set a power-saving plan.
            Toast.makeText(powerSaveActivity, "请设置省电方案！", Toast.LENGTH_SHORT).show();
        }
    }
}
