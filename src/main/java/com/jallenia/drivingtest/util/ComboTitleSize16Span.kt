/*
 * Sets the span's text size to 16dp in pixels, one step larger than the 14dp combo size blocks.
 */
package com.jallenia.drivingtest.util

import unnamed.DimenUtil
import unnamed.SpanBuilder

object ComboTitleSize16Span : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyTextSize16(span)
    }

    private fun applyTextSize16(span: SpanBuilder) {
        span.size(DimenUtil.dpToPx(16))
    }
}
