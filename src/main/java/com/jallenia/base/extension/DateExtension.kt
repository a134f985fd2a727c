package com.jallenia.base.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads the backend's "yyyy-MM-dd HH:mm:ss"; anything else gives the epoch. */
fun String.toDate(): Date =
    runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this) }.getOrNull() ?: Date(0)

/** For example 2024-03-05. */
fun Date.toFormatStringYearMonthDay(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this)

/** For example 2024年03月05日. */
fun Date.toFormatStringYearMonthDay2(): String = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(this)
