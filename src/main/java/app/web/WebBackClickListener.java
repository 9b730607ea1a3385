/*
 * Click listener for WebDetailActivity2 that runs the page's own window.goBack() script through a
 * javascript: URL. Back navigation is therefore left to the loaded page rather than to the WebView
 * history.
 */
package app.web;

import android.view.View;
import android.webkit.WebView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.web.WebDetailActivity2;

public final class WebBackClickListener implements View.OnClickListener {
    public final WebDetailActivity2 activity;

    public WebBackClickListener(WebDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((WebView) this.activity._$_findCachedViewById(R.id.webView)).loadUrl("javascript:window.goBack()");
    }
}
