/*
 * Loads the three-force test's items into LiveData and fetches its question ids for a callback. On
 * failure a toast shows the message, and neither items nor the callback is touched.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.ui.mine.adapter.ThreeForcesBean
import kotlinx.coroutines.launch
import unnamed.DrivingRepository
import unnamed.checkError
import unnamed.handleSuccess

class ThreeForcesTestViewModel : BaseViewModel<DrivingRepository>() {

    private val items = MutableLiveData<List<ThreeForcesBean>>()

    fun getItems(): LiveData<List<ThreeForcesBean>> = items

    fun loadItems() {
        viewModelScope.launch { repository.getThreeForces().handleSuccess { items.value = it }.checkError() }
    }

    /** The ids of the three-force test's questions (subject 0). */
    fun getQuestionIds(block: (List<Int>) -> Unit) {
        // Api leaves the null car type out of the query, so only the subject is sent.
        viewModelScope.launch { repository.getQuestionIds(0, null).handleSuccess(block).checkError() }
    }
}
