package app.privacy;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;

import com.dorvonix.charge.assistant.bean.TokenResponse;

import java.util.Objects;

/**
 * Single shared instance with no state of its own.
 */
public final class SplashConfigObserver implements Observer {
    public static final SplashConfigObserver instance = new SplashConfigObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        TokenResponse tokenResponse = (TokenResponse) value;
        SPUtils spUtils = SPUtils.getInstance();
        // A null response throws NullPointerException here, after SPUtils.getInstance() has already run.
        Objects.requireNonNull(tokenResponse);
        // Stored under "token", the key HomeFragment reads for its float request.
        spUtils.put("token", tokenResponse.token);
    }
}
