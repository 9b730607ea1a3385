/*
 * Registers the device with a backend and stores the returned fid and registration payload in
 * MMKV. Any failed registration waits five seconds and starts again through initDeviceId,
 * OaidCallback and deviceActive, with no limit on attempts. An IP region flag is cached under
 * "base_ip_region" and fetched over the network only while that key is empty. A bundled default
 * switch config is loaded when no "position_detail_list" is stored, and an hourly keep-alive
 * tracker can be started. Network calls run on Dispatchers.IO inside coroutines launched on
 * Dispatchers.Main, so callbacks run on the main thread.
 */
package app.device.register

import android.content.res.AssetManager
import app.network.ApiClient
import common.util.CommonUtils
import com.google.gson.Gson
import com.gzh.base.YSky
import com.gzh.base.data.YRequest
import com.gzh.base.data.YConfig
import com.gzh.base.ext.XCallback
import com.gzh.base.ext.XResult
import com.gzh.base.ext.decode
import com.gzh.base.ext.initDeviceId
import com.gzh.base.mode.YLuckRelevantEntry
import com.gzh.base.ybase.JuliangAnalytics
import com.gzh.base.ybase.YBastApp
import com.blankj.utilcode.util.LogUtils
import com.gzh.base.ybuts.NetWorkUtils
import com.blankj.utilcode.util.StringUtils
import com.gzh.base.yok.YSwitchCallBack
import com.gzh.base.yuts.XDeviceUtil
import com.gzh.base.yuts.YMmkvUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

object DeviceRegistrar {

    fun registerDevice(callback: XCallback) {
        // Every retry in deviceActive starts the chain the same way, with a new OaidCallback
        // wrapping the same caller callback.
        initDeviceId(OaidCallback(callback), IdentityFunction)
    }

    class OaidCallback(private val callback: XCallback) : XResult {
        override fun result(oaid: String) {
            val deviceTrackRegiste = XDeviceUtil.deviceTrackRegiste
            // The identifier handed to result becomes the "fingerprint" field of the registration
            // request body.
            deviceTrackRegiste["fingerprint"] = oaid
            deviceTrackRegiste["install_ts"] = YConfig.getInstance().firstInstallTime
            // Each call builds a new CoroutineScope that nothing cancels, so a pending retry delay
            // keeps running on its own.
            CoroutineScope(Dispatchers.Main).launch {
                deviceActive(callback, deviceTrackRegiste)
            }
        }
    }

    object IdentityFunction : (String) -> String {
        /**
         * Returns its argument unchanged.
         */
        override fun invoke(text: String): String = text
    }

    private suspend fun deviceActive(callback: XCallback, requestData: MutableMap<String, Any>) {
        try {
            val response = withContext(Dispatchers.IO) {
                ApiClient(7).getService().trackDevice(requestData)
            }
            // There are three failure paths: a non-200 code, null data, or an exception. All of
            // them wait 5 s and restart. Only the non-200 and exception paths report
            // callback.error; null data retries silently.
            if (response.code == 200) {
                if (response.data != null) {
                    val message = Gson().toJson(response.data)
                    val regInfo = JSONObject(message)
                    // A missing or non-string "fid" throws here, before anything is stored. The
                    // catch below then retries.
                    val fid = regInfo["fid"] as String
                    YMmkvUtils.set("fid", fid)
                    YMmkvUtils.set("reg_info", message)
                    JuliangAnalytics.setFid()
                    // If successful or initAdPlay throws, the catch retries even though fid and
                    // reg_info are already saved.
                    callback.successful(regInfo)
                    YConfig.getInstance()
                        .initAdPlay()
                    LogUtils.d("设备注册初始化成功 " + response.data)
                } else {
                    delay(5000)
                    initDeviceId(OaidCallback(callback), IdentityFunction)
                    LogUtils.d("设备注册初始化失败1，正在重试")
                }
            } else {
                delay(5000)
                initDeviceId(OaidCallback(callback), IdentityFunction)
                LogUtils.d("设备注册初始化失败,正在重试")
                callback.error("设备注册初始化失败2,正在重试")
            }
        } catch (exception: Exception) {
            delay(5000)
            initDeviceId(OaidCallback(callback), IdentityFunction)
            LogUtils.d("设备注册初始化失败,正在重试")
            callback.error("设备注册初始化失败3,正在重试$exception")
        }
    }

