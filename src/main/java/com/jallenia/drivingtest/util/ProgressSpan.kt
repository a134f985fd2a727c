/*
 * Renders question progress as a label, the current count in a fixed accent color, and a plain
 * "/total" suffix; current 3 and total 50 read 当前做题进度3/50.
 */
package com.jallenia.drivingtest.util

import unnamed.ColorUtil
import unnamed.SpanBuilder

class ProgressSpan(private val current: Int, private val total: Int) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildProgressSpan(span)
    }

    private fun buildProgressSpan(span: SpanBuilder) {
        span.text("当前做题进度")
        span.text("$current") {
            color(ColorUtil.parseColor("#3D7EFF"))
        }
        span.text("/$total")
    }
}
