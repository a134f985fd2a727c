/*
 * Applies the same 14dp-to-pixel text size as ComboSize14Span, so the two objects behave
 * identically.
 */
package com.jallenia.drivingtest.util

import unnamed.DimenUtil
import unnamed.SpanBuilder

object ComboSize14TwoSpan : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyTextSize14(span)
    }

    private fun applyTextSize14(span: SpanBuilder) {
        span.size(DimenUtil.dpToPx(14))
    }
}
