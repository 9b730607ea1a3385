package com.dorvonix.charge.assistant.ui.web;

import com.dorvonix.charge.assistant.R;

import app.web.Web3AlipayLoadRunnable;

/**
 * Payment page opened from the home screen.
 */
public final class WebDetailActivity3 extends WebDetailActivity {
    @Override
    public void initData() {
        _$_findCachedViewById(R.id.webView).post(new Web3AlipayLoadRunnable(this));
    }
}
