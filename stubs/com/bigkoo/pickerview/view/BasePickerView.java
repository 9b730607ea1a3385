// Stand-in for the time-picker library (Android-PickerView, not served): the base picker, a dialog built once and shown by show().
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;

public abstract class BasePickerView {
    protected final Context context;
    private Dialog dialog;

    protected BasePickerView(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("the picker needs a context");
        }
        this.context = context;
    }

    /** Builds the dialog that show() shows. */
    protected abstract Dialog createDialog();

    /** Shows the picker (the same dialog each time). */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
