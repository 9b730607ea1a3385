/*
 * Shows the personal-settings screen. initData sets the title and status-bar layout, marks the
 * notice icon from the "notice_show" value in the "app_config" preferences, and attaches listener
 * classes to the auto-open, remind and back rows. The notice row's listener is chosen in onResume
 * instead, so it is re-evaluated each time the screen returns to the foreground.
 */
package com.dorvonix.charge.assistant.ui.mine

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import com.dorvonix.charge.assistant.R

import app.mine.click.EmptySettingClickListener
import app.mine.click.NoticeToggleListener
import app.mine.click.NotificationSettingsClickListener
import app.mine.click.RemindToggleListener
import app.mine.click.SettingBackClickListener
import app.util2.StatusBarUtils

import com.blankj.utilcode.util.SPUtils

import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : PremissActivity() {
    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        tv_title.text = "个人设置"
        StatusBarUtils.adjustTopPadding(this, rl_top)
        StatusBarUtils.setTransparentStatusBar(this)
        val appSp = SPUtils.getInstance("app_config")
        // Defaults to false when the key was never stored.
        iv_setting_notice.isSelected = appSp.getBoolean("notice_show", false)

        cl_auto_open.setOnClickListener(EmptySettingClickListener.instance)
        cl_remind.setOnClickListener(RemindToggleListener(this))
        iv_back.setOnClickListener(SettingBackClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        val manager = NotificationManagerCompat.from(this)
        // When notifications are enabled, the row toggles through NoticeToggleListener; otherwise
        // it gets NotificationSettingsClickListener. Returning to the screen reruns this check and
        // swaps the listener.
        if (manager.areNotificationsEnabled()) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            cl_notice.setOnClickListener(NoticeToggleListener(this, notificationManager))
            return
        }
        cl_notice.setOnClickListener(NotificationSettingsClickListener(this))
    }

}
