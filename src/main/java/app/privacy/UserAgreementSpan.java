/*
 * Clickable span for the user-agreement link in PrivacyDialog. A tap starts WebDetailActivity from
 * the dialog's context, passing a fixed url extra and a title extra; drawing keeps the link color
 * and removes the underline.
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

public final class UserAgreementSpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public UserAgreementSpan(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context context = this.dialog.getContext();
        Intent intent = new Intent();
        intent.putExtra("url", "https://h5.agreements.example/protocol-config/cdzs/f68df7d5459c415db57304abd4e5af02.html");
        intent.putExtra("title", "用户协议");
        intent.setClass(context, WebDetailActivity.class);
        context.startActivity(intent);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The parent sets the default link color and underline first. The color and underline
        // lines below replace both, so they only take effect after this call.
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor("#48C9E6"));
        textPaint.setUnderlineText(false);
    }
}
