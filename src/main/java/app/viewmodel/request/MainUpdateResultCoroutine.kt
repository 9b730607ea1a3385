/*
 * Forwards the update body to the repository's getUpdate and returns its result unchanged to
 * MainUpdateCoroutine.
 */
package app.viewmodel.request

import com.dorvonix.charge.assistant.bean.UpdateRequest
import com.dorvonix.charge.assistant.vm.MainViewModel

class MainUpdateResultCoroutine(private val viewModel: MainViewModel, private val body: UpdateRequest) {

    suspend operator fun invoke() = viewModel.repository.getUpdate(body = body)

}
