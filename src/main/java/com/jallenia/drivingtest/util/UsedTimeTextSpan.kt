package com.jallenia.drivingtest.util

import unnamed.SpanBuilder
import unnamed.SpanUtils

class UsedTimeTextSpan(private val usedTime: String) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildUsedTimeTextSpan(span)
    }

    private fun buildUsedTimeTextSpan(span: SpanBuilder) {
        // A single unstyled run, with a full-width colon and no space.
        SpanUtils.appendText(span, "用时：$usedTime")
    }
}
