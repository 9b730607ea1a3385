/*
 * Shared observer on the main view model's stateLive: casts each value to ResultData and throws
 * NullPointerException on null, with no other effect.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import java.util.Objects;

import com.dorvonix.charge.assistant.bean.ResultData;

public final class ErrorObserver implements Observer
{
    public static final ErrorObserver INSTANCE = new ErrorObserver();

    @Override
    public final void onChanged(Object value)
    {
        ResultData baseData = (ResultData) value;

        Objects.requireNonNull(baseData);
    }
}
