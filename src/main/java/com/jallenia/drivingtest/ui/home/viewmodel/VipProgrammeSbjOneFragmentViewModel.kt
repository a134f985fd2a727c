/*
 * Loads stage one's VIP study plan into LiveData and the must-do question ids into a plain field
 * that the fragment reads when practice starts. The plan is skipped entirely for guests, so its
 * observer never fires for them.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean
import kotlinx.coroutines.launch
import unnamed.AppState
import unnamed.DrivingRepository
import unnamed.checkError
import unnamed.handleSuccess

/** Subject one's VIP study plan (the user's progress, so only when logged in) and its practice set. */
class VipProgrammeSbjOneFragmentViewModel : BaseViewModel<DrivingRepository>() {

    private val studyPlan = MutableLiveData<VipStudyPlanBean>()
    /**
     * Stays empty until loadPracticeQuestions succeeds, so a read before that gives an empty
     * practice set.
     */
    private var practiceQuestions: List<Int> = emptyList()

    fun getStudyPlan(): LiveData<VipStudyPlanBean> = studyPlan

    fun getPracticeQuestions() = practiceQuestions

    fun loadStudyPlan() {
        if (!AppState.isLoggedIn()) return
        viewModelScope.launch {
            repository.getStudyPlan(StageEnum.STAGE1.subject, AppState.currentCarType().categoryId)
                .handleSuccess { studyPlan.value = it }.checkError()
        }
    }

    /** The must-do selection (set 1) that the plan's first step counts. */
    fun loadPracticeQuestions() {
        viewModelScope.launch {
            repository.getQuestionIds(StageEnum.STAGE1.subject, AppState.currentCarType().categoryId, must = 1)
                .handleSuccess { practiceQuestions = it }.checkError()
        }
    }
}
