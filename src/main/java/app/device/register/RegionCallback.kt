package app.device.register

/**
 * Hears whether this device is in the service region.
 */
interface RegionCallback {
    fun onResult(result: Boolean)
}
