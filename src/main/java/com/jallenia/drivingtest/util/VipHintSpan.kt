/*
 * Builds the VIP upsell hint as five spans, alternating fixed-color body text with bold figures
 * for the daily free-view limit and the remaining count.
 */
package com.jallenia.drivingtest.util

import unnamed.ColorUtil
import unnamed.SpanBuilder

class VipHintSpan(private val dailyLimit: Int, private val remainingTimes: Int) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildVipHintSpan(span)
    }

    private fun buildVipHintSpan(span: SpanBuilder) {
        span.text("本模块为VIP付费权益，您可开通会员查看完整解题技巧或者观看视频广告可获取免费查看解题技巧（每日可免费查看") {
            color(ColorUtil.parseColor("#666666"))
        }
        span.text("$dailyLimit") {
            color(ColorUtil.parseColor("#000000"))
            textStyle("bold")
        }
        span.text("次，还剩余") {
            color(ColorUtil.parseColor("#666666"))
        }
        // The remaining count gets a different fixed color from the limit; with dailyLimit 3 and
        // remainingTimes 1, the text ends ...每日可免费查看3次，还剩余1次）.
        span.text("$remainingTimes") {
            color(ColorUtil.parseColor("#FF0010"))
            textStyle("bold")
        }
        span.text("次）") {
            color(ColorUtil.parseColor("#666666"))
        }
    }
}
