package com.dorvonix.charge.assistant.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;

import app.util2.StatusBarUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BatteryTipsActivity extends BaseActivity {
    public java.util.Map<java.lang.Integer, android.view.View> viewCache = new LinkedHashMap();

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle bundle) {
        // Look up the title view through the view cache.
        int titleId = R.id.tv_title;
        // Same caching as the other screens' _$_findCachedViewById, written inline. A null result
        // is not stored, and casting null to TextView passes it on as null.
        Map<java.lang.Integer, android.view.View> map = this.viewCache;
        View view = map.get((java.lang.Integer) Integer.valueOf(titleId));
        if (view == null && (view = findViewById(titleId)) != null) {
            map.put((java.lang.Integer) Integer.valueOf(titleId), view);
        }
        TextView textView = (TextView) view;
        StatusBarUtils.adjustTopPadding(this, textView);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_battery_tips;
    }
}
