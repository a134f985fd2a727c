package com.jallenia.drivingtest.event

import com.jallenia.drivingtest.repository.bean.StageEnum

/** Login, logout or a purchase changed what ads may show. */
class AdRefreshEvent

/** The first-run location step is done. */
class LocationEvent

/** A login code came back from WeChat; type 1 is an auth answer. */
class LoginCodeEvent(val type: Int, val code: String)

/** The user chose a study stage. */
class StudyStageEvent(val studyCarStageEnum: StageEnum)

/** Switch the main screen to the tab at index. */
class SwitchTabEvent(val index: Int)