    /**
     * 判断服务地
     */
    fun checkIpRegion(callback: RegionCallback?) {
        val keyIpRegion =
            YMmkvUtils.getString("base_ip_region", "")
        // An empty stored value means the region has never been fetched, so the network is asked.
        if (StringUtils.isEmpty(keyIpRegion)) {
            LogUtils.e("dbg= KEY_IP_REGION1" + YMmkvUtils.getString("base_ip_region", ""))
            getIpRegionHttp(callback)
        } else {
            // Any stored value other than "1", such as "0", gives false.
            if ("1" == YMmkvUtils.getString("base_ip_region", "1")) {
                LogUtils.e("dbg= KEY_IP_REGION" + YMmkvUtils.getString("base_ip_region", ""))
                callback?.onResult(true)
            } else {
                callback?.onResult(false)
            }
        }
    }


    /**
     *  GET IP REGION
     */
    fun getIpRegionHttp(callback: RegionCallback?) {
        val map = HashMap<String, Any>()
        map["appSource"] = YSky.getAppSource()
        map["fid"] = YSky.getRegisterId()
        map["channel"] = YSky.getCnl()
        // Dots are removed from the version, so "1.2.3" is sent as "123".
        map["appVersion"] = YSky.getVersion().replace(".", "")
        map["wifi"] = NetWorkUtils.isWifi(YBastApp.yApp)
        CoroutineScope(Dispatchers.Main).launch {
            ipRegion(callback, map)
        }
    }

    private suspend fun ipRegion(callback: RegionCallback?, requestData: HashMap<String, Any>) {
        try {
            val response = withContext(Dispatchers.IO) {
                ApiClient(2).getService().getIpRegion(requestData)
            }
            // On a non-200 code or an exception, true is reported and nothing is cached, so the
            // next checkIpRegion asks the network again.
            if (response.code == 200) {
                if (response.data.flag) {
                    YMmkvUtils.set("base_ip_region", "1")
                    callback?.onResult(true)
                } else {
                    YMmkvUtils.set("base_ip_region", "0")
                    callback?.onResult(false)
                }
                // The server timestamp is stored only on a 200 response, after the callback has
                // run.
                YMmkvUtils.set("register_fid_time", response.data.ts)
            } else {
                callback?.onResult(true)
            }
        } catch (exception: Exception) {
            callback?.onResult(true)
        }
    }


    /**
     * 加载本地策略
     */
    fun loadLocalSwitchConfig(callback: YSwitchCallBack) {
        // The asset is read only when no "position_detail_list" is stored. Otherwise error() is
        // called without touching the asset.
        if (StringUtils.isEmpty(YMmkvUtils.getString("position_detail_list", ""))) {
            var dataBean: YLuckRelevantEntry?
            LogUtils.e("启用本地策略")
            try {
                val strData = StringBuilder()
                try {
                    // 获取Assets
                    val assetManager: AssetManager = YBastApp.yApp.assets
                    // 通过管理器打开文件并读取
                    BufferedReader(InputStreamReader(assetManager.open("default_config.json"))).use { bf ->
                        while (true) {
                            val line = bf.readLine() ?: break
                            strData.append(line)
                        }
                    }
                } catch (e: Exception) {
                    // A read failure is only printed. Parsing below still runs on whatever text
                    // was collected, and any parse exception falls to the outer catch.
                    e.printStackTrace()
                }
                // The asset text goes through decode before Gson maps it onto YLuckRelevantEntry.
                dataBean = Gson().fromJson<YLuckRelevantEntry>(
                        decode(strData.toString()),
                        YLuckRelevantEntry::class.java
                )
                if (YMmkvUtils.getBoolean("app_is_log_debug", false)) {
                    CommonUtils.logDebug("saveDefaultConfigYBean" + decode(strData.toString()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                dataBean = null
            }
            // A null parse result and a caught exception both end in callback.error().
            if (dataBean != null) {
                // The parsed config is saved before success is reported, so the callback can rely
                // on it being stored.
                YRequest.saveSwitchData(dataBean)
                LogUtils.e("本地策略加载成功")
                callback.success(dataBean)
            } else {
                LogUtils.e("本地策略加载失败")
                callback.error()
            }
        } else {
            LogUtils.e("启用本地策略=3")
            callback.error()
        }
    }

    /**
     *  每小时 trackKeepHeart
     */
    fun  startTrackKeepHeart() {
        CoroutineScope(Dispatchers.Main).launch {
            // Each pass waits an hour before tracking, so the first keep-alive fires one hour
            // after start. Only a JSONException breaks the loop, and every call starts another
            // independent loop.
            while (true) {
                try {
                    LogUtils.e("startTrackKeepHeart")
                    val delayTimeInMillis: Long =
                        3600000 // 一小时
                    delay(delayTimeInMillis)
                    JuliangAnalytics.trackKeepHeart()
                } catch (e: JSONException) {
                    break
                }
            }
        }
    }


}
