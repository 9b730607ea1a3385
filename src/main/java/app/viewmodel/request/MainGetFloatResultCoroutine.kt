package app.viewmodel.request

import com.dorvonix.charge.assistant.bean.ExtraRequestBody
import com.dorvonix.charge.assistant.vm.MainViewModel

class MainGetFloatResultCoroutine(private val viewModel: MainViewModel,
                                  private val headers: Map<String, Any>,
                                  private val body: ExtraRequestBody) {

    /**
     * Passes headers and body straight to getFloatList; MainGetFloatCoroutine unwraps the result.
     */
    suspend operator fun invoke() = viewModel.repository.getFloatList(headers =headers ,body=body)

}
