package app.viewmodel.request

import com.dorvonix.charge.assistant.vm.MainViewModel

class MainGetAppInfoResultCoroutine(private val viewModel: MainViewModel, private val map: Map<String, Any>) {

    /**
     * Returns the getAppInfo result unchanged; MainGetAppInfoCoroutine handles threading and unwrapping.
     */
    suspend operator fun invoke() = viewModel.repository.getAppInfo(map = map)

}
