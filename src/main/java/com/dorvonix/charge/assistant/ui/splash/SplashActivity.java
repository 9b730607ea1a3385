/*
 * The SplashViewModel comes from CommonUtils' factory, and its config, status and error LiveData
 * each get one shared observer. initView shows the consent dialog and initData starts the token
 * request. Any exception from that request is posted by launchUI to errorLive and reaches
 * SplashErrorObserver.
 */
package com.dorvonix.charge.assistant.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.bean.TokenRequest;
import com.dorvonix.charge.assistant.ui.base.BaseVMActivity;
import com.dorvonix.charge.assistant.vm.SplashViewModel;

import java.util.HashMap;

import app.privacy.PrivacyDialog;
import app.privacy.SplashConfigObserver;
import app.privacy.SplashDataObserver;
import app.privacy.SplashErrorObserver;
import app.privacy.SplashGoMainRunnable;
import app.viewmodel.request.SplashTokenCoroutine;
import common.util.CommonUtils;
import kotlin.jvm.internal.Reflection;

/**
 * Launcher. Requests the start token, then asks for consent: agree goes on to MainActivity with
 * the launch intent's "index", cancel closes the app.
 */
public final class SplashActivity extends BaseVMActivity<SplashViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public boolean hasAgreed;
    public int shortcutIndex;

    @Override
    public SplashViewModel createViewModel() {
        // Reflection turns the Java class into the KClass that resolveViewModel takes; the null
        // qualifier and params are ignored there.
        return (SplashViewModel) CommonUtils.resolveViewModel(this, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, null);
    }

    @Override
    public void observeViewModel() {
        getViewModel().splashConfigLive.observe(this, SplashConfigObserver.instance);
        getViewModel().statusLive.observe(this, SplashDataObserver.instance);
        getViewModel().errorLive.observe(this, SplashErrorObserver.instance);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without an "index" extra, as on a plain launcher start, shortcutIndex is 0.
        shortcutIndex = getIntent().getIntExtra("index", DEFAULT_INDEX);
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.callback = new PrivacyDialog.PrivacyCallback() {
            @Override
            public void onAgree() {
                // Posting defers the move to MainActivity until the current main-thread message
                // has finished.
                new Handler(Looper.getMainLooper()).post(new SplashGoMainRunnable(SplashActivity.this));
            }

            @Override
            public void onCancel() {
                finish();
            }
        };
        dialog.show();
    }

    @Override
    public void initData() {
        SplashViewModel viewModel = getViewModel();
        // A fresh empty map and an empty TokenRequest go to the coroutine, which runs under
        // launchUI, so its failure lands in errorLive and does not crash the screen.
        viewModel.launchUI(new SplashTokenCoroutine(viewModel, new HashMap<>(), new TokenRequest()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
