/*
 * Adds a view model to BaseActivity. initActivity creates it, then registers observers, and only
 * then runs initView and initData, so both hooks and the observers can rely on getViewModel.
 * Calling getViewModel before initActivity throws IllegalStateException.
 */
package com.dorvonix.charge.assistant.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorvonix.charge.assistant.vm.base.BaseViewModel;

import java.util.LinkedHashMap;

public abstract class BaseVMActivity<VM extends BaseViewModel> extends BaseActivity {
    public VM viewModel;

    public BaseVMActivity() {
        new LinkedHashMap<>();
    }

    public final VM getViewModel() {

        VM model = this.viewModel;
        if (model == null) {
            throw new IllegalStateException("lateinit property mViewModel has not been initialized");
        }

        return model;
    }

    public abstract VM createViewModel();

    public abstract void observeViewModel();

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        this.viewModel = this.createViewModel();
        this.observeViewModel();
        initView(savedInstanceState);
        this.initData();
    }
}
