package com.jallenia.drivingtest.ui.main

import androidx.lifecycle.ViewModel
import com.jallenia.drivingtest.repository.bean.StageEnum

/** Shared by the main screen's tabs: the study stage the user is on. */
class MainViewModel : ViewModel() {

    private var stage = StageEnum.STAGE1

    fun setStudyStage(stage: StageEnum) {
        this.stage = stage
    }

    fun currentStage(): StageEnum = stage
}
