/*
 * Keeps the parent's screen, then swaps the back listener and turns on JavaScript. The page load
 * is posted to the WebView and does not use the url extra.
 */
package com.dorvonix.charge.assistant.ui.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.dorvonix.charge.assistant.R;

import app.web.AlipayLoadRunnable;
import app.web.WebBackClickListener;

/**
 * Payment page; back is handed to the page itself.
 */
public final class WebDetailActivity2 extends WebDetailActivity {
    public static final int PAGE_TYPE = 2;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, since it sets the close-on-back listener that the next line replaces.
        super.initView(savedInstanceState);
        _$_findCachedViewById(R.id.iv_back).setOnClickListener(new WebBackClickListener(this));
        ((WebView) _$_findCachedViewById(R.id.webView)).getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void initData() {
        // Posting defers the load until the WebView's queue runs it; the parent's url load is
        // skipped entirely.
        _$_findCachedViewById(R.id.webView).post(new AlipayLoadRunnable(this));
    }
}
