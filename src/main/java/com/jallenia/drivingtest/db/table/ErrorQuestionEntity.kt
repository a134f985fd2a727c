package com.jallenia.drivingtest.db.table

import androidx.annotation.Keep

/** A question that the exam achievementId got wrong. */
@Keep
data class ErrorQuestionEntity(val qid: Int, val achievementId: Long)
