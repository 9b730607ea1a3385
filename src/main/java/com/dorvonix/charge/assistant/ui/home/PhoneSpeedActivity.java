/*
 * Runs the phone speed-up screen: it records a start time, then either hands off at once to
 * FinishActivity when the stored time is under five minutes old, or stores a random net speed and
 * lets an animation listener drive what follows. Views are looked up through a per-activity cache.
 * The back key is swallowed, so the user cannot leave mid-run.
 */
package com.dorvonix.charge.assistant.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.ui.home.AnimationFinishListener;
import app.util2.StatusBarUtils;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public final class PhoneSpeedActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public Boolean isGuide = false;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Returning true swallows every back press, so back never leaves this screen; all other
        // keys go to the default dispatch.
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void initData() {
        // Stores the current time in milliseconds under "speed_time", the same key the five-minute
        // check in initView reads.
        SPUtils.getInstance().put("speed_time", new Date().getTime());
    }

    @Override
    public void initView(Bundle bundle) {
        // Records an analytics event through Umeng's MobclickAgent each time the screen is set up.
        MobclickAgent.onEvent(this, "sjdczs_phonespeed");
        StatusBarUtils.adjustTopPadding(this, _$_findCachedViewById(R.id.tv_title));
        if (getIntent() != null) {
            // A missing extra gives false.
            this.isGuide = getIntent().getBooleanExtra("isGuide", false);
        }
        // Skip the speed-up if it already ran within the last five minutes.
        if (new Date().getTime() - SPUtils.getInstance().getLong("speed_time", -1L) < 300000L) {
            // Reached only when a stored time exists and is under 300000 ms old; a missing key
            // reads as -1, which makes the difference far larger. setIntent replaces this
            // activity's own intent, which is then reused to start FinishActivity with from_statu
            // 2 before this screen finishes.
            setIntent(new Intent(this, FinishActivity.class));
            getIntent().putExtra("from_statu", 2);
            startActivity(getIntent());
            finish();
            ToastUtils.showLong("手机加速已完成");
            return;
        }
        // nextInt(10) returns 0 to 9, so the stored net speed is 15 to 24.
        int netSpeed = new Random().nextInt(10) + 15;
        SPUtils.getInstance().put("net_speed", netSpeed);
        // Register the listener on the animation's animator.
        ((LottieAnimationView) _$_findCachedViewById(R.id.iv_phone_speed)).addAnimatorUpdateListener(new AnimationFinishListener(this));
    }

    /**
     * Returns the view with this id, calling findViewById only on a cache miss; null results are
     * not cached, so a missing view is searched again on each call.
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
        return R.layout.activity_phone_speed;
    }
}
