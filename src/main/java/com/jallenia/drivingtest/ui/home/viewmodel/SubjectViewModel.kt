/*
 * Builds a subject page's rows for a multi-type adapter and keeps the question ids and videos that
 * the page reads back after loading. loadRows fills these plain fields as it goes, so
 * getQuestionIds and getVideos mean something only once rows has emitted. The row type ties each
 * row to its provider: 0 the head, 1 the videos, 2 the secret-paper card or the video grid.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.repository.bean.SkillVideoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.TopProviderBean
import kotlinx.coroutines.launch
import unnamed.AppRepository
import unnamed.AppState
import unnamed.DrivingRepository
import unnamed.checkError
import unnamed.handleSuccess

/**
 * The rows of a subject page, by provider type: subjects one and four a head (TopProviderBean) and
 * their skill videos, one also the secret-paper card; subjects two and three a head, their exam
 * item videos and the video grid; the licence page its topics. Also the subject's question ids.
 */
class SubjectViewModel : BaseViewModel<DrivingRepository>() {

    private val rows = MutableLiveData<List<HomeSubjectAdapterTypeModel>>()
    private val licence = MutableLiveData<List<DrivingLicenseBean>>()
    /**
     * Written by loadTop for stages one and four only. Loading stage two or three does not reset
     * it.
     */
    private var questionIds: List<Int> = emptyList()
    private var videos: List<SbjOneVideoBean> = emptyList()

    fun rows(): LiveData<List<HomeSubjectAdapterTypeModel>> = rows

    fun licence(): LiveData<List<DrivingLicenseBean>> = licence

    fun getQuestionIds() = questionIds

    fun getVideos() = videos

    fun loadRows(stage: StageEnum) {
        viewModelScope.launch {
            rows.value = when (stage) {
                StageEnum.STAGE2, StageEnum.STAGE3 -> {
                    // The requests run one after another in the coroutine. On failure, videos
                    // keeps its previous value (empty at first) and the rows are still posted.
                    repository.getVideos<SbjOneVideoBean>(stage.subject).handleSuccess { videos = it }.checkError()
                    // Rows 1 and 2 share the same list; the head provider counts it through the
                    // type 1 row.
                    listOf(HomeSubjectAdapterTypeModel(0, stage), HomeSubjectAdapterTypeModel(1, videos),
                        HomeSubjectAdapterTypeModel(2, videos))
                }
                else -> {
                    val top = loadTop(stage)
                    var skills: List<SkillVideoBean> = emptyList()
                    repository.getVideos<SkillVideoBean>(stage.subject).handleSuccess { skills = it }.checkError()
                    // listOfNotNull drops the card for stage four, giving [head, videos], while
                    // stage one gets [head, card, videos].
                    listOfNotNull(HomeSubjectAdapterTypeModel(0, top),
                        if (stage == StageEnum.STAGE1) HomeSubjectAdapterTypeModel(2, null) else null,
                        HomeSubjectAdapterTypeModel(1, skills))
                }
            }
        }
    }

    /** Progress: questions answered of all; pass rate of the mock exams; the city's own questions. */
    private suspend fun loadTop(stage: StageEnum): TopProviderBean {
        val categoryId = AppState.currentCarType().categoryId
        // Each lookup runs in turn, and a failed one leaves its number at 0, so the head still
        // shows, with zeros.
        repository.getQuestionIds(stage.subject, categoryId).handleSuccess { questionIds = it }.checkError()
        var local = 0
        val city = AppState.currentCity()
        // City id 0, the whole-country entry, skips this request and leaves local at 0. A failure
        // of this lookup is not passed to checkError.
        if (city.id != 0) repository.getQuestionIds(stage.subject, categoryId, city = city.id).handleSuccess { local = it.size }
        var done = 0
        var passRate = 0
        if (AppState.isLoggedIn()) {
            // The statistics come from a new AppRepository, not from this model's repository.
            AppRepository().getStatistics(stage.subject, categoryId).handleSuccess {
                done = it.done_num
                passRate = it.exam_pass_rate
            }.checkError()
        }
        // For example, 1200 ids, 300 done and a rate of 85 give TopProviderBean(local, 300, 1200,
        // 85.0).
        return TopProviderBean(local, done, questionIds.size, passRate.toDouble())
    }

    fun loadLicence() {
        viewModelScope.launch { repository.getLicenceTopics().handleSuccess { licence.value = it }.checkError() }
    }
}
