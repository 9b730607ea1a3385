/*
 * Shows a title-less dialog with a transparent background at 80% of screen width, and fills its
 * text, icon and button action from OptimizeDialog's type. onCreate must run before
 * onAttachedToWindow, because the width step reads the displayMetrics that onCreate stores. The
 * code casts itself to OptimizeDialog throughout, so any subclass has to be one.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvonix.charge.assistant.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialog extends Dialog {
    public Context context;
    public DisplayMetrics displayMetrics;
    /**
     * widthRatio starts at 1.0, but onAttachedToWindow sets it to 0.8 before it is used.
     */
    public float widthRatio = 1.0f;
    public int width;

    public void dismiss() {
        super.dismiss();
    }

    public BaseDialog(Context context) {
        super(context, R.style.OptimizeDialogStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Sizes the window from the screen width: for 1080 px, (int)(1080 × 0.8) gives 864 px.
     * displayMetrics stays null until onCreate has run.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        this.widthRatio = 0.8f;
        this.width = (int) (this.displayMetrics.widthPixels * this.widthRatio);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = this.width;
        window.setAttributes(attributes);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // layoutId comes from OptimizeDialog; a value of zero or below stops creation with a
        // RuntimeException.
        if (((OptimizeDialog) this).layoutId <= 0) {
            throw new RuntimeException("layout resId undefind");
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(((OptimizeDialog) this).layoutId);
        // A transparent window background, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither a back press nor an outside touch closes the dialog; only the close view wired
        // below dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.displayMetrics = this.context.getResources().getDisplayMetrics();
        ((OptimizeDialog) this).findViewById(R.id.iv_push_cancle).setOnClickListener(new DismissClickListener((OptimizeDialog) this));
        // Types 1, 2 and 3 each pick an icon, title, message and click listener. Null or any other
        // value, such as the default -1, keeps the layout's own content and sets no submit
        // listener.
        Integer type = ((OptimizeDialog) this).type;
        if (type != null && type == 1) {
            Glide.with(((OptimizeDialog) this).appContext).load(R.mipmap.btn_optimize_clean)
                    .into((ImageView) ((OptimizeDialog) this).findViewById(R.id.tv_submit_te));
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_title)).setText("一键清理");
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_content)).setText("内存空间严重不足");
            ((OptimizeDialog) this).findViewById(R.id.tv_submit_te).setOnClickListener(CleanClickListener.INSTANCE);
        } else if (type != null && type == 2) {
            Glide.with(((OptimizeDialog) this).appContext).load(R.mipmap.btn_optimize_speed)
                    .into((ImageView) ((OptimizeDialog) this).findViewById(R.id.tv_submit_te));
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_title)).setText("一键加速");
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_content)).setText("手机卡顿");
            ((OptimizeDialog) this).findViewById(R.id.tv_submit_te).setOnClickListener(AccelerateClickListener.INSTANCE);
        } else if (type != null && type == 3) {
            Glide.with(((OptimizeDialog) this).appContext).load(R.mipmap.btn_optimize_save)
                    .into((ImageView) ((OptimizeDialog) this).findViewById(R.id.tv_submit_te));
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_title)).setText("一键省电");
            ((TextView) ((OptimizeDialog) this).findViewById(R.id.tv_content)).setText("手机耗电应用过多");
            ((OptimizeDialog) this).findViewById(R.id.tv_submit_te).setOnClickListener(PowerSaveClickListener.INSTANCE);
        }
    }
}
