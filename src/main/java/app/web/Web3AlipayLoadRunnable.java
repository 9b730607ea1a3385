/*
 * Runnable that loads a fixed payment page URL into the webView of WebDetailActivity3; post it to
 * the UI thread, where WebView methods must be called.
 */
package app.web;

import android.webkit.WebView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.web.WebDetailActivity3;

public final class Web3AlipayLoadRunnable implements Runnable {
    public final WebDetailActivity3 activity;

    public Web3AlipayLoadRunnable(WebDetailActivity3 activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((WebView) this.activity._$_findCachedViewById(R.id.webView)).loadUrl("https://yd.pay.example/yql/pay/alipay");
    }
}
