package app.web;

import android.webkit.WebView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.web.WebDetailActivity3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the fixed payment page into WebDetailActivity3's WebView when run.
 */
public final class Web3AlipayLoadRunnable implements Runnable {
    public final WebDetailActivity3 activity;

    public Web3AlipayLoadRunnable(WebDetailActivity3 webDetailActivity3) {
        this.activity = webDetailActivity3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This must run on the UI thread, because WebView methods require it.
        WebDetailActivity3 webDetailActivity3 = this.activity;
        Intrinsics.checkNotNullParameter(webDetailActivity3, "this$0");
        ((WebView) webDetailActivity3._$_findCachedViewById(R.id.webView)).loadUrl("https://yd.pay.example/yql/pay/alipay");
    }
}
