/*
 * Runs the phone-code login. sendSms asks the backend for a code, and both login paths pass their
 * result through one handler that saves the user and announces the login. smsSent and loggedIn are
 * set only on success, so failures surface through checkError alone.
 */
package com.jallenia.drivingtest.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.event.AdRefreshEvent
import com.jallenia.drivingtest.repository.bean.UserInfoBean
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.ApiResult
import unnamed.AppRepository
import unnamed.AppState
import unnamed.checkError
import unnamed.handleSuccess

class LoginActivityViewModel : BaseViewModel<AppRepository>() {

    private val smsSent = MutableLiveData<Boolean>()
    private val loggedIn = MutableLiveData<UserInfoBean>()

    fun sendSmsSuccess(): LiveData<Boolean> = smsSent

    fun loginSuccess(): LiveData<UserInfoBean> = loggedIn

    /** True while a code request is on its way. */
    private var sendingSms = false

    /** Asks for a code; a call while an earlier request is on its way is ignored. */
    fun sendSms(phone: String) {
        if (sendingSms) return
        sendingSms = true
        viewModelScope.launch {
            repository.sendSms(phone).handleSuccess { smsSent.value = true }.checkError()
            // Reset once the reply has been handled, whatever its outcome, so a new code can be
            // requested.
            sendingSms = false
        }
    }

    fun loginWithPhone(phone: String, code: String) {
        viewModelScope.launch { login(repository.loginWithPhone(phone, code)) }
    }

    fun loginWithCode(code: String) {
        viewModelScope.launch { login(repository.loginWithCode(code)) }
    }

    /** Saves the user and tells the ads to refresh before the screen hears of the login. */
    private fun login(result: ApiResult<UserInfoBean>) {
        result.handleSuccess {
            // Saved before the event and the LiveData, so listeners that read AppState already see
            // the new user.
            AppState.saveLoginInfo(it)
            EventBus.getDefault().post(AdRefreshEvent())
            loggedIn.value = it
        }.checkError()
    }
}
