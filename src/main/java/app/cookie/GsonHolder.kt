/*
 * Shares one Gson instance, created lazily on first access to gson.
 */
package app.cookie

import com.google.gson.Gson

object GsonHolder {
    val gson by lazy { Gson() }
}
