package com.jallenia.drivingtest.db.table

import androidx.annotation.Keep

/** One handed-in three-force exam: time used in seconds, questions, right and wrong answers. */
@Keep
data class AchievementEntity(val id: Long, val time: Int, val total: Int, val correctCount: Int, val errorCount: Int)
