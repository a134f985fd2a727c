package com.jallenia.base.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or a time in seconds or milliseconds; anything else
 * gives the epoch.
 */
fun String.toDate(): Date {
    val text = trim()
    text.toLongOrNull()?.let { return Date(if (it < 100_000_000_000L) it * 1000 else it) }
    val pattern = if (text.length > 10) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd"
    return runCatching { SimpleDateFormat(pattern, Locale.CHINA).parse(text) }.getOrNull() ?: Date(0)
}

/** For example 2024-03-05. */
fun Date.toFormatStringYearMonthDay(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this)

/** For example 2024年03月05日. */
fun Date.toFormatStringYearMonthDay2(): String = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(this)
