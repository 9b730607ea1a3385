/*
 * Passes the headers and body unchanged to getToken on the SplashViewModel's repository.
 * SplashTokenCoroutine calls this inside Dispatchers.IO and unwraps the result.
 */
package app.viewmodel.request

import com.dorvonix.charge.assistant.bean.TokenRequest
import com.dorvonix.charge.assistant.vm.SplashViewModel

class SplashTokenResultCoroutine(private val viewModel: SplashViewModel,
                                 private val headers: Map<String, Any>,
                                 private val body: TokenRequest) {

    suspend operator fun invoke() = viewModel.repository.getToken(headers = headers, body = body)

}
