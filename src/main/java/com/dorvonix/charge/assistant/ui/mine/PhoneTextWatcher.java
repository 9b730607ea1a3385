/*
 * A TextWatcher whose three callbacks are all empty, so attaching it leaves the text and the
 * screen unchanged.
 */
package com.dorvonix.charge.assistant.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
