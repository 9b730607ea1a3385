/*
 * Keeps the SplashRepository it is given together with three LiveData holders for ad data, a
 * ResultData status and a TokenResponse. All of them are created in the constructor without a
 * starting value.
 */
package com.dorvonix.charge.assistant.vm;

import androidx.lifecycle.MutableLiveData;

import com.dorvonix.charge.assistant.vm.base.BaseViewModel;

import com.dorvonix.charge.assistant.bean.AdData;
import com.dorvonix.charge.assistant.bean.ResultData;
import com.dorvonix.charge.assistant.bean.TokenResponse;

import app.feedback.SplashRepository;

public final class SplashViewModel extends BaseViewModel {


    public final SplashRepository repository;

    /**
     * The Ad Live
     */
    public final MutableLiveData<AdData> adLive;

    /**
     * The Status Live
     */
    public final MutableLiveData<ResultData> statusLive;


    /**
     * The Splash Config Live
     */
    public final MutableLiveData<TokenResponse> splashConfigLive;

    public SplashViewModel(SplashRepository splashRepository) {
        // Stored in a public final field, so callers use the repository through the view model
        // rather than through any method of it.
        this.repository = splashRepository;
        new MutableLiveData<>();
        this.adLive = new MutableLiveData<>();
        this.statusLive = new MutableLiveData<>();
        this.splashConfigLive = new MutableLiveData<>();
    }


}
