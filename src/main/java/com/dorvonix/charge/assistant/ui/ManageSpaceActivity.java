/*
 * Shows the activity_manage_space layout through BaseActivity's creation sequence; both hooks are
 * empty, so the screen is just that layout with the shared theme and status-bar setup.
 */
package com.dorvonix.charge.assistant.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;

import java.util.LinkedHashMap;

public final class ManageSpaceActivity extends BaseActivity {

    public ManageSpaceActivity() {
        new LinkedHashMap<>();
    }

    public int getLayoutId() {
        return R.layout.activity_manage_space;
    }

    public void initData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }


}
