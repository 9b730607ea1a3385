package app.web;

import android.webkit.WebView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.web.WebDetailActivity2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the fixed payment page into WebDetailActivity2's WebView when run.
 */
public final class AlipayLoadRunnable implements Runnable {
    public final WebDetailActivity2 activity;

    public AlipayLoadRunnable(WebDetailActivity2 webDetailActivity2) {
        this.activity = webDetailActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This must run on the UI thread, because WebView methods require it.
        WebDetailActivity2 webDetailActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(webDetailActivity2, "this$0");
        ((WebView) webDetailActivity2._$_findCachedViewById(R.id.webView)).loadUrl("https://yd.pay.example/yql/pay/alipay");
    }
}
