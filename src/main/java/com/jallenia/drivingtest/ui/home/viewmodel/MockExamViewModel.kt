/*
 * Loads a mock exam paper for the current car type and posts the finished grade back. The paper's
 * length is cut here rather than by the backend.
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

class MockExamViewModel : BaseViewModel<DrivingRepository>() {

    private val questions = MutableLiveData<List<QuestionBean>>()

    fun getQuestions(): LiveData<List<QuestionBean>> = questions

    /** The exam paper: the stage's questions for the car type, 100 for subject one, 50 for subject four. */
    fun loadQuestions(stage: StageEnum) {
        viewModelScope.launch {
            repository.getQuestions(stage.subject, AppState.currentCarType().categoryId)
                .handleSuccess { questions.value = it.take(if (stage == StageEnum.STAGE4) 50 else 100) }.checkError()
        }
    }

    /** Posts the grade (usingTime in seconds), which the transcripts and statistics read. */
    fun submitGrade(stage: StageEnum, score: Int, usingTime: Int) {
        viewModelScope.launch {
            // A failure goes only to checkError; nothing here tells the screen that the grade was
            // posted.
            repository.postExam(stage.subject, AppState.currentCarType().categoryId, score, usingTime)
                .checkError()
        }
    }
}
