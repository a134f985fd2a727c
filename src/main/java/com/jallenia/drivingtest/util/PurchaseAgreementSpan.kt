/*
 * Appends the purchase consent phrase followed by a colored membership agreement title; unlike
 * AgreementSpanBuilder, this title has no click handler.
 */
package com.jallenia.drivingtest.util

import unnamed.ColorUtil
import unnamed.SpanBuilder

object PurchaseAgreementSpan : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildPurchaseAgreementSpan(span)
    }

    private fun buildPurchaseAgreementSpan(span: SpanBuilder) {
        span.text("购买即同意")
        span.text("《驾考秘典会员协议》") {
            color(ColorUtil.parseColor("#3D7EFF"))
        }
    }
}
