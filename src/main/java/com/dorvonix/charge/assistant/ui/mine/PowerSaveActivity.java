/*
 * Runs the power-save settings screen. initData wires rows rl1 to rl4 and tv_return to their
 * listeners. initView watches the percentage field, whose edits rewrite the notice, select the
 * iv_setting_remind4 toggle and call refreshRemindState. That method picks between two runnables
 * from the two toggles' selected state. createTimePicker builds an hour-and-minute picker for a
 * given slot and keeps it, with the slot, in fields.
 */
package com.dorvonix.charge.assistant.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;

import app.mine.click.PowerSaveBackgroundRunnable;
import app.mine.click.PowerSaveDialogClickListener;
import app.mine.click.PowerSaveEnableListener;
import app.mine.click.PowerSaveModeClickListener;
import app.mine.click.PowerSaveRemind4ToggleListener;
import app.mine.click.PowerSaveRemindToggleListener;
import app.mine.click.RemindTimeListener;
import app.mine.click.ReturnBackgroundTask;
import app.util2.StatusBarUtils;
import app.util.AppUtils;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PowerSaveActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until createTimePicker runs; each call replaces it with a new picker.
     */
    public TimePickerView timePicker;
    // The slot that timePicker was built for
    public int timePickerSlot;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Inner class, so it reads this activity's views through _$_findCachedViewById.
     */
    public final class PriceTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field does nothing, so the notice keeps the last entered value;
            // entering "20" sets it to the text with 20 between the two parts.
            if (!TextUtils.isEmpty(((EditText) _$_findCachedViewById(R.id.et_price)).getText())) {
                ((TextView) _$_findCachedViewById(R.id.p_notice)).setText(AppUtils.newBuilder("当电量低于").append((Object) ((EditText) _$_findCachedViewById(R.id.et_price)).getText()).append("%开启省电模式").toString());
                // Typing a value turns this toggle on, so refreshRemindState then always takes the
                // first branch.
                _$_findCachedViewById(R.id.iv_setting_remind4).setSelected(true);
                refreshRemindState();
            }
        }
    }

    /**
     * With either toggle selected, PowerSaveBackgroundRunnable runs, otherwise
     * ReturnBackgroundTask; runOnUiThread runs it at once when already on the UI thread, else
     * posts it.
     */
    public final void refreshRemindState() {
        if (_$_findCachedViewById(R.id.iv_setting_remind).isSelected() || _$_findCachedViewById(R.id.iv_setting_remind4).isSelected()) {
            runOnUiThread(new PowerSaveBackgroundRunnable(this));
        } else {
            runOnUiThread(new ReturnBackgroundTask(this));
        }
    }

    /**
     * Builds the picker but does not show it; RemindTimeListener gets the same slot that is stored
     * in timePickerSlot once construction ends.
     */
    public final void createTimePicker(int slot) {
        Calendar selected = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Calendar months count from zero, so the range runs from February 1, 1800 to December 28,
        // 2830.
        start.set(1800, 1, 1);
        end.set(2830, 11, 28);
        RemindTimeListener remindTimeListener = new RemindTimeListener(this, slot);
        PickerOptions timePickerBuilder = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        timePickerBuilder.context = this;
        timePickerBuilder.timeSelectListener = remindTimeListener;
        // Overwritten below; only the later type array takes effect.
        timePickerBuilder.type = new boolean[]{true, true, true, false, false, false};
        timePickerBuilder.textContentConfirm = getResources().getString(R.string.picker_submit);
        timePickerBuilder.textContentCancel = getResources().getString(R.string.picker_cancel);
        timePickerBuilder.cyclic = true;
        timePickerBuilder.lineSpacingMultiplier = 2.5f;
        timePickerBuilder.textColorConfirm = getResources().getColor(R.color.picker_submit_color);
        timePickerBuilder.textColorCancel = getResources().getColor(R.color.picker_cancel_color);
        timePickerBuilder.bgColorWheel = getResources().getColor(R.color.picker_title_bg);
        // In the library's year, month, day, hour, minute, second order this shows only hours and
        // minutes.
        timePickerBuilder.type = new boolean[]{false, false, false, true, true, false};
        // The picker opens at the current date and time.
        timePickerBuilder.date = selected;
        timePickerBuilder.startDate = start;
        timePickerBuilder.endDate = end;
        timePickerBuilder.label_year = getResources().getString(R.string.picker_year);
        timePickerBuilder.label_month = getResources().getString(R.string.picker_month);
        timePickerBuilder.label_day = getResources().getString(R.string.picker_day);
        timePickerBuilder.label_hours = getResources().getString(R.string.picker_hours);
        timePickerBuilder.label_minutes = getResources().getString(R.string.picker_minutes);
        timePickerBuilder.label_seconds = getResources().getString(R.string.picker_seconds);
        timePickerBuilder.isDialog = false;
        // The picker is shown inline rather than as a dialog and cannot be dismissed by tapping
        // outside.
        timePickerBuilder.cancelable = false;
        this.timePicker = new TimePickerView(timePickerBuilder);
        this.timePickerSlot = slot;
    }

    @Override
    public void initData() {
        // Each listener gets this activity, which refreshRemindState and the view cache are
        // reached through.
        _$_findCachedViewById(R.id.rl1).setOnClickListener(new PowerSaveRemindToggleListener(this));
        _$_findCachedViewById(R.id.rl4).setOnClickListener(new PowerSaveRemind4ToggleListener(this));
        _$_findCachedViewById(R.id.rl2).setOnClickListener(new PowerSaveDialogClickListener(this));
        _$_findCachedViewById(R.id.rl3).setOnClickListener(new PowerSaveModeClickListener(this));
        _$_findCachedViewById(R.id.tv_return).setOnClickListener(new PowerSaveEnableListener(this));
    }

    @Override
    public void initView(Bundle bundle) {
        StatusBarUtils.adjustTopPadding(this, _$_findCachedViewById(R.id.tv_title));
        ((EditText) _$_findCachedViewById(R.id.et_price)).addTextChangedListener(new PriceTextWatcher());
    }

    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null && (view = findViewById(id)) != null) {
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_power_save;
    }
}
