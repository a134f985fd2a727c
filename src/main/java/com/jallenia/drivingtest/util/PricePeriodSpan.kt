/*
 * Appends a VIP combo's price and validity period to a span, with the price at 16dp and the period
 * at 14dp.
 */
package com.jallenia.drivingtest.util

import com.jallenia.drivingtest.repository.bean.VipComboModel
import unnamed.DimenUtil
import unnamed.SpanBuilder

class PricePeriodSpan(
    private val model: VipComboModel
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildPricePeriodSpan(span)
    }

    private fun buildPricePeriodSpan(span: SpanBuilder) {
        // 价格部分：大号字体
        span.text("￥${model.price ?: ""}/") {
            size(DimenUtil.dpToPx(16))
        }
        // 有效期部分：小号字体
        val isForever = model.is_forever?.toIntOrNull() == 1
        if (isForever) {
            span.text(" 有效期:永久") {
                size(DimenUtil.dpToPx(14))
            }
        } else {
            span.text(" 有效期${model.months_number ?: ""}个月") {
                size(DimenUtil.dpToPx(14))
            }
        }
    }
}
