/*
 * Sends a form's text and type to the backend and sets sent to true only on a successful answer. A
 * failure shows its message as a toast and leaves sent unchanged.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.AppRepository
import unnamed.checkError
import unnamed.handleSuccess

class FormViewModel : BaseViewModel<AppRepository>() {

    /** Set once the backend has kept the form. */
    val sent = MutableLiveData<Boolean>()

    fun send(type: Int, content: String) {
        viewModelScope.launch {
            repository.sendFeedback(type, content).handleSuccess { sent.value = true }.checkError()
        }
    }
}
