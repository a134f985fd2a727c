/*
 * Appends the elapsed-time label and the given string as two separate unstyled spans, with an
 * ASCII colon and space between them.
 */
package com.jallenia.drivingtest.util

import unnamed.SpanBuilder

class UsedTimeSpan(private val usedTime: String) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildUsedTimeSpan(span)
    }

    private fun buildUsedTimeSpan(span: SpanBuilder) {
        span.text("用时: ")
        span.text(usedTime)
    }
}
