/*
 * Appends the remaining-time label, then the caller-supplied string in a fixed color, shown
 * verbatim with no formatting or separator between them.
 */
package com.jallenia.drivingtest.util

import unnamed.ColorUtil
import unnamed.SpanBuilder

class RemainingCountSpan(private val remaining: String) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildRemainingCountSpan(span)
    }

    private fun buildRemainingCountSpan(span: SpanBuilder) {
        span.text("剩余时间")
        span.text(remaining) {
            color(ColorUtil.parseColor("#333333"))
        }
    }
}
