/*
 * Holds a MainRepository and five public LiveData holders for config, list, info, state and result
 * data. All of them are created in the constructor and none has a starting value. No method in
 * this class loads data or posts to them, so any values come from code that reaches these public
 * fields.
 */
package com.dorvonix.charge.assistant.vm;

import androidx.lifecycle.MutableLiveData;

import com.dorvonix.charge.assistant.vm.base.BaseViewModel;

import com.dorvonix.charge.assistant.bean.ConfigResponse;
import com.dorvonix.charge.assistant.bean.ListData;
import com.dorvonix.charge.assistant.bean.MessageData;
import com.dorvonix.charge.assistant.bean.ResultData;

import app.feedback.MainRepository;

import java.util.ArrayList;

public final class MainViewModel extends BaseViewModel {

    /**
     * The Repository
     */
    public final MainRepository repository;

    /**
     * The Config Live
     */
    public final MutableLiveData<ListData> configLive;

    /**
     * The List Live
     */
    public final MutableLiveData<ArrayList<?>> listLive;

    /**
     * The Info Live
     */
    public final MutableLiveData<ConfigResponse> infoLive;

    /**
     * The State Live
     */
    public final MutableLiveData<ResultData> stateLive;

    /**
     * The Result Live
     */
    public final MutableLiveData<MessageData> resultLive;


    /**
     * 构造方法
     */
    public MainViewModel(MainRepository mainRepository) {
        // Calls the BaseViewModel no-argument constructor explicitly; the other view models rely
        // on the implicit call.
        super();
        this.repository = mainRepository;
        // Each holder starts without a value, so observers get nothing until something calls
        // setValue or postValue on it.
        this.configLive = new MutableLiveData<>();
        this.listLive = new MutableLiveData<>();
        this.infoLive = new MutableLiveData<>();
        this.stateLive = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.resultLive = new MutableLiveData<>();
        new MutableLiveData<>();
    }


}
