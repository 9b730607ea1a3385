// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: its top-level helpers initDeviceId and decode.
@file:JvmName("YExt")

package com.gzh.base.ext

import com.gzh.base.yuts.YMmkvUtils
import java.util.UUID

private const val KEY_DEVICE_ID = "y_device_id"
private val deviceIdLock = Any()

/**
 * Hands this install's device id, passed through [transform], to [result] (at once, on the calling
 * thread). The id is a random UUID made on first use and kept in the SDK store, so it stays the
 * same across calls and restarts.
 */
fun initDeviceId(result: XResult, transform: (String) -> String) {
    val id = synchronized(deviceIdLock) {
        var stored = YMmkvUtils.getString(KEY_DEVICE_ID, "")
        if (stored.isNullOrEmpty()) {
            stored = UUID.randomUUID().toString()
            YMmkvUtils.set(KEY_DEVICE_ID, stored)
        }
        stored
    }
    result.result(transform(id))
}

/**
 * Decodes nothing: the app's hidden config stays hidden, so the text is handed back unchanged.
 */
fun decode(text: String): String = text
