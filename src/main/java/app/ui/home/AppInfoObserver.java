/*
 * Shared observer on the main view model's configLive: casts each value to ListData and throws
 * NullPointerException on null, with no other effect.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import java.util.Objects;

import com.dorvonix.charge.assistant.bean.ListData;

public final class AppInfoObserver implements Observer
{
    public static final AppInfoObserver INSTANCE = new AppInfoObserver();

    @Override
    public final void onChanged(Object value)
    {
        ListData baseData = (ListData) value;

        Objects.requireNonNull(baseData);
    }
}
