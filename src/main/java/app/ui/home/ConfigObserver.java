/*
 * Shared observer on the main view model's infoLive: casts each value to ConfigResponse and throws
 * NullPointerException on null, then calls Gson with a null string, which yields null.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import java.util.Objects;

import com.dorvonix.charge.assistant.bean.ConfigBean;
import com.dorvonix.charge.assistant.bean.ConfigResponse;

public final class ConfigObserver implements Observer
{
    public static final ConfigObserver INSTANCE = new ConfigObserver();

    @Override
    public final void onChanged(Object value)
    {
        ConfigResponse infoData = (ConfigResponse) value;
        Gson gson = new Gson();
        Objects.requireNonNull(infoData);
        ConfigBean configBean = gson.fromJson((String) null, ConfigBean.class);
    }
}
