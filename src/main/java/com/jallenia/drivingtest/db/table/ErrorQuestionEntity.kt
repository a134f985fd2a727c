package com.jallenia.drivingtest.db.table

import androidx.annotation.Keep

/** A question that an exam got wrong. */
@Keep
data class ErrorQuestionEntity(val qid: Int)
