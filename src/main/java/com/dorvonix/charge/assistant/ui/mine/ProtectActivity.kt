/*
 * Shows a protection screen whose rows report whether notification access, usage access and
 * battery-optimisation exemption are granted, alongside entries for a push toggle, an update
 * check, the agreement and privacy pages, about and feedback. Each refresh method reads the
 * current system state and sets its row's label, selected flag and enabled flag, and it disables a
 * row once its permission is in place. The usage row opens usage-access settings itself, while the
 * other rows hand their clicks to listener classes that are given this activity. When a started
 * screen returns, onActivityResult matches the request code and reruns the matching refresh. The
 * main-thread handler and the update job are shared across clicks, and both are cleared in
 * onDestroy.
 */
package com.dorvonix.charge.assistant.ui.mine

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.SpanUtils
import com.dorvonix.charge.assistant.R
import com.dorvonix.charge.assistant.ui.base.BaseActivity
import com.dorvonix.charge.assistant.ui.web.WebDetailActivity
import com.umeng.analytics.MobclickAgent

import app.version.info.util.AppVersionUtil
import common.util.CommonUtils
import navigation.ActivityNavigator
import com.blankj.utilcode.util.SPUtils

import app.network.ApiClient
import com.dorvonix.charge.assistant.bean.UpdateRequest
import app.cookie.BlockClickListener
import app.mine.click.OpenUsageDialogNowRunnable
import app.mine.click.ProtectAutoStartClickListener
import app.mine.click.ProtectBatteryClickListener
import app.mine.click.ProtectCloseListener
import app.mine.click.ProtectNotificationClickListener
import app.mine.click.ProtectOverlayPermissionListener
import app.mine.click.ProtectPermissionClickListener
import app.util2.ClickUtils
import app.util2.PermissionUtils
import app.util2.StatusBarUtils

import java.util.Objects

