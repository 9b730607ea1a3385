package com.dorvonix.charge.assistant.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;

import app.util2.StatusBarUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BatteryTipsActivity extends BaseActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle bundle) {
        // Look up the title view through the view cache.
        int titleId = R.id.tv_title;
        // Same caching as the other screens' _$_findCachedViewById, written inline. A null result
        // is not stored, and is passed on as null.
        View view = viewCache.get(titleId);
        if (view == null && (view = findViewById(titleId)) != null) {
            viewCache.put(titleId, view);
        }
        StatusBarUtils.adjustTopPadding(this, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_tips;
    }
}
