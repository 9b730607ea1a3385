/*
 * Observer singleton for ErrorData values; onChanged only casts the value, so a non-null value of
 * another type throws ClassCastException.
 */
package app.privacy;

import androidx.lifecycle.Observer;

import com.dorvonix.charge.assistant.bean.ErrorData;

public final class SplashErrorObserver implements Observer {
    public static final SplashErrorObserver instance = new SplashErrorObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ErrorData errorData = (ErrorData) value;
    }
}
