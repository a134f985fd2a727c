/*
 * Writes the elapsed-time label with a full-width colon and the given string as one single
 * unstyled span.
 */
package com.jallenia.drivingtest.util

import unnamed.SpanBuilder

class UsedTimeTextSpan(private val usedTime: String) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildUsedTimeTextSpan(span)
    }

    private fun buildUsedTimeTextSpan(span: SpanBuilder) {
        span.text("用时：$usedTime")
    }
}
