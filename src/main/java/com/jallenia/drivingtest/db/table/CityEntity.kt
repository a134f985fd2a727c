package com.jallenia.drivingtest.db.table

import androidx.annotation.Keep

/** A city; id 0 is the whole country. */
@Keep
data class CityEntity(val id: Int, val name: String)
