// Stand-in for the time-picker library (d.c.a, not served): the base picker, a dialog built once and shown by d().
package d.c.a.e;

import android.app.Dialog;
import android.content.Context;

public abstract class b_2 {
    protected final Context context;
    private Dialog dialog;

    protected b_2(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("the picker needs a context");
        }
        this.context = context;
    }

    /** Builds the dialog that d() shows. */
    protected abstract Dialog createDialog();

    /** Shows the picker (the same dialog each time). */
    public void d() {
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
