/*
 * Lists a stage's wrong questions or favourites, chosen by isWrong, and clears them at the
 * backend. Both calls pass the same flag, stage subject and current car type to the repository.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.QuestionBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.AppState
import unnamed.DrivingRepository
import unnamed.checkError
import unnamed.handleSuccess

/** The user's wrong questions (isWrong) or favourites of a stage for the current car type. */
class WrongAndCollectViewModel : BaseViewModel<DrivingRepository>() {

    private val questions = MutableLiveData<List<QuestionBean>>()

    fun getQuestions(): LiveData<List<QuestionBean>> = questions

    fun load(isWrong: Boolean, stage: StageEnum) {
        viewModelScope.launch {
            repository.getWrongOrFavorites(isWrong, stage.subject, AppState.currentCarType().categoryId)
                .handleSuccess { questions.value = it }.checkError()
        }
    }

    fun clear(isWrong: Boolean, stage: StageEnum) {
        viewModelScope.launch {
            repository.clearWrongOrFavorites(isWrong, stage.subject, AppState.currentCarType().categoryId)
                .handleSuccess { questions.value = emptyList() }.checkError()
        }
    }
}
