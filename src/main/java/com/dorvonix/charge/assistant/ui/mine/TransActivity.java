/*
 * Shows a see-through guide overlay with two instruction lines for a permission setting. The
 * "value" extra selects which setting is named. Modes 1, 2 and 3 name the floating window,
 * background pop-up and lock-screen display items, and any other value leaves the layout's text.
 * tv_know is wired to TransBackClickListener.
 */
package com.dorvonix.charge.assistant.ui.mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;

import app.mine.click.TransBackClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Copy of the "value" extra, 0 when absent.
     */
    public int mode;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initData() {
        _$_findCachedViewById(R.id.tv_know).setOnClickListener(new TransBackClickListener(this));
    }

    @Override
    public void initView(Bundle bundle) {
        // A fully transparent ColorDrawable makes the window background see-through.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clears the window title so none shows over the overlay.
        setTitle(null);
        mode = getIntent().getIntExtra("value", 0);
        if (mode == 1) {
            // SpanUtils applies each setForegroundColor to the most recently appended segment, so
            // "1.下滑找到" gets the guide colour and the bracketed item the theme colour.
            SpanUtils stepOne = SpanUtils.with((TextView) _$_findCachedViewById(R.id.tv_one));
            stepOne.append("1.下滑找到");
            stepOne.setForegroundColor(getResources().getColor(R.color.guide_text));
            stepOne.append("【悬浮窗】");
            stepOne.setForegroundColor(getResources().getColor(R.color.theme_color));
            // create() builds the spans and sets them on the TextView passed to with().
            stepOne.create();
            SpanUtils stepTwo = SpanUtils.with((TextView) _$_findCachedViewById(R.id.tv_two));
            stepTwo.append("2.点击，并允许");
            stepTwo.setForegroundColor(getResources().getColor(R.color.guide_text));
            // The second line uses only the guide colour.
            stepTwo.create();
        } else if (mode == 2) {
            SpanUtils stepOne = SpanUtils.with((TextView) _$_findCachedViewById(R.id.tv_one));
            stepOne.append("1.下滑找到");
            stepOne.setForegroundColor(getResources().getColor(R.color.guide_text));
            stepOne.append("【后台弹出界面】");
            stepOne.setForegroundColor(getResources().getColor(R.color.theme_color));
            stepOne.create();
            SpanUtils stepTwo = SpanUtils.with((TextView) _$_findCachedViewById(R.id.tv_two));
            stepTwo.append("2.点击，并允许");
            stepTwo.setForegroundColor(getResources().getColor(R.color.guide_text));
            stepTwo.create();
        } else if (mode == 3) {
            SpanUtils stepOne = SpanUtils.with((TextView) _$_findCachedViewById(R.id.tv_one));
            stepOne.append("1.下滑找到");
            stepOne.setForegroundColor(getResources().getColor(R.color.guide_text));
            stepOne.append("【锁屏显示】");
            stepOne.setForegroundColor(getResources().getColor(R.color.theme_color));
            stepOne.create();
            SpanUtils stepTwo = SpanUtils.with((TextView) _$_findCachedViewById(R.id.tv_two));
            stepTwo.append("2.点击，并开启");
            stepTwo.setForegroundColor(getResources().getColor(R.color.guide_text));
            stepTwo.create();
        }
    }

    /**
     * Caches each found view by id; null lookups are not stored.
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
        return R.layout.activity_trans;
    }
}
