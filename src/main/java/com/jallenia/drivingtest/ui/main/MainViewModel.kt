/*
 * Holds the study stage shared by the main tabs, starting from the one saved in AppState.
 * setStudyStage changes it only in memory, not in AppState.
 */
package com.jallenia.drivingtest.ui.main

import androidx.lifecycle.ViewModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import unnamed.AppState

/** Shared by the main screen's tabs: the study stage the user is on, first the one saved. */
class MainViewModel : ViewModel() {

    private var stage = AppState.studyStage()

    fun setStudyStage(stage: StageEnum) {
        this.stage = stage
    }

    fun currentStage(): StageEnum = stage
}
