/*
 * Plays a phone cooling animation: a random target between 21.8 and 26.8 degrees is rounded to one
 * decimal, and the temperature view counts down from 35.0 to it over five seconds with a degree
 * suffix. PhoneCoolingAnimListener handles the end of the count, and the back icon is wired to
 * PhoneCoolingCancelListener.
 */
package com.dorvonix.charge.assistant.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;
import com.dorvonix.charge.assistant.view.NumberAnimTextView;

import app.mine.click.PhoneCoolingAnimListener;
import app.mine.click.PhoneCoolingCancelListener;
import app.util2.AppSingleton;
import app.util2.StatusBarUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SJWFZSPhoneCoolingActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Counts 3000 ms down in 1000 ms steps; neither callback changes the screen.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(3000L, 1000L) {
        @Override
        public void onFinish() {
            if (SJWFZSPhoneCoolingActivity.this.isFinishing()) {}
        }

        @Override
        public void onTick(long millisUntilFinished) {}
    };
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle bundle) {
        _$_findCachedViewById(R.id.iv_cooling_back).setOnClickListener(new PhoneCoolingCancelListener(this));
        StatusBarUtils.adjustTopPadding(this, _$_findCachedViewById(R.id.rl_cooling));
        // Math.random() is in [0, 1), so the raw value is from 21.8 up to below 26.8;
        // Double.toString keeps its printed decimal digits in the BigDecimal.
        BigDecimal randomTemperature = new BigDecimal(Double.toString(Math.random() * 5 + 21.8d));
        // Scale 1 with HALF_UP rounding keeps one decimal, e.g. 23.46 becomes 23.5.
        // Rounding can reach 26.8.
        double targetTemperature = randomTemperature.divide(new BigDecimal("1"), 1, RoundingMode.HALF_UP).doubleValue();
        AppSingleton.getInstance();
        ((NumberAnimTextView) _$_findCachedViewById(R.id.ntv_tem)).setDuration(5000);
        NumberAnimTextView numberAnimTextView = (NumberAnimTextView) _$_findCachedViewById(R.id.ntv_tem);
        AppSingleton.getInstance();
        // Both ends are passed as strings, e.g. from "35.0" to "23.5".
        numberAnimTextView.animateNumber(String.valueOf(35.0d), "" + targetTemperature);
        ((NumberAnimTextView) _$_findCachedViewById(R.id.ntv_tem)).setPostfixString("℃");
        ((NumberAnimTextView) _$_findCachedViewById(R.id.ntv_tem)).setOnEndListener(new PhoneCoolingAnimListener(this));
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
        return R.layout.activity_phone_cooling;
    }
}