import kotlinx.android.synthetic.main.activity_protect.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProtectActivity : BaseActivity() {
    /** 通知监听权限是否已授予 */
    @JvmField var notifyAccessGranted: Boolean = false

    /** 厂商 */
    lateinit var manufacturer: String

    /**
     * Reassigned on every update-check click, so only the latest launched job is held; onDestroy
     * cancels it.
     */
    private var updateJob: Job? = null

    /** 通知渠道是否已启用 */
    @JvmField var notifyChannelEnabled: Boolean = false

    /**
     * onActivityResult compares request codes by equality, so the four codes must stay distinct; a
     * result with this code reruns refreshNotifyStatus.
     */
    @JvmField val REQUEST_NOTIFY: Int = 1

    /**
     * A result with this code reruns refreshBatteryStatus.
     */
    @JvmField val ignoreBatteryRequestCode: Int = 2

    /**
     * Matched in onActivityResult but triggers no refresh.
     */
    private val REQUEST_RESERVED: Int = 3

    /**
     * Passed to startActivityForResult by the usage row; its result reruns refreshUsageStatus.
     */
    private val REQUEST_USAGE: Int = 4


    /**
     * Bound to the main looper, so posted runnables run on the UI thread; onDestroy drops
     * everything still queued.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The row counts as fixed only when every required check passes: on O and above both
     * notification access and the "Notifa" channel, and below O access alone. A fixed row is
     * selected, labelled "已修复" and disabled so it can no longer be tapped; otherwise it is
     * unselected, shows "去修复" and stays clickable.
     */
    fun refreshNotifyStatus() {
        notifyAccessGranted = PermissionUtils.isNotifyAccessGranted(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifyChannelEnabled = PermissionUtils.isNotifyChannelEnabled(this, "Notifa")
            if (notifyAccessGranted && notifyChannelEnabled) {
                tv_safe_nit.isSelected = true
                tv_safe_nit.text = "已修复"
                pro_safe_notifa.isEnabled = false
            } else {
                tv_safe_nit.isSelected = false
                tv_safe_nit.text = "去修复"
                pro_safe_notifa.isEnabled = true
            }
        } else {
            // Any exception here is swallowed, and the row keeps its previous state.
            try {
                if (notifyAccessGranted) {
                    tv_safe_nit.isSelected = true
                    tv_safe_nit.text = "已修复"
                    pro_safe_notifa.isEnabled = false

                } else {
                    tv_safe_nit.isSelected = false
                    tv_safe_nit.text = "去修复"
                    pro_safe_notifa.isEnabled = true
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Usage access counts as granted only when the usage-access settings screen exists and the
     * GET_USAGE_STATS app op for this app's uid reports MODE_ALLOWED. Any other mode, including
     * MODE_DEFAULT, or an exception leaves it false, so the row shows "去开启" and stays clickable.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUsageStatus() {
        // If no activity resolves this intent, the app-op check is skipped entirely and the row
        // reads as not enabled.
        val usageAccessIntent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        val list = packageManager.queryIntentActivities(
            usageAccessIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        var usageAllowed = false
        if (list.size > 0) {
            try {
                // getApplicationInfo supplies the uid that the app-op check needs; a lookup
                // failure is caught below and printed.
                val appInfo: ApplicationInfo = packageManager.getApplicationInfo(
                    packageName,
                    0
                )
                val aom = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                aom.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid,
                    appInfo.packageName
                )
                usageAllowed =
                    aom.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        appInfo.uid,
                        appInfo.packageName
                    ) == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (!usageAllowed) {
            tv_bat_usage.text = "去开启"
            tv_bat_usage.isSelected = false
            pro_usage.isEnabled = true
        } else {
            tv_bat_usage.text = "已开启"
            tv_bat_usage.isSelected = true
            pro_usage.isEnabled = false
        }
    }

    /**
     * A missing PowerManager is treated the same as not being exempt from battery optimisations.
     * isIgnoringBatteryOptimizations needs M, hence this annotation, which both callers also
     * carry.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    fun refreshBatteryStatus() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (powerManager == null || !powerManager.isIgnoringBatteryOptimizations(packageName)) {
            tv_bat_whit.text = "去开启"
            pro_battery.isEnabled = true
            tv_bat_whit.isSelected = false
        } else {
            tv_bat_whit.text = "已开启"
            pro_battery.isEnabled = false
            tv_bat_whit.isSelected = true
        }
    }


    /**
     * The usage, notification and battery rows get their state checked here, and again in
     * onActivityResult when their settings screen closes. The battery check needs M.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        iv_pro_back.setOnClickListener(ProtectCloseListener(this))
        pro_safe_notifa.setOnClickListener(ProtectNotificationClickListener(this))
        pro_xfc.setOnClickListener(ProtectOverlayPermissionListener(this))
        pro_nitifa.setOnClickListener(ProtectPermissionClickListener(this))
        pro_sp.setOnClickListener(ProtectAutoStartClickListener(this))
        pro_battery.setOnClickListener(ProtectBatteryClickListener(this))
        // Starts usage-access settings with REQUEST_USAGE so the row refreshes on return, then
        // posts OpenUsageDialogNowRunnable to the main handler 500 ms later. If the activity is
        // destroyed first, onDestroy removes the pending runnable.
        ClickUtils.setOnClick(pro_usage, object : ClickUtils.OnClick {
            override fun onEventClick() {
                val usageIntent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                startActivityForResult(usageIntent, REQUEST_USAGE)
                mainHandler.postDelayed(OpenUsageDialogNowRunnable(this@ProtectActivity), 500)
            }
        })
        // Initial check, so the three rows reflect the current state before any settings screen
        // has been visited.
        refreshUsageStatus()
        refreshNotifyStatus()
        refreshBatteryStatus()
    }

    override fun getLayoutId(): Int = R.layout.activity_protect

    override fun initView(savedInstanceState: Bundle?) {
        manufacturer = Build.MANUFACTURER
        // Each setForegroundColor applies to the text appended just before it, so "修复后预计提升" and
        // "不卡慢" render white and "20%" renders red; create() builds the spans and sets them on
        // tv_xf_hint.
        SpanUtils.with(tv_xf_hint).apply {
            append("修复后预计提升")
            setForegroundColor(resources.getColor(R.color.white))
            append("20%")
            setForegroundColor(Color.parseColor("#F54952"))
            append("不卡慢")
            setForegroundColor(resources.getColor(R.color.white))
            create()
        }

        StatusBarUtils.adjustTopPadding(this, rl_pro_top)
        tv_version.setText(
            "V ${AppVersionUtil.getVersionName()}"
        )
        // The stored "push" flag defaults to true when it was never written. Each tap flips the
        // icon and writes the new state back, so the preference always mirrors the icon.
        iv_check.isSelected = SPUtils.getInstance().getBoolean("push", true)
        iv_check.setOnClickListener(BlockClickListener {
            iv_check.isSelected = !iv_check.isSelected
            SPUtils.getInstance().put("push", iv_check.isSelected)
        })

        // Logs an analytics event and calls beforeCheckUpdate, then runs the check on the main
        // dispatcher. Any non-null response shows "您已是最新版本". A null response makes requireNonNull
        // throw, which lands in the catch and shows "检查更新失败", just as a network error does.
        ClickUtils.setOnClick(rl_update1, object : ClickUtils.OnClick {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@ProtectActivity, "jcgx")
                val updateRequest = UpdateRequest()
                CommonUtils.beforeCheckUpdate(this@ProtectActivity)
                // A fresh scope is created per click and is not tied to the activity lifecycle, so
                // the only cancellation comes from onDestroy through updateJob.
                updateJob = CoroutineScope(Dispatchers.Main).launch {
                    try {
                        val checkResult = ApiClient(2).getService().check(updateRequest)
                        Objects.requireNonNull(checkResult)
                        Toast.makeText(this@ProtectActivity, "您已是最新版本", Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        // Rethrowing cancellation keeps a cancel from onDestroy from being
                        // reported as a failed check.
                        if (e is CancellationException) throw e
                        Toast.makeText(this@ProtectActivity, "检查更新失败", Toast.LENGTH_LONG).show()
                    }
                }


            }
        })

        // Opens WebDetailActivity with the page address and title in the "url" and "title" extras;
        // the privacy row further down uses the same pattern.
        ClickUtils.setOnClick(rl_invite1, object : ClickUtils.OnClick {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@ProtectActivity, "xhys")
                val intent = Intent()
                intent.putExtra(
                    "url",
                    "https://docs.example/user-agreement.html"
                )
                intent.putExtra("title", "用户协议")
                intent.setClass(this@ProtectActivity, WebDetailActivity::class.java)
                startActivity(intent)
            }

        })
        // The about and feedback rows each log their own analytics event, then open their screen
        // with an empty extras array.
        ClickUtils.setOnClick(rl_gywm, object : ClickUtils.OnClick {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@ProtectActivity, "gywm")
                ActivityNavigator.startActivity(
                    this@ProtectActivity,
                    AboutUsActivity::class.java,
                    arrayOf<Pair<String, Any?>>()
                )
            }

        })
        ClickUtils.setOnClick(rl_yjfk, object : ClickUtils.OnClick {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@ProtectActivity, "yjfk")
                ActivityNavigator.startActivity(
                    this@ProtectActivity,
                    FeedbackActivity::class.java,
                    arrayOf<Pair<String, Any?>>()
                )
            }

        })
        ClickUtils.setOnClick(rl_ys, object : ClickUtils.OnClick {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@ProtectActivity, "ysxy")
                val intent = Intent()
                intent.putExtra(
                    "url",
                    "https://docs.example/privacy-policy.html"
                )
                intent.putExtra(
                    "title",
                    "隐私政策"
                )
                intent.setClass(this@ProtectActivity, WebDetailActivity::class.java)
                startActivity(intent)
            }

        })
    }

    /**
     * Dispatches on the request code to the matching refresh. Unknown codes do nothing, and any
     * Exception thrown by super or by a refresh is swallowed.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_NOTIFY) {
                refreshNotifyStatus()
            } else if (requestCode == ignoreBatteryRequestCode) {
                refreshBatteryStatus()
            } else if (requestCode == REQUEST_RESERVED) {

            } else if (requestCode == REQUEST_USAGE) {
                refreshUsageStatus()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Passing null to removeCallbacksAndMessages clears every pending runnable and message on
     * mainHandler, including a queued OpenUsageDialogNowRunnable.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
        updateJob?.cancel()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }


}
