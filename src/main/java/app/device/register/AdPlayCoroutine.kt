/*
 * Fetches this device's ad plan and keeps a failure counter in MMKV under adPlayNumber, so the
 * count survives restarts. On success the plan fields are written to MMKV. A non-200 code or a
 * thrown exception raises the counter, waits, and calls getAdPlay again in a new Main-scope
 * coroutine, so the retry chain runs on after the caller returns.
 */
package app.device.register

import app.network.ApiClient
import com.gzh.base.ybase.JuliangAnalytics
import com.gzh.base.yuts.XDeviceUtil
import com.gzh.base.yuts.YMmkvUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Requests the ad plan for this device. On failure the attempt counter is
 * raised and the request is retried with a growing delay until the limit is hit.
 */
suspend fun getAdPlay(map: MutableMap<String, Any?>) {
    try {
        val num = YMmkvUtils.getInt("adPlayNumber", 0)
        if (num == 0) {
            // Only a call with a zero counter waits 5 s before the request.
            delay(5000)
        }
        val result = withContext(Dispatchers.IO) {
            ApiClient(7).getService().adPlay(map)
        }
        if (result.code == 200) {
            // If data is null, this throws, and the catch block counts it as a failure.
            val plan = result.data!!
            YMmkvUtils.set("aid", plan.aid)
            YMmkvUtils.set("key_is_gy", true)
            YMmkvUtils.set("ad_plan_name", plan.aidName)
            YMmkvUtils.set("adxId", plan.adxId)
            YMmkvUtils.set("platform", plan.platform)
            YMmkvUtils.set("bizId", plan.bizId)
            // Called only after every plan field above has been stored.
            JuliangAnalytics.setMeta()
        } else {
            YMmkvUtils.set("adPlayNumber", num + 1)
            // The retry delay is chosen from the attempt count before this failure
            if (num == 0) {
                delay(10000)
            } else if (num == 1) {
                delay(10000)
            } else if (num <= 5) {
                delay(10000)
            } else if (num <= 9) {
                // Example: num 7 stores 8 and waits 30 s before retrying.
                delay(30000)
            } else if (num > 29) {
                // Example: num 30 stores 31 and ends the chain with no retry.
                return
            } else {
                delay(60000)
            }

            // The retry builds a new map from XDeviceUtil and does not reuse the one passed in.
            CoroutineScope(Dispatchers.Main).launch {
                getAdPlay(XDeviceUtil.getDeviceTrackRegiste())
            }
        }
    } catch (e: Exception) {
        val num = YMmkvUtils.getInt("adPlayNumber", 0) + 1
        YMmkvUtils.set("adPlayNumber", num)
        // On the exception path the chain stops once the stored count passes 30.
        if (YMmkvUtils.getInt("adPlayNumber", 0) > 30) {
            return
        }
        delay(60000)
        CoroutineScope(Dispatchers.Main).launch {
            getAdPlay(XDeviceUtil.getDeviceTrackRegiste())
        }
    }
}
