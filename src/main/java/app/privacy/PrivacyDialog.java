/*
 * Shows a titleless, full-width consent dialog with cancel and agree buttons, and text holding two
 * clickable links that each open an agreement page. The caller must set callback before either
 * button is tapped, because both listeners call it without a null check. Agree calls onAgree and
 * then dismisses; cancel only calls onCancel. Touching outside does not close the dialog, and
 * every key press is consumed.
 */
package app.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.dorvonix.charge.assistant.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialog extends Dialog {
    /**
     * Set by the caller after construction; the cancel and agree listeners read it on each tap.
     */
    public PrivacyCallback callback;

    public interface PrivacyCallback {
        void onAgree();

        void onCancel();
    }

    public PrivacyDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCanceledOnTouchOutside(false);
        // A transparent window background, so only the layout's own background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent highlight color hides the tint shown when a link span is tapped.
        ((TextView) findViewById(R.id.tv_agreement)).setHighlightColor(Color.TRANSPARENT);
        // Each append starts a new segment, and the setForegroundColor and setClickSpan calls
        // after it style only that latest segment. Each link's styling must therefore come right
        // after its own append.
        SpanUtils spanUtils = SpanUtils.with((TextView) findViewById(R.id.tv_agreement));
        StringBuilder intro = new StringBuilder("尊敬的用户，感谢您使用");
        intro.append(getContext().getString(R.string.app_name));
        spanUtils.append(intro.append("，在使用前请您务必审阅").toString());
        spanUtils.append("《用户协议》");
        // Same color that the span classes set in updateDrawState, so each link keeps one color
        // when it is redrawn.
        spanUtils.setForegroundColor(Color.parseColor("#48C9E6"));
        spanUtils.setClickSpan(new UserAgreementSpan(this));
        spanUtils.append("和");
        spanUtils.append("《隐私政策》");
        spanUtils.setForegroundColor(Color.parseColor("#48C9E6"));
        spanUtils.setClickSpan(new PrivacyPolicySpan(this));
        spanUtils.append("内的所有条款，我们会在协议允许的范围内合理安全地使用您的信息");
        // Builds the spanned text from the segments above and applies it to tv_agreement.
        spanUtils.create();
        findViewById(R.id.tv_cancel).setOnClickListener(new PrivacyCancelClickListener(this));
        findViewById(R.id.tv_agree).setOnClickListener(new PrivacyAgreeClickListener(this));
    }

    @Override // android.app.Dialog, android.view.KeyEvent.Callback
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning true below consumes every key, so no key can close the dialog. The back key
        // instead finishes the owner activity, when there is one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Activity ownerActivity = getOwnerActivity();
            if (ownerActivity != null) {
                ownerActivity.finish();
            }
        }
        return true;
    }
}
