/*
 * Fetches the float list by running MainGetFloatResultCoroutine on the IO dispatcher, passing the
 * headers and body through unchanged. The data from a successful result is then published to
 * listLive.
 */
package app.viewmodel.request

import com.dorvonix.charge.assistant.bean.ExtraRequestBody
import app.model.result.ApiResult
import com.dorvonix.charge.assistant.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainGetFloatCoroutine(private val viewModel: MainViewModel,
                            private val headers: Map<String, Any>,
                            private val body: ExtraRequestBody) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            MainGetFloatResultCoroutine(viewModel, headers, body).invoke()
        }
        // This runs back on the caller's dispatcher after withContext returns. A result that is
        // not Success leaves listLive as it was.
        when (result) {
            is ApiResult.Success -> {
                viewModel.listLive.value = result.data
            }
            else -> {}
        }
    }

}
