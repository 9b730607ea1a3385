package app.ui.home;

import android.view.View;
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
    public final void onChanged(Object value)
    {
        // A null update throws on the field read below.
        ChargeStateData chargeStateData = (ChargeStateData) value;
        if (chargeStateData.charging)
        {
            // The bolt icon is made VISIBLE here; the else branch sets it to GONE.
            LogUtils.e("battery connect");
            // 显示闪电状态
            this.fragment.getCachedView(R.id.iv_battery_sd).setVisibility(View.VISIBLE);
            ((TextView) this.fragment.getCachedView(R.id.tv_14)).setText("充电中");
            ((TextView) this.fragment.getCachedView(R.id.tv_14)).setTextColor(this.fragment.getResources().getColor(R.color.battery_text_charging));
        } else
        {
            LogUtils.e("battery disconnect");
            // 隐藏闪电状态
            this.fragment.getCachedView(R.id.iv_battery_sd).setVisibility(View.GONE);

            ((TextView) this.fragment.getCachedView(R.id.tv_14)).setText("未充电");
            ((TextView) this.fragment.getCachedView(R.id.tv_14)).setTextColor(this.fragment.getResources().getColor(R.color.battery_text_normal));
        }

        // This runs on every plug-state change; the level observer is always the same one, so
        // only the first change adds it, bound to the fragment's lifecycle.
        this.batteryViewModel.batteryInfoLive.observe(this.fragment, this.batteryInfoObserver);
    }
}
