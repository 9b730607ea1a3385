/*
 * A BaseViewModel subclass that declares no fields or methods of its own, only a constructor that
 * takes a RemoteRepository.
 */
package com.dorvonix.charge.assistant.vm;

import androidx.lifecycle.MutableLiveData;

import com.dorvonix.charge.assistant.vm.base.BaseViewModel;

import app.feedback.RemoteRepository;

public final class InstallAppViewModel extends BaseViewModel {


    public InstallAppViewModel(RemoteRepository installAppRepository) {
        new MutableLiveData<>();
    }

}
