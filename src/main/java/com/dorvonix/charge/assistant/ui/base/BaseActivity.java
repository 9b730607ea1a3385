/*
 * Base for the app's screens. onCreate applies a stored theme, inflates the subclass's layout,
 * requests portrait, registers the activity in ActivityStack and styles the status bar. It then
 * calls initActivity, which runs initView before initData. onDestroy takes the activity back out
 * of that stack, so ActivityStack tracks the screens that are alive.
 */
package com.dorvonix.charge.assistant.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorvonix.charge.assistant.R;
import com.tencent.mmkv.MMKV;

import com.gyf.immersionbar.ImmersionBar;
import app.cookie.GsonHolder;

import app.util2.ActivityStack;

import java.util.LinkedHashMap;

public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity() {
        new LinkedHashMap<>();
    }


    public void initActivity(@Nullable Bundle savedInstanceState) {
        this.initView(savedInstanceState);
        this.initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        GsonHolder.INSTANCE.getGson();
        // setTheme must come before super.onCreate and setContentView to affect the inflated
        // views; with no stored "theme" value, AppTheme is used.
        int theme = MMKV.defaultMMKV().getInt("theme", R.style.AppTheme);
        this.setTheme(theme);
        super.onCreate(savedInstanceState);
        this.setContentView(this.getLayoutId());

        try {
            // A failure here is ignored so the rest of onCreate still runs.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            ;
        }
        ActivityStack.getInstance().activities.add(this);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2F);
        immersionBar.init();

        this.initActivity(savedInstanceState);
    }

    public abstract void initData();

    public abstract void initView(Bundle savedInstanceState);

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack activityStack = ActivityStack.getInstance();
        // The contains check makes removal and the finish call happen only for an activity still
        // registered.
        if (activityStack.activities.contains(this)) {
            activityStack.activities.remove(this);
            finish();
        }
    }
}
