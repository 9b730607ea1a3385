package com.dorvonix.charge.assistant.ui.mine;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;

import app.mine.click.TransBackClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Transparent guide that shows two numbered steps for one of three settings, chosen by the "value"
 * extra.
 */
public final class TransActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public int mode;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initData() {
        ((TextView) _$_findCachedViewById(R.id.tv_know)).setOnClickListener(new TransBackClickListener(this));
    }

    @Override
    public void initView(Bundle bundle) {
        Window window = getWindow();
        // ColorDrawable(0) is the fully transparent color 0x00000000, so the window background is
        // see-through.
        window.setBackgroundDrawable(new ColorDrawable(0));
        setTitle((CharSequence) null);
        // Only 1, 2 and 3 change the text. A missing extra reads as 0, and 0 or any other value
        // leaves tv_one and tv_two unchanged.
        int intExtra = getIntent().getIntExtra("value", 0);
        this.mode = intExtra;
        if (intExtra == 1) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_one);
            SpanUtils spanUtils = SpanUtils.with(textView);
            spanUtils.append("1.下滑找到");
            spanUtils.setForegroundColor(getResources().getColor(R.color.guide_text));
            spanUtils.append("【悬浮窗】");
            spanUtils.setForegroundColor(getResources().getColor(R.color.theme_color));
            spanUtils.create();
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_two);
            SpanUtils spanUtils2 = SpanUtils.with(textView2);
            spanUtils2.append("2.点击，并允许");
            spanUtils2.setForegroundColor(getResources().getColor(R.color.guide_text));
            spanUtils2.create();
        } else if (intExtra == 2) {
            // The branches differ only in the bracketed label; mode 3 also ends step two with "开启"
            // instead of "允许".
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_one);
            SpanUtils spanUtils3 = SpanUtils.with(textView3);
            spanUtils3.append("1.下滑找到");
            spanUtils3.setForegroundColor(getResources().getColor(R.color.guide_text));
            spanUtils3.append("【后台弹出界面】");
            spanUtils3.setForegroundColor(getResources().getColor(R.color.theme_color));
            spanUtils3.create();
            TextView textView4 = (TextView) _$_findCachedViewById(R.id.tv_two);
            SpanUtils spanUtils4 = SpanUtils.with(textView4);
            spanUtils4.append("2.点击，并允许");
            spanUtils4.setForegroundColor(getResources().getColor(R.color.guide_text));
            spanUtils4.create();
        } else if (intExtra == 3) {
            TextView textView5 = (TextView) _$_findCachedViewById(R.id.tv_one);
            SpanUtils spanUtils5 = SpanUtils.with(textView5);
            spanUtils5.append("1.下滑找到");
            spanUtils5.setForegroundColor(getResources().getColor(R.color.guide_text));
            spanUtils5.append("【锁屏显示】");
            spanUtils5.setForegroundColor(getResources().getColor(R.color.theme_color));
            spanUtils5.create();
            TextView textView6 = (TextView) _$_findCachedViewById(R.id.tv_two);
            SpanUtils spanUtils6 = SpanUtils.with(textView6);
            spanUtils6.append("2.点击，并开启");
            spanUtils6.setForegroundColor(getResources().getColor(R.color.guide_text));
            spanUtils6.create();
        }
    }

    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null && (view = findViewById(id)) != null) {
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_trans;
    }
}
