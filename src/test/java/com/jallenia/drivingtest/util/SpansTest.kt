/*
 * Checks the span builders used for dialog and page text: which run of each string gets which
 * colour, size, style or click target. The of helper runs a builder function inside the span DSL
 * and returns the built CharSequence. The color and size helpers read the spans that cover a given
 * substring, so each assertion pins a style to an exact run. The last tests check two things: the
 * agreement links open WebViewActivity with the URL computed at tap time, and the score seek-bar
 * listener writes only when a touch ends.
 */
package com.jallenia.drivingtest.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import com.hndrivingtest.school.R
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.host
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.spansOn
import com.jallenia.drivingtest.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DimenUtil
import unnamed.SpanBuilder
import unnamed.span
import kotlin.jvm.internal.Ref

/**
 * Runs under Robolectric because the spans read colours and sizes and start activities through a
 * real context.
 */
@RunWith(RobolectricTestRunner::class)
class SpansTest {

    /**
     * Passes the DSL receiver to the builder function, so spans declared as (SpanBuilder) -> Unit
     * values can be built and compared as plain text.
     */
    private fun of(build: (SpanBuilder) -> Unit): CharSequence = span { build(this) }.build()

    /**
     * Lists the foreground colours of spans over the given text; an empty list means that run has
     * no colour.
     */
    private fun CharSequence.color(part: String) = spansOn<ForegroundColorSpan>(part).map { it.foregroundColor }

    /**
     * Lists the absolute sizes, in pixels, of spans over the given text.
     */
    private fun CharSequence.size(part: String) = spansOn<AbsoluteSizeSpan>(part).map { it.size }

    @Test
    fun countsAndTimesColourOnlyTheirValues() {
        // For 3 and 100 only the current count is coloured; the "/100" total has no colour span.
        val progress = of(ProgressSpan(3, 100))
        assertEquals("当前做题进度3/100", progress.toString())
        assertEquals(listOf(Color.parseColor("#3D7EFF")), progress.color("3"))
        assertEquals(emptyList<Int>(), progress.color("/100"))

        val time = of(RemainingTimeSpan("12:30"))
        assertEquals("剩余时间12:30", time.toString())
        assertEquals(listOf(Color.parseColor("#FF0010")), time.color("12:30"))
        assertEquals(emptyList<Int>(), time.color("剩余时间"))
        // The remaining count takes a dark grey rather than the red used for the remaining time.
        assertEquals(listOf(Color.parseColor("#333333")), of(RemainingCountSpan("5")).color("5"))

        // UsedTimeSpan uses an ASCII colon followed by a space, while UsedTimeTextSpan uses a
        // full-width colon with no space.
        assertEquals("用时: 02:05", of(UsedTimeSpan("02:05")).toString())
        assertEquals("用时：02:05", of(UsedTimeTextSpan("02:05")).toString())
    }

    @Test
    fun vipHintAndPurchaseAgreementStyleTheirRuns() {
        // With 3 and 1, the total is bold black, the remaining count is bold red, and the text
        // between them is grey.
        val hint = of(VipHintSpan(3, 1))
        assertTrue(hint.endsWith("查看3次，还剩余1次）"))
        assertEquals(listOf(Color.BLACK), hint.color("3"))
        assertEquals(listOf(Color.parseColor("#FF0010")), hint.color("1"))
        assertEquals(listOf(Typeface.BOLD), hint.spansOn<StyleSpan>("3").map { it.style })
        assertEquals(listOf(Typeface.BOLD), hint.spansOn<StyleSpan>("1").map { it.style })
        assertEquals(listOf(Color.parseColor("#666666")), hint.color("次，还剩余"))

        // PurchaseAgreementSpan is passed as it is, not called with arguments. Its title run takes
        // the blue colour.
        val agreement = of(PurchaseAgreementSpan)
        assertEquals("购买即同意《驾考秘典会员协议》", agreement.toString())
        assertEquals(listOf(Color.parseColor("#3D7EFF")), agreement.color("《驾考秘典会员协议》"))
    }

    @Test
    fun comboSpansSizeTheRunTheyStyle() {
        // Each text call applies the given span value to its own run only, so each size lookup
        // sees just its letter.
        val text = span {
            text("A", ComboSize14Span)
            text("B", ComboSize14TwoSpan)
            text("C", ComboTitleSize16Span)
        }
        // Sizes are compared in pixels through dpToPx, so the check holds at whatever density the
        // test display uses.
        assertEquals(listOf(DimenUtil.dpToPx(14)), text.size("A"))
        assertEquals(listOf(DimenUtil.dpToPx(14)), text.size("B"))
        assertEquals(listOf(DimenUtil.dpToPx(16)), text.size("C"))
    }

    @Test
    fun pricePeriodShowsForeverOrMonths() {
        fun combo(forever: String?, months: String?) = VipComboModel(1, "t", "98", "198", forever, months, null, null)
        // A forever value of "1" shows the forever period even though months is 12, while "0" uses
        // the month count. The price part is 16 dp and the period part 14 dp.
        val forever = of(PricePeriodSpan(combo("1", "12")))
        assertEquals("￥98/ 有效期:永久", forever.toString())
        assertEquals(listOf(DimenUtil.dpToPx(16)), forever.size("￥98/"))
        assertEquals(listOf(DimenUtil.dpToPx(14)), forever.size(" 有效期:永久"))
        assertEquals("￥98/ 有效期12个月", of(PricePeriodSpan(combo("0", "12"))).toString())
        assertEquals("￥98/ 有效期个月", of(PricePeriodSpan(combo(null, null))).toString())
    }

    @Test
    fun agreementTitlesOpenTheirPagesWithTheChannelAtTapTime() {
        val activity = host()
        // The agreement text colours only the titles with the theme colour; the joining character
        // has no colour.
        val text = of(AgreementSpanBuilder(activity))
        assertEquals("我已阅读并知晓《服务协议》和《隐私协议》", text.toString())
        val theme = activity.getColor(R.color.colorTheme)
        assertEquals(listOf(theme), text.color("《服务协议》"))
        assertEquals(emptyList<Int>(), text.color("和"))

        // Changing the channel after the text is built still changes the URL, which shows the URL
        // is built when the span is clicked.
        AppInfo.channel = "tapped"
        text.spansOn<ClickableSpan>("《隐私协议》").single().onClick(TextView(activity))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("http://agreement.example/policy?appId=APP_ID&aliasCode=tapped", started.getStringExtra("url"))
        // Builds the web page from the started intent and checks that its WebView, the content
        // view's first child, loaded exactly that URL.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        val webView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(started.getStringExtra("url"), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun seekBarWritesOnlyWhenReleased() {
        val activity = host()
        val score = Ref.IntRef()
        val label = TextView(activity)
        val bar = SeekBar(activity).apply { max = 10 }
        bar.setOnSeekBarChangeListener(SeekBarProgressListener(score, label))
        // Setting progress in code fires no stop-tracking event, so score stays 0.
        bar.progress = 7
        assertEquals(0, score.element)
        // A separate listener instance still reads the bar's progress when the touch ends: it
        // writes 7 to score and sets the label to "70分".
        SeekBarProgressListener(score, label).onStopTrackingTouch(bar)
        assertEquals(7, score.element)
        assertEquals("70分", label.text.toString())
    }
}
