package app.viewmodel.request

import com.dorvonix.charge.assistant.vm.MainViewModel

class MainGetAResultCoroutine(private val viewModel: MainViewModel, private val map: Map<String, Any>) {

    /**
     * Returns the getA result unchanged; MainGetACoroutine handles threading and unwrapping.
     */
    suspend operator fun invoke() = viewModel.repository.getA(map = map)

}
