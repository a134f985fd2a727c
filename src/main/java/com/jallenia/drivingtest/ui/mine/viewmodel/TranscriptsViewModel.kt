/*
 * Turns one subject's grade list from the backend into MPAndroidChart line data and an average
 * score. loadData picks its target LiveData before launching the call. The answer therefore lands
 * in the line the call was made for, even if the subject changes meanwhile. switchSubject reloads
 * only after loadData has run once.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.AppState
import unnamed.DrivingRepository
import unnamed.checkError
import unnamed.handleSuccess

/**
 * The transcripts of one subject: its mock-exam grades from the backend, the line of the latest
 * seven (x 1..7, oldest first) and their average as the total score (null with no grades).
 * The first load gives the main line; later loads give the line of the subject switched to.
 */
class TranscriptsViewModel : BaseViewModel<DrivingRepository>() {

    private val mainLineData = MutableLiveData<LineDataSet>()
    private val stage1LineData = MutableLiveData<LineDataSet>()
    private val stage4LineData = MutableLiveData<LineDataSet>()
    private val gradeList = MutableLiveData<List<GradeDetails>>()
    private val totalScore = MutableLiveData<Int?>()

    /**
     * Starts as stage 1's subject until switchSubject changes it.
     */
    private var subject = StageEnum.STAGE1.subject
    /**
     * Set by the first loadData; until then switchSubject only records the subject.
     */
    private var started = false

    fun getMainLineData(): LiveData<LineDataSet> = mainLineData
    fun getStage1LineData(): LiveData<LineDataSet> = stage1LineData
    fun getStage4LineData(): LiveData<LineDataSet> = stage4LineData
    fun getGradeList(): LiveData<List<GradeDetails>> = gradeList
    fun getTotalScore(): LiveData<Int?> = totalScore

    fun loadData() {
        val forSubject = subject
        // The first call fills mainLineData whatever the subject. After that, STAGE1's subject
        // fills stage1LineData and any other subject fills stage4LineData.
        val line = if (!started) mainLineData else if (forSubject == StageEnum.STAGE1.subject) stage1LineData else stage4LineData
        started = true
        viewModelScope.launch {
            repository.getGradeList(forSubject, AppState.currentCarType().categoryId).handleSuccess { grades ->
                val latest = grades.take(7).reversed()
                line.value = LineDataSet(latest.mapIndexed { i, g -> Entry(i + 1f, g.score.toFloat()) },
                    StageEnum.values().first { it.subject == forSubject }.title)
                gradeList.value = grades
                // Integer division: scores 90, 85 and 84 give 259 / 3 = 86.
                totalScore.value = if (latest.isEmpty()) null else latest.sumOf { it.score } / latest.size
            }.checkError()
        }
    }

    /** Shows the subject from now on; once loading has started, its grades are loaded at once. */
    fun switchSubject(subject: Int) {
        this.subject = subject
        if (started) loadData()
    }
}
