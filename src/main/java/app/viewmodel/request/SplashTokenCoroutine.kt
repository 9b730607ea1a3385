/*
 * Obtains a token through SplashTokenResultCoroutine on the IO dispatcher. Then, on the caller's
 * dispatcher, it stores the data from a successful result in splashConfigLive.
 */
package app.viewmodel.request

import com.dorvonix.charge.assistant.bean.TokenRequest
import app.model.result.ApiResult
import com.dorvonix.charge.assistant.vm.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashTokenCoroutine(private val viewModel: SplashViewModel,
                           private val headers: Map<String, Any>,
                           private val body: TokenRequest) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            SplashTokenResultCoroutine(viewModel, headers, body).invoke()
        }
        // A result that is not Success falls through to the empty branch, so splashConfigLive is
        // left unchanged.
        when (result) {
            is ApiResult.Success -> {
                viewModel.splashConfigLive.value = result.data
            }
            else -> {}
        }
    }
}
