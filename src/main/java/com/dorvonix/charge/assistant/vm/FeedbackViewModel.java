/*
 * A BaseViewModel subclass that exposes one String LiveData, messageLive, which is created without
 * a value in the constructor, so observers receive nothing until some code sets it.
 */
package com.dorvonix.charge.assistant.vm;

import androidx.lifecycle.MutableLiveData;

import com.dorvonix.charge.assistant.vm.base.BaseViewModel;

import app.feedback.FeedbackRepository;

public final class FeedbackViewModel extends BaseViewModel {


    /**
     * The Message Live
     */
    public final MutableLiveData<String> messageLive;

    /**
     * 构造方法
     */
    public FeedbackViewModel(FeedbackRepository feedbackRepository) {
        this.messageLive = new MutableLiveData<>();
    }

}
