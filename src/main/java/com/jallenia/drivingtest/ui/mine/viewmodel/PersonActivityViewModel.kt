/*
 * Holds the person screen's LiveData and runs its account actions in viewModelScope: renaming
 * through updateUserInfo, logging out, and supplying a fixed picker list. The nickname and logout
 * actions update their LiveData only inside the repository call's handleSuccess block, so
 * observers see a new nickname or logoutDone only after that block runs.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.CenterInfoBean
import kotlinx.coroutines.launch
import unnamed.AppRepository
import unnamed.AppState
import unnamed.checkError
import unnamed.handleSuccess

class PersonActivityViewModel : BaseViewModel<AppRepository>() {

    private val centerInfo = MutableLiveData<CenterInfoBean>()
    val centerInfoData: LiveData<CenterInfoBean> = centerInfo

    private val constellations = MutableLiveData<List<String>>()
    val constellationsData: LiveData<List<String>> = constellations

    private val loading = MutableLiveData<Boolean>()
    fun getLoading(): MutableLiveData<Boolean> {
        return loading;
    }

    val logoutDone = MutableLiveData<Boolean>()
    var nickName = MutableLiveData<String>()


    /**
     * The parameter shadows the nickName property, so the success block must qualify the property
     * with this@PersonActivityViewModel. The request map carries the single key nickname.
     */
    fun doModifyNickName(nickName: String) {
        val map = HashMap<String, Any>()
        map["nickname"] = nickName
        viewModelScope.launch {
            repository.updateUserInfo(map).handleSuccess {
                this@PersonActivityViewModel.nickName.value = nickName
            }.checkError()

        }
    }

    fun getConstellationList() {
        viewModelScope.launch {
            // Twelve fixed entries; each call sets a new list in the order added.
            val list = ArrayList<String>()
            list.add("白羊座")
            list.add("金牛座")
            list.add("双子座")
            list.add("巨蟹座")
            list.add("狮子座")
            list.add("处女座")
            list.add("天秤座")
            list.add("天蝎座")
            list.add("射手座")
            list.add("摩羯座")
            list.add("水瓶座")
            list.add("双鱼座")
            constellations.value = list
        }
    }

    fun logout() {
        viewModelScope.launch {
            // Saves the result through AppState.saveLoginInfo before setting logoutDone, so an
            // observer reacting to logoutDone reads the already saved login state.
            repository.logout().handleSuccess {
                AppState.saveLoginInfo(it)
                logoutDone.value = true
            }.checkError()
        }
    }
}
