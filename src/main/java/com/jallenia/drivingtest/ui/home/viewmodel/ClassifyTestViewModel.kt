/*
 * Loads a stage's topic lists and hands out question ids by topic or by the current city, all for
 * the car type saved in AppState. loadClassifyList keeps the whole topics bean, so its
 * all-questions and chapters entries can be read afterwards. The two id lookups use the stage
 * stored by setStage rather than a parameter, so setStage has to come before them.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.ClassifyTopicsBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.AppState
import unnamed.DrivingRepository
import unnamed.checkError
import unnamed.handleSuccess

/** The topics of a stage for the current car type, and the question ids of a topic or of the city. */
class ClassifyTestViewModel : BaseViewModel<DrivingRepository>() {

    /**
     * Stays at stage one until setStage is called, whatever stage loadClassifyList was given.
     */
    private var stage = StageEnum.STAGE1
    private var topics: ClassifyTopicsBean? = null
    private val classifyList = MutableLiveData<List<ClassifyPracticeBean>>()
    private val cityQuestionIds = MutableLiveData<List<Int>>()

    fun setStage(stage: StageEnum) {
        this.stage = stage
    }

    fun getClassifyList(): LiveData<List<ClassifyPracticeBean>> = classifyList

    fun getCityQuestionIds(): LiveData<List<Int>> = cityQuestionIds

    /**
     * Null until loadClassifyList has succeeded, and the same holds for the chapters.
     */
    fun getAllQuestionsBean() = topics?.all

    fun getAllChaptersBean() = topics?.chapters

    fun loadClassifyList(stage: StageEnum) {
        viewModelScope.launch {
            repository.getTopics(stage.subject, AppState.currentCarType().categoryId).handleSuccess {
                topics = it
                classifyList.value = it.list
            }.checkError()
        }
    }

    fun loadCityQuestionIds() {
        viewModelScope.launch {
            repository.getQuestionIds(stage.subject, AppState.currentCarType().categoryId, city = AppState.currentCity().id)
                .handleSuccess { cityQuestionIds.value = it }.checkError()
        }
    }

    /** Hands the ids of the topic's questions to [callback] once they arrive. */
    fun getQuestionIds(id: String, callback: (List<Int>) -> Unit) {
        viewModelScope.launch {
            // Each call launches its own request, so the callbacks for several topics may arrive
            // in any order.
            repository.getQuestionIds(stage.subject, AppState.currentCarType().categoryId, topic = id)
                .handleSuccess(callback).checkError()
        }
    }
}
