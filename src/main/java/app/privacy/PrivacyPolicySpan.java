/*
 * Clickable span for the privacy-policy link in PrivacyDialog. A tap starts WebDetailActivity from
 * the dialog's context with a fixed url extra and a title extra; drawing keeps the link color and
 * drops the underline.
 */
package app.privacy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dorvonix.charge.assistant.ui.web.WebDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context context = this.dialog.getContext();
        Intent intent = new Intent();
        intent.putExtra("url", "https://h5.agreements.example/protocol-config/cdzs/4855b499540549bcaef76d5b133438c8.html");
        intent.putExtra("title", "隐私协议");
        intent.setClass(context, WebDetailActivity.class);
        context.startActivity(intent);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The parent applies the default link color and underline. The two lines after override
        // both, so they must stay after this call.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#48C9E6"));
        textPaint.setUnderlineText(false);
    }
}
