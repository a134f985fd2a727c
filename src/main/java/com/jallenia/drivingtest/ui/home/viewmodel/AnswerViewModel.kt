/*
 * Holds a practice session's questions and favourite ids in LiveData that the screen observes. It
 * loads both from the driving repository and writes answers and favourite changes back.
 * toggleFavorite decides between add and remove from the set held here, so it only reflects the
 * backend once loadQuestions has filled that set.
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

/** The questions of a practice session, the user's favourites among them, and the answers recorded. */
class AnswerViewModel : BaseViewModel<DrivingRepository>() {

    private val questions = MutableLiveData<List<QuestionBean>>()
    private val favorites = MutableLiveData<Set<Int>>(emptySet())

    fun getQuestions(): LiveData<List<QuestionBean>> = questions

    fun getFavorites(): LiveData<Set<Int>> = favorites

    fun loadQuestions(ids: List<Int>, stage: StageEnum) {
        viewModelScope.launch {
            // Favourites are fetched only for a logged-in user, and before the questions, so the
            // set is in place when the questions arrive. A failure here is not passed to
            // checkError, unlike a failure of the question load.
            if (AppState.isLoggedIn()) repository.getWrongOrFavorites(false, stage.subject, AppState.currentCarType().categoryId)
                .handleSuccess { list -> favorites.value = list.map { it.id }.toSet() }
            repository.getQuestionsByIds(ids).handleSuccess { questions.value = it }.checkError()
        }
    }

    /** Records the chosen letters at the backend, which keeps a wrong one in the wrong list. */
    fun answer(qid: Int, chosen: String) {
        if (AppState.isLoggedIn()) viewModelScope.launch { repository.answer(qid, chosen).checkError() }
    }

    fun toggleFavorite(qid: Int) {
        // The choice is made before the launch, from the current set. For example, with {3, 7},
        // toggling 7 removes it and toggling 5 adds it.
        val add = qid !in favorites.value.orEmpty()
        viewModelScope.launch {
            (if (add) repository.addFavorite(qid) else repository.removeFavorite(qid)).handleSuccess {
                // The set changes only after the backend call succeeds, so a failed call leaves
                // the favourite mark as it was.
                favorites.value = if (add) favorites.value.orEmpty() + qid else favorites.value.orEmpty() - qid
            }.checkError()
        }
    }
}
