package app.ui.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.vm.BatteryViewModel;

import com.dorvonix.charge.assistant.bean.ChargeStateData;

/**
 * Updates the bolt icon and the charging label from the plug state, then subscribes to battery
 * level updates.
 */
public final class BatteryStatusObserver implements Observer
{

    public final HomeFragment fragment;
    public final BatteryViewModel batteryViewModel;
    public final BatteryInfoObserver batteryInfoObserver;

    public BatteryStatusObserver(HomeFragment fragment, BatteryViewModel batteryViewModel)
    {
        this.fragment = fragment;
        this.batteryViewModel = batteryViewModel;
        this.batteryInfoObserver = new BatteryInfoObserver(fragment);
    }

    @Override
    public final void onChanged(Object it)
    {
        // A null update throws on the field read below.
        ChargeStateData chargeStateData = (ChargeStateData) it;
        if (chargeStateData.charging)
        {
            // The visibility 0 used below is View.VISIBLE; the else branch uses 8, which is
            // View.GONE.
            LogUtils.e("battery connect");
            // 显示闪电状态
            ((ImageView) this.fragment.getCachedView(R.id.iv_battery_sd)).setVisibility(0);
            TextView textView = (TextView) this.fragment.getCachedView(R.id.tv_14);
            textView.setText("充电中");
            ((TextView) this.fragment.getCachedView(R.id.tv_14)).setTextColor(this.fragment.getResources().getColor(R.color.battery_text_charging));
        } else
        {
            LogUtils.e("battery disconnect");
            // 隐藏闪电状态
            ((ImageView) this.fragment.getCachedView(R.id.iv_battery_sd)).setVisibility(8);

            TextView tv_14 = (TextView) this.fragment.getCachedView(R.id.tv_14);
            tv_14.setText("未充电");
            TextView textView = (TextView) this.fragment.getCachedView(R.id.tv_14);
            textView.setTextColor(this.fragment.getResources().getColor(R.color.battery_text_normal));
        }

        // This runs on every plug-state change; the level observer is always the same one, so
        // only the first change adds it, bound to the fragment's lifecycle.
        this.batteryViewModel.batteryInfoLive.observe(this.fragment, this.batteryInfoObserver);
    }
}
