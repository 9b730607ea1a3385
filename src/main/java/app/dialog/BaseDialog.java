package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvonix.charge.assistant.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any subclass must be OptimizeDialog, because onCreate casts this to read the layout, type and
 * context.
 */
public abstract class BaseDialog extends Dialog {
    public Context context;
    public DisplayMetrics displayMetrics;
    public float widthRatio = 1.0f;
    public int width;

    public void dismiss() {
        super.dismiss();
    }

    public BaseDialog(Context context2) {
        super(context2, R.style.OptimizeDialogStyle);
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    /**
     * The width is 80% of the screen and is set again on every attach, so widthRatio's initial 1.0
     * never applies. For example, 1081 px gives 864.8, truncated to 864.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        this.widthRatio = 0.8f;
        // displayMetrics is filled in onCreate, which runs before the window is attached.
        DisplayMetrics displayMetrics2 = this.displayMetrics;
        Intrinsics.checkNotNull(displayMetrics2);
        this.width = (int) (((float) displayMetrics2.widthPixels) * this.widthRatio);
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = this.width;
        window.setAttributes(attributes);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-positive layout id fails here, before any window setup.
        if (((OptimizeDialog) this).layoutId <= 0) {
            throw new RuntimeException("layout resId undefind");
        }
        // Feature requests must come before setContentView, because the window rejects them once
        // content is set.
        requestWindowFeature(1);
        setContentView(((OptimizeDialog) this).layoutId);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and outside taps never close the dialog; the cancel icon does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        this.displayMetrics = context2.getResources().getDisplayMetrics();
        ((ImageView) ((OptimizeDialog) this).findViewById(R.id.iv_push_cancle)).setOnClickListener(new DismissClickListener((OptimizeDialog) this));
        // Types 1, 2 and 3 each pick an image, texts and a submit listener. Null, -1 or any other
        // value keeps the layout as inflated, with no submit listener.
        Integer num = ((OptimizeDialog) this).type;
        if (num != null && num.intValue() == 1) {
            Context appContext = ((OptimizeDialog) this).appContext;
            Intrinsics.checkNotNull(appContext);
            RequestBuilder<Drawable> k = Glide.with(appContext).load(R.mipmap.btn_optimize_clean);
            int i3 = R.id.tv_submit_te;
            k.into((ImageView) ((OptimizeDialog) this).findViewById(i3));
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_title)).setText("一键清理");
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_content)).setText("内存空间严重不足");
            ((ImageView) ((OptimizeDialog) this).findViewById(i3)).setOnClickListener(CleanClickListener.INSTANCE);
        } else if (num != null && num.intValue() == 2) {
            Context appContext = ((OptimizeDialog) this).appContext;
            Intrinsics.checkNotNull(appContext);
            RequestBuilder<Drawable> k2 = Glide.with(appContext).load(R.mipmap.btn_optimize_speed);
            int i4 = R.id.tv_submit_te;
            k2.into((ImageView) ((OptimizeDialog) this).findViewById(i4));
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_title)).setText("一键加速");
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_content)).setText("手机卡顿");
            ((ImageView) ((OptimizeDialog) this).findViewById(i4)).setOnClickListener(AccelerateClickListener.INSTANCE);
        } else if (num != null && num.intValue() == 3) {
            Context appContext = ((OptimizeDialog) this).appContext;
            Intrinsics.checkNotNull(appContext);
            RequestBuilder<Drawable> k3 = Glide.with(appContext).load(R.mipmap.btn_optimize_save);
            int i5 = R.id.tv_submit_te;
            k3.into((ImageView) ((OptimizeDialog) this).findViewById(i5));
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_title)).setText("一键省电");
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_content)).setText("手机耗电应用过多");
            ((ImageView) ((OptimizeDialog) this).findViewById(i5)).setOnClickListener(PowerSaveClickListener.INSTANCE);
        }
    }
}
