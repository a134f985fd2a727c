/*
 * Fetches a stage's must-do sets for the current car type and publishes them as LiveData for the
 * must-do screen.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.MustDoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.AppState
import unnamed.DrivingRepository
import unnamed.checkError
import unnamed.handleSuccess

class MustDoViewModel : BaseViewModel<DrivingRepository>() {

    private val sets = MutableLiveData<List<MustDoBean>>()

    fun getSets(): LiveData<List<MustDoBean>> = sets

    /** The stage's two must-do sets; the backend gives them to its members only. */
    fun loadSets(stage: StageEnum) {
        viewModelScope.launch {
            // A failed reply leaves sets without a value, so the screen's observer is not called.
            repository.getMustDo(stage.subject, AppState.currentCarType().categoryId)
                .handleSuccess { sets.value = it }.checkError()
        }
    }
}
