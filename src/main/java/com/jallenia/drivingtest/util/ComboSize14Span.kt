/*
 * Sets the current span's text size to 14dp converted to pixels, as a reusable SpanBuilder
 * configuration block.
 */
package com.jallenia.drivingtest.util

import unnamed.DimenUtil
import unnamed.SpanBuilder

object ComboSize14Span : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyTextSize14(span)
    }

    private fun applyTextSize14(span: SpanBuilder) {
        span.size(DimenUtil.dpToPx(14))
    }
}
