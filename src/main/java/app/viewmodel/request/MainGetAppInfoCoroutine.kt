/*
 * Runs MainGetAppInfoResultCoroutine with the given map on the IO dispatcher. Once withContext
 * returns to the caller's dispatcher, the data from a successful result is stored in configLive.
 */
package app.viewmodel.request

import app.model.result.ApiResult
import com.dorvonix.charge.assistant.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainGetAppInfoCoroutine(private val viewModel: MainViewModel, private val map: Map<String, Any>) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            MainGetAppInfoResultCoroutine(viewModel, map).invoke()
        }
        // Any result other than Success is ignored, so configLive keeps its previous value.
        when (result) {
            is ApiResult.Success -> {
                viewModel.configLive.value = result.data
            }
            else -> {}
        }
    }

}
