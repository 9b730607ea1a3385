/*
 * Runs the home screen. initView registers with EventBus, pads the top bar for the status bar,
 * draws random factors, wires six entry views to click listeners, observes charging state and
 * reads battery capacity by reflection. initData launches three requests through MainViewModel,
 * and observeViewModel attaches shared observers to its streams. Charging changes attach
 * BatteryInfoObserver, which reads batteryCapacity and views from getCachedView, so the capacity
 * set in initView feeds the remaining-time estimate. Views are cached by id, and the cache is
 * cleared whenever the view is torn down.
 */
package app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dorvonix.charge.assistant.bean.ExtraRequestBody;
import com.dorvonix.charge.assistant.bean.MessageWrap;
import com.dorvonix.charge.assistant.bean.UpdateRequest;
import com.dorvonix.charge.assistant.manager.AppState;
import app.main.base.BaseVmFragment;
import app.util2.StatusBarUtils;
import app.viewmodel.request.MainGetAppInfoCoroutine;
import app.viewmodel.request.MainGetFloatCoroutine;
import app.viewmodel.request.MainUpdateCoroutine;
import app.version.info.util.AppVersionUtil;

import com.blankj.utilcode.util.SPUtils;
import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.vm.BatteryViewModel;
import com.dorvonix.charge.assistant.vm.MainViewModel;
import com.dorvonix.charge.assistant.vm.base.BaseViewModel;

