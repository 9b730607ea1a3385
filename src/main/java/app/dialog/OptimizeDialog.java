/*
 * Supplies the layout, context and type number that BaseDialog reads when it builds the dialog's
 * content.
 */
package app.dialog;

import android.content.Context;

import com.dorvonix.charge.assistant.R;

import kotlin.jvm.internal.Intrinsics;

public final class OptimizeDialog extends BaseDialog {
    public static final int DEFAULT_TYPE = 0;
    public Context appContext;
    public final int layoutId = R.layout.dialog_optimize;
    /**
     * The constructor replaces the -1 default; 1, 2 and 3 select the dialog's content.
     */
    public Integer type = -1;

    public final Integer getType() {
        return this.type;
    }

    public OptimizeDialog(Context context, int type) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        this.type = type;
    }
}
