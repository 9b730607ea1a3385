/*
 * Shows the about screen: initData pads the top bar below the status bar, makes the status bar
 * transparent, and fills in the title and the app version, while initView wires the back icon to
 * AboutUsCloseListener.
 */
package com.dorvonix.charge.assistant.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;

import app.mine.click.AboutUsCloseListener;
import app.util2.StatusBarUtils;
import app.version.info.util.AppVersionUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AboutUsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initData() {
        // Padding is applied before the status bar turns transparent, so the top bar does not sit
        // under it.
        StatusBarUtils.adjustTopPadding(this, _$_findCachedViewById(R.id.rl_top));
        StatusBarUtils.setTransparentStatusBar(this);
        ((TextView) _$_findCachedViewById(R.id.tv_title)).setText("关于我们");
        ((TextView) _$_findCachedViewById(R.id.tv_version)).setText("V" + AppVersionUtil.getVersionName());
    }

    @Override
    public void initView(Bundle bundle) {
        // The close listener receives this activity as its target.
        _$_findCachedViewById(R.id.iv_back).setOnClickListener(new AboutUsCloseListener(this));
    }

    /**
     * Caches each found view by id; a null lookup is not stored and is retried on the next call.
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
        return R.layout.activity_about_us;
    }
}