import common.util.CommonUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public final class HomeFragment extends BaseVmFragment
{
    public static final int DEFAULT_VALUE;

    /**
     * Read by BatteryInfoObserver; starts at 2000, and initView replaces it with the PowerProfile
     * reading, or with 0 if reflection fails, which makes the shown hours and minutes 0.
     */
    public double batteryCapacity;

    /**
     * Views looked up by resource id for getCachedView; emptied in clearViews and onDestroyView so
     * views from a destroyed hierarchy are not handed out after the view is recreated.
     */
    public Map<Integer, View> homeViewCache;
    public final int spanCount;
    public double randomFactorA;
    public double randomOffset;
    public double randomFactorB;

    public HomeFragment()
    {
        this.homeViewCache = new LinkedHashMap<>();
        this.spanCount = 2;
        this.randomFactorA = 1.0D;
        this.randomOffset = 46.0D;
        this.randomFactorB = 1.0D;
        this.batteryCapacity = 2000.0D;
    }

    @Override
    public void clearViews()
    {
        this.homeViewCache.clear();
    }

    @Override
    public void initData()
    {
        // The three launches are independent: MainUpdateCoroutine gets an empty UpdateRequest,
        // MainGetAppInfoCoroutine gets the source, channel, version and device map, and
        // MainGetFloatCoroutine gets the saved token and JSON content type as headers.
        UpdateRequest body = new UpdateRequest();
        String from = CommonUtils.getChannel(this.requireActivity());
        MainViewModel viewModel = (MainViewModel) this.getMViewModel();
        viewModel.launchUI(new MainUpdateCoroutine(viewModel, body));

        String channel = CommonUtils.getChannel(this.requireActivity());
        HashMap<String, Object> map = new HashMap<>();
        map.put("appSource", "sjdczs");
        map.put("channel", channel);
        map.put("channelSub", "");
        String appVersionName = AppVersionUtil.getVersionName();
        map.put("versionname", appVersionName);
        map.put("deviceId", "111");
        viewModel = (MainViewModel) this.getMViewModel();
        viewModel.launchUI(new MainGetAppInfoCoroutine(viewModel, map));

        Map<String, Object> headers = new LinkedHashMap<>();
        String token = SPUtils.getInstance().getString("token");
        headers.put("token", token);
        headers.put("Content-Type", "application/json");
        ExtraRequestBody extraBody = new ExtraRequestBody();
        viewModel = (MainViewModel) this.getMViewModel();
        viewModel.launchUI(new MainGetFloatCoroutine(viewModel, headers, extraBody));
    }

    @Override
    public void initView()
    {
        // Balanced by unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);

        StatusBarUtils.adjustTopPadding(this.requireActivity(), this.getCachedView(R.id.ll_home_top));
        // Both factors are drawn from [1, 3) and the offset from [40, 60) before
        // CommonUtils.roundDouble with 1; only randomFactorA is copied into AppState.
        this.randomFactorA = CommonUtils.roundDouble(Math.random() * 2 + 1, 1);
        this.randomFactorB = CommonUtils.roundDouble(Math.random() * 2 + 1, 1);
        this.randomOffset = CommonUtils.roundDouble(Math.random() * 20 + 40, 1);
        AppState.getInstance().factor = this.randomFactorA;
        Objects.requireNonNull(AppState.getInstance());
        Objects.requireNonNull(AppState.getInstance());

        this.getCachedView(R.id.ll_main2).setOnClickListener(new PhoneCoolingClickListener(this));
        this.getCachedView(R.id.ll_main4).setOnClickListener(new PowerUsageClickListener(this));
        this.getCachedView(R.id.ll_main6).setOnClickListener(new BatteryTipsClickListener(this));
        this.getCachedView(R.id.ll_main21).setOnClickListener(new WebDetailClickListener(this));
        this.getCachedView(R.id.ll_main5).setOnClickListener(new PowerSaveClickListener(this));
        this.getCachedView(R.id.icon_seting).setOnClickListener(new ProtectClickListener(this));

        // The BatteryViewModel is scoped to this fragment, and BatteryStatusObserver takes it so
        // it can attach the level observer when charging state arrives.
        BatteryViewModel batteryViewModel = ViewModelProviders.of(this).get(BatteryViewModel.class);
        // 监听电池充电/放电状态（本地插拔状态）
        batteryViewModel.chargingLive.observe(this, new BatteryStatusObserver(this, batteryViewModel));

        // 通过隐藏的 PowerProfile 类反射读取电池容量，失败时为 0
        Context context = this.requireContext();
        double capacity;
        try
        {
            // PowerProfile is a hidden framework class reached by reflection; a missing class or
            // method, a failed call, or a null result unboxed from invoke all land in the catch.
            Object powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context.class)
                    .newInstance(context);
            capacity = (Double) Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity")
                    .invoke(powerProfile);
        } catch (Exception e)
        {
            e.printStackTrace();
            capacity = 0;
        }
        this.batteryCapacity = capacity;
    }

    @Override
    public BaseViewModel createViewModel()
    {
        return (MainViewModel) CommonUtils.resolveViewModel(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, null);
    }

    /**
     * Every observer uses this fragment as lifecycle owner, so each stops receiving values once
     * the fragment is destroyed.
     */
    @Override
    public void observeViewModel()
    {
        // 监听配置信息
        ((MainViewModel) this.getMViewModel()).infoLive.observe(this, ConfigObserver.INSTANCE);
        ((MainViewModel) this.getMViewModel()).stateLive.observe(this, ErrorObserver.INSTANCE);
        ((MainViewModel) this.getMViewModel()).configLive.observe(this, AppInfoObserver.INSTANCE);
        ((MainViewModel) this.getMViewModel()).listLive.observe(this, ListSizeObserver.INSTANCE);
        ((MainViewModel) this.getMViewModel()).resultLive.observe(this, DailyCounterObserver.INSTANCE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        this.homeViewCache.clear();
    }

    @Override
    public void onHiddenChanged(boolean isHidden)
    {
        super.onHiddenChanged(isHidden);
        if (this.isHidden());
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(MessageWrap messageWrap)
    {
    }

    static
    {
        DEFAULT_VALUE = 0;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_home;
    }

    /**
     * Returns the view with this id from the cache, or finds it under the fragment's root and
     * caches it; returns null when there is no root view yet or no such view.
     */
    public View getCachedView(int id)
    {
        View view = this.homeViewCache.get(id);
        if (view == null)
        {
            View root = this.getView();
            if (root == null)
            {
                return null;
            }

            view = root.findViewById(id);
            // Misses are not cached, so a later call after the view exists looks it up again.
            if (view == null)
            {
                return null;
            }

            this.homeViewCache.put(id, view);
        }

        return view;
    }
}
