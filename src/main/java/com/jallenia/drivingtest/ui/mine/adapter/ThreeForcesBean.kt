/*
 * Holds the title and content for one row; @Keep stops the shrinker from renaming it.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import androidx.annotation.Keep

@Keep
data class ThreeForcesBean(
    val title: String?,
    val content:String?
)
