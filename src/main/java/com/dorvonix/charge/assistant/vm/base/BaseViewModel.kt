package com.dorvonix.charge.assistant.vm.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvonix.charge.assistant.bean.ErrorData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Gets an ErrorData for each block launched by launchUI that ends in an exception.
     */
    @JvmField
    val errorLive = MutableLiveData<ErrorData>()

    /**
     * Runs block on the main thread in viewModelScope, so it is cancelled when the ViewModel is
     * cleared.
     */
    fun launchUI(block: suspend () -> Unit) =
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> errorLive.postValue(ErrorData(e.message)) }) {
            block()
        }
}
