package com.dorvonix.charge.assistant.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * All three callbacks are empty, so attaching this watcher never alters the text or triggers
 * anything.
 */
public final class PhoneTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
