/*
 * Uses the same label as RemainingCountSpan, but gives the supplied remaining string a different
 * fixed color; no separator is inserted between label and value.
 */
package com.jallenia.drivingtest.util

import unnamed.ColorUtil
import unnamed.SpanBuilder

class RemainingTimeSpan(private val remaining: String) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildRemainingTimeSpan(span)
    }

    private fun buildRemainingTimeSpan(span: SpanBuilder) {
        span.text("剩余时间")
        span.text(remaining) {
            color(ColorUtil.parseColor("#FF0010"))
        }
    }
}
