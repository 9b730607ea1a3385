/*
 * Runs the feedback form on top of FeedbackViewModel. Messages the view model posts to messageLive
 * are shown through FeedbackToastObserver. initView attaches watchers to the idea and phone
 * fields, and click handlers to the back icon, the feedback-type radio group, the submit button
 * and tv_lxkf, each listener getting this activity.
 */
package com.dorvonix.charge.assistant.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseVMActivity;
import com.dorvonix.charge.assistant.vm.FeedbackViewModel;

import app.mine.click.FeedbackBackListener;
import app.mine.click.FeedbackCloseListener;
import app.mine.click.FeedbackDialogOpenListener;
import app.mine.click.FeedbackSubmitListener;
import app.mine.click.FeedbackToastObserver;
import app.mine.click.FeedbackTypeChangeListener;
import app.util2.StatusBarUtils;

import common.util.CommonUtils;

import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FeedbackActivity extends BaseVMActivity<FeedbackViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public Dialog dialog;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public FeedbackViewModel createViewModel() {
        // The view model is resolved from its Kotlin class; both extra arguments are passed as
        // null.
        return (FeedbackViewModel) CommonUtils.resolveViewModel(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), null, null);
    }

    @Override
    public void observeViewModel() {
        // Observing with this activity as lifecycle owner delivers messages only while the screen
        // is active and removes the observer when it is destroyed.
        getViewModel().messageLive.observe(this, new FeedbackToastObserver(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle bundle) {
        StatusBarUtils.adjustTopPadding(this, _$_findCachedViewById(R.id.rl_top));
        StatusBarUtils.setTransparentStatusBar(this);
        int backId = R.id.iv_back;
        _$_findCachedViewById(backId).setOnClickListener(new FeedbackCloseListener(this));
        EditText ideaEdit = (EditText) _$_findCachedViewById(R.id.et_idea);
        ideaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field again rather than using s; at 200 or more characters every
                // further change, including deletions that stay at or above 200, shows the toast
                // again.
                if (((EditText) FeedbackActivity.this._$_findCachedViewById(R.id.et_idea)).getText().length() >= 200) {
                    ToastUtils.showShort("已达到最大输入限制");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        EditText phoneEdit = (EditText) _$_findCachedViewById(R.id.et_phone);
        // PhoneTextWatcher has empty callbacks, so phone input is not checked here.
        phoneEdit.addTextChangedListener(new PhoneTextWatcher());
        ((RadioGroup) _$_findCachedViewById(R.id.rg_feedback)).setOnCheckedChangeListener(new FeedbackTypeChangeListener(this));
        // A view holds one click listener, so this replaces the FeedbackCloseListener set on the
        // same back view above.
        _$_findCachedViewById(backId).setOnClickListener(new FeedbackBackListener(this));
        _$_findCachedViewById(R.id.tv_commit).setOnClickListener(new FeedbackSubmitListener(this));
        _$_findCachedViewById(R.id.tv_lxkf).setOnClickListener(new FeedbackDialogOpenListener(this));
    }

    /**
     * Looks up views by id through viewCache, storing only non-null results.
     */
    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null && (view = findViewById(id)) != null) {
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
