package com.jallenia.drivingtest.util

import unnamed.ColorUtil
import unnamed.SpanBuilder
import unnamed.SpanUtils

/**
 * Uses the same label as RemainingTimeSpan, but a different fixed color for the value.
 */
class RemainingCountSpan(private val remaining: String) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildRemainingCountSpan(span)
    }

    private fun buildRemainingCountSpan(span: SpanBuilder) {
        SpanUtils.appendText(span, "剩余时间")
        SpanUtils.appendStyled(span, remaining) {
            color(ColorUtil.parseColor("#333333"))
        }
    }
}
