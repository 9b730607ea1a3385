/*
 * Fetches track tags on IO and passes them to the callback as a JSONObject, built by serializing
 * the response data to JSON with Gson.
 */
package app.device.register

import app.network.ApiClient
import com.google.gson.Gson
import com.blankj.utilcode.util.LogUtils
import com.gzh.base.yok.YTrackTagCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun getTrackTags(callback: YTrackTagCallBack, map: MutableMap<String, Any?>) {
    try {
        val result = withContext(Dispatchers.IO) {
            ApiClient(7).getService().trackTags(map)
        }
        if (result.code == 200) {
            if (result.data != null) {
                callback.success(JSONObject(Gson().toJson(result.data)))
            } else {
                // Code 200 with no data still counts as success and passes null.
                callback.success(null)
            }
        } else callback.error(result.message)
    } catch (e: Exception) {
        LogUtils.e(e.message)
        // Exceptions report their toString, while non-200 responses report the server message.
        callback.error(e.toString())
    }
}
