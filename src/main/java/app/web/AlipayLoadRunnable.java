/*
 * Runnable that loads a fixed payment page URL into the webView of WebDetailActivity2; it must run
 * on the UI thread, as WebView methods require.
 */
package app.web;

import android.webkit.WebView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.web.WebDetailActivity2;

public final class AlipayLoadRunnable implements Runnable {
    public final WebDetailActivity2 activity;

    public AlipayLoadRunnable(WebDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((WebView) this.activity._$_findCachedViewById(R.id.webView)).loadUrl("https://yd.pay.example/yql/pay/alipay");
    }
}
