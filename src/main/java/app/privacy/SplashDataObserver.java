/*
 * Observer singleton for ResultData values; onChanged only casts each value, so a non-null value
 * of another type throws ClassCastException.
 */
package app.privacy;

import androidx.lifecycle.Observer;

import com.dorvonix.charge.assistant.bean.ResultData;

public final class SplashDataObserver implements Observer {
    public static final SplashDataObserver instance = new SplashDataObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ResultData resultData = (ResultData) value;
    }
}
