/*
 * initView hands this activity to each row's click listener, initData observes battery info, and
 * onResume refreshes the two notification flags kept in public fields. Views are found through a
 * per-activity cache. The vendor methods pass the given activity on to CommonUtils, which starts
 * the MIUI or vivo permission screen.
 */
package com.dorvonix.charge.assistant.ui.mine;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;
import com.dorvonix.charge.assistant.vm.BatteryViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.mine.click.BatteryOptimizationClickListener;
import app.mine.click.NotificationSettingsClickListener;
import app.mine.click.OverlayPermissionClickListener;
import app.mine.click.PermissionBackClickListener;
import app.mine.click.PermissionStateObserver;
import app.mine.click.VendorPermissionClickListener;
import app.mine.click.VendorPermissionRetryClickListener;
import app.util2.PermissionUtils;
import common.util.CommonUtils;

/**
 * Permission screen: battery optimisation, notifications, overlay and the vendor's own settings.
 * The notification state is read again on every resume, since it changes in system settings.
 */
public class PremissActivity extends BaseActivity {
    /**
     * Read once when the activity object is created.
     */
    public String manufacturer = Build.MANUFACTURER;
    public boolean notificationEnabled;
    public boolean channelEnabled;
    public final int notificationRequestCode = 1;
    public final int ignoreBatteryRequestCode = 2;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        _$_findCachedViewById(R.id.rl_battery).setOnClickListener(new BatteryOptimizationClickListener(this));
        _$_findCachedViewById(R.id.rl_notice).setOnClickListener(new NotificationSettingsClickListener(this));
        _$_findCachedViewById(R.id.rl_overlay).setOnClickListener(new OverlayPermissionClickListener(this));
        _$_findCachedViewById(R.id.rl_vendor).setOnClickListener(new VendorPermissionClickListener(this));
        _$_findCachedViewById(R.id.tv_retry).setOnClickListener(new VendorPermissionRetryClickListener(this));
        _$_findCachedViewById(R.id.iv_back).setOnClickListener(new PermissionBackClickListener(this));
    }

    @Override
    public void initData() {
        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // screen is started and is removed when it is destroyed.
        ViewModelProviders.of(this).get(BatteryViewModel.class).batteryInfoLive.observe(this, new PermissionStateObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        notificationEnabled = PermissionUtils.isNotifyAccessGranted(this);
        // Before Android O there are no channels, so the flag is true. From O on, the "Notifa"
        // channel is checked, and a channel not yet created also counts as enabled.
        channelEnabled = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || PermissionUtils.isNotifyChannelEnabled(this, "Notifa");
    }

    public void openXiaomiPermissionSettings(Activity activity) {
        CommonUtils.openXiaomiSettings(activity);
    }

    public void openVivoPermissionSettings(Activity activity) {
        CommonUtils.openVivoSettings(activity);
    }

    /**
     * Returns the cached view, or finds and caches it. A null from findViewById is not cached, so
     * a missing id is searched again on each call and yields null.
     */
    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null && (view = findViewById(id)) != null) {
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premiss;
    }
}
