/*
 * Holds one sign image URL for the strip adapter; @Keep stops the class being stripped or renamed.
 */
package com.jallenia.drivingtest.ui.home.adapter

import androidx.annotation.Keep

@Keep
data class TrafficSignSimpleBean(val imgUrl: String?)
