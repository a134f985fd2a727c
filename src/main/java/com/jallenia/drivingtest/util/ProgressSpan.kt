package com.jallenia.drivingtest.util

import unnamed.ColorUtil
import unnamed.SpanBuilder
import unnamed.SpanUtils

/**
 * Only the current count is colored; the slash and total use default style. For example, 3 and 100
 * show "3/100".
 */
class ProgressSpan(private val current: Int, private val total: Int) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildProgressSpan(span)
    }

    private fun buildProgressSpan(span: SpanBuilder) {
        SpanUtils.appendText(span, "当前做题进度")
        SpanUtils.appendStyled(span, "$current") {
            color(ColorUtil.parseColor("#3D7EFF"))
        }
        SpanUtils.appendText(span, "/$total")
    }
}
