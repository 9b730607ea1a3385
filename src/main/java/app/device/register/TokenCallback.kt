package app.device.register

import com.dorvonix.charge.assistant.bean.TokenResponse

/**
 * Hears the outcome of the app-start request: the issued token, or an error.
 */
interface TokenCallback {
    fun success(data: TokenResponse)

    fun error()
}
