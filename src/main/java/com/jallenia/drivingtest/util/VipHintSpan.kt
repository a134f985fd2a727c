package com.jallenia.drivingtest.util

import unnamed.ColorUtil
import unnamed.SpanBuilder
import unnamed.SpanUtils

/**
 * The five runs are appended in order to form one sentence, with both counts bold. The counts are
 * printed unclamped; for example, 3 and 1 end "…查看3次，还剩余1次）".
 */
class VipHintSpan(private val dailyLimit: Int, private val remainingTimes: Int) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildVipHintSpan(span)
    }

    private fun buildVipHintSpan(span: SpanBuilder) {
        SpanUtils.appendStyled(span, "本模块为VIP付费权益，您可开通会员查看完整解题技巧或者观看视频广告可获取免费查看解题技巧（每日可免费查看") {
            color(ColorUtil.parseColor("#666666"))
        }
        SpanUtils.appendStyled(span, "$dailyLimit") {
            color(ColorUtil.parseColor("#000000"))
            textStyle("bold")
        }
        SpanUtils.appendStyled(span, "次，还剩余") {
            color(ColorUtil.parseColor("#666666"))
        }
        SpanUtils.appendStyled(span, "$remainingTimes") {
            color(ColorUtil.parseColor("#FF0010"))
            textStyle("bold")
        }
        SpanUtils.appendStyled(span, "次）") {
            color(ColorUtil.parseColor("#666666"))
        }
    }
}
