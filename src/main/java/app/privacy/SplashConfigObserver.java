package app.privacy;

import androidx.lifecycle.Observer;

import com.dorvonix.charge.assistant.ui.splash.SplashActivity;

import d.d.a.a.g_2;

import app.data.TokenResponse;

import java.util.Objects;

/**
 * Single shared instance with no state of its own.
 */
public final class SplashConfigObserver implements Observer {
    public static final SplashConfigObserver instance = new SplashConfigObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TokenResponse tokenResponse = (TokenResponse) obj;
        int i = SplashActivity.DEFAULT_INDEX;
        g_2.b();
        // A null response throws NullPointerException here, after g_2.b() has already run.
        Objects.requireNonNull(tokenResponse);
        throw null;
    }
}
