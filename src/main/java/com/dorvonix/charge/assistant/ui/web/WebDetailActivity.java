/*
 * Reads its extras once, the title in initView and the url in initData. Subclasses override those
 * two steps and reuse the cached view lookup.
 */
package com.dorvonix.charge.assistant.ui.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the page given by the "url" extra under the "title" extra; back closes the screen.
 */
public class WebDetailActivity extends BaseActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) _$_findCachedViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        _$_findCachedViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra the WebView loads nothing.
        if (url != null) {
            ((WebView) _$_findCachedViewById(R.id.webView)).loadUrl(url);
        }
    }

    /**
     * A view is cached only once found; a missing id returns null and is searched again on the
     * next call.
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
        return R.layout.activity_web_detail;
    }
}
