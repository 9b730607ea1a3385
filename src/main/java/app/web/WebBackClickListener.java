package app.web;

import android.view.View;
import android.webkit.WebView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.web.WebDetailActivity2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back button for WebDetailActivity2 that hands navigation to the loaded page.
 */
public final class WebBackClickListener implements View.OnClickListener {
    public final WebDetailActivity2 activity;

    public WebBackClickListener(WebDetailActivity2 webDetailActivity2) {
        this.activity = webDetailActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This calls the page's window.goBack rather than the WebView history, so the page must
        // define that function or nothing navigates.
        WebDetailActivity2 webDetailActivity2 = this.activity;
        int i = WebDetailActivity2.PAGE_TYPE;
        Intrinsics.checkNotNullParameter(webDetailActivity2, "this$0");
        ((WebView) webDetailActivity2._$_findCachedViewById(R.id.webView)).loadUrl("javascript:window.goBack()");
    }
}
