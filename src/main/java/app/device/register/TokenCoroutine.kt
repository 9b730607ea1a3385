/*
 * Runs the app start request on IO and reports through the nullable callback. Success needs code
 * 200 and non-null data. Anything else, including an exception, calls error.
 */
package app.device.register

import app.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getToken(callBack: TokenCallback?, map: MutableMap<String, Any?>) {
    try {
        val result = withContext(Dispatchers.IO) {
            ApiClient(2).getService().appStart(map)
        }
        if (result.code == 200 && result.data != null) {
            callBack?.success(result.data)
        } else {
            callBack?.error()
        }
    } catch (e: Exception) {
        callBack?.error()
    }
}
