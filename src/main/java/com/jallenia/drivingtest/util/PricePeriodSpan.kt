package com.jallenia.drivingtest.util

import com.jallenia.drivingtest.repository.bean.VipComboModel
import unnamed.DimenUtil
import unnamed.SpanBuilder
import unnamed.SpanUtils

class PricePeriodSpan(
    private val model: VipComboModel
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildPricePeriodSpan(span)
    }

    private fun buildPricePeriodSpan(span: SpanBuilder) {
        // 价格部分：大号字体
        SpanUtils.appendStyled(span, "￥${model.price ?: ""}/") {
            size(DimenUtil.dp(16))
        }
        // 有效期部分：小号字体
        val isForever = model.is_forever?.toIntOrNull() == 1
        if (isForever) {
            SpanUtils.appendStyled(span, " 有效期:永久") {
                size(DimenUtil.dp(14))
            }
        } else {
            // A null months_number renders "有效期个月".
            SpanUtils.appendStyled(span, " 有效期${model.months_number ?: ""}个月") {
                size(DimenUtil.dp(14))
            }
        }
    }
}
