/*
 * Requests an update by running MainUpdateResultCoroutine on the IO dispatcher, then publishes the
 * outcome to infoLive. Only a Success result changes infoLive, and its data is used as is unless
 * it is null.
 */
package app.viewmodel.request

import com.dorvonix.charge.assistant.bean.ConfigResponse
import com.dorvonix.charge.assistant.bean.UpdateRequest
import app.model.result.ApiResult
import com.dorvonix.charge.assistant.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainUpdateCoroutine(private val viewModel: MainViewModel, private val body: UpdateRequest) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            MainUpdateResultCoroutine(viewModel, body).invoke()
        }
        when (result) {
            is ApiResult.Success-> {
                val data = result.data
                // A null payload is replaced by a new ConfigResponse, so observers of infoLive
                // still receive a non-null object whose code they can check.
                if (data == null) {
                    // no data: publish a response with code 0
                    viewModel.infoLive.value = ConfigResponse().apply {
                        code = 0
                    }
                } else {
                    viewModel.infoLive.value = data
                }
            }
            else -> {}
        }
    }

}
