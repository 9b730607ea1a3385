/*
 * Renders each battery level update on the home fragment. It writes the level into the percentage
 * text and the progress bar, and switches the background, battery images and text colours between
 * a low and a normal theme. It also estimates remaining time from the fragment's batteryCapacity.
 * Views come from HomeFragment.getCachedView, so the fragment's view must exist when a value
 * arrives.
 */
package app.ui.home;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dorvonix.charge.assistant.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Objects;

import com.dorvonix.charge.assistant.bean.BatteryLevelData;

public final class BatteryInfoObserver implements Observer
{

    /**
     * The fragment whose cached views and batteryCapacity are read on each update.
     */
    public final HomeFragment fragment;

    public BatteryInfoObserver(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value)
    {
        BatteryLevelData batteryLevel = (BatteryLevelData) value;
        ((TextView) this.fragment.getCachedView(R.id.tv_battery_size)).setText(String.valueOf(batteryLevel.level));

        ((ProgressBar) this.fragment.getCachedView(R.id.pb_power)).setProgress(batteryLevel.level);

        Objects.requireNonNull(batteryLevel);
        int level = batteryLevel.level;
        // Levels 1 to 20 use the low theme; 0, negative levels and anything above 20 fall to the
        // normal theme, so level 20 is low and 21 is normal.
        if (level > 0 && level <= 20)
        {
            this.fragment.getCachedView(R.id.ll).setBackgroundResource(R.color.battery_bg_low);

            ((ImageView) this.fragment.getCachedView(R.id.iv_battery_bg)).setImageResource(R.mipmap.battery_bg_low);

            ((ImageView) this.fragment.getCachedView(R.id.iv_battery_sd)).setImageResource(R.mipmap.bolt_low);

            ((TextView) this.fragment.getCachedView(R.id.tv_battery_size)).setTextColor(this.fragment.getResources().getColor(R.color.battery_text_low));

            ((TextView) this.fragment.getCachedView(R.id.tv_battery_size1)).setTextColor(this.fragment.getResources().getColor(R.color.battery_text_low));

            ((ImageView) this.fragment.getCachedView(R.id.iv_top_bg)).setImageResource(R.mipmap.top_bg_low);
        } else
        {
            this.fragment.getCachedView(R.id.ll).setBackgroundResource(R.color.theme_color);

            ((ImageView) this.fragment.getCachedView(R.id.iv_battery_bg)).setImageResource(R.mipmap.battery_bg_normal);

            ((ImageView) this.fragment.getCachedView(R.id.iv_battery_sd)).setImageResource(R.mipmap.bolt_normal);

            ((TextView) this.fragment.getCachedView(R.id.tv_battery_size)).setTextColor(this.fragment.getResources().getColor(R.color.battery_text_normal));

            ((TextView) this.fragment.getCachedView(R.id.tv_battery_size1)).setTextColor(this.fragment.getResources().getColor(R.color.battery_text_normal));

            ((ImageView) this.fragment.getCachedView(R.id.iv_top_bg)).setImageResource(R.mipmap.top_bg_normal);
        }
        DecimalFormat decimalFormat = new DecimalFormat(".0");
        // 由电池容量和电量估算剩余时长（小时与分钟）
        double hour = this.fragment.batteryCapacity * batteryLevel.level / 100 / 120;
        // The arithmetic is in doubles because batteryCapacity is a double. For example, capacity
        // 3000 at level 45 gives 3000*45/100/120 = 11.25, so hours is 11; rounding gives 11.3, and
        // minutes is floor(0.3*60) = 18. A capacity of 0 yields 0 hours and 0 minutes.
        int hours = (int) Math.floor(hour);

        // Rounded HALF_UP to one decimal. Minutes are taken from this rounded value, so
        // they move in roughly six-minute steps; 12.5 gives 30.
        double decimal = new BigDecimal(hour).setScale(1, RoundingMode.HALF_UP).doubleValue();
        int minutes = (int) Math.floor((decimal - hours) * 60);

        ((TextView) this.fragment.getCachedView(R.id.tv_100)).setText(String.valueOf(hours));

        ((TextView) this.fragment.getCachedView(R.id.tv_102)).setText(String.valueOf(minutes));
    }
}
