/*
 * Checks the exam dialogs built by DialogHelper: the result dialogs, the hand-in dialog, the tip
 * shown before handing in, and the score-sharing card. Each button callback appends a label to
 * calls, and the dismiss callback appends "dismiss". The final list therefore records which button
 * fired and that the dismiss came after it. The dismiss listener runs through the main looper,
 * which is why the tests call idle before reading calls. Ad slots are checked by their first
 * child: either the view of the supplied ad, or a placeholder TextView when no ad is given.
 */
package com.jallenia.drivingtest.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.FeedAdLoader
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.host
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The exam dialogs: results, handing in, the tip before handing in, sharing the score. */
@RunWith(RobolectricTestRunner::class)
class ExamDialogsTest {
    /**
     * JUnit builds a new instance for each test method, so calls starts empty in every test and
     * each expected list covers only that test's taps.
     */
    private val calls = mutableListOf<String>()

    /**
     * Reads the placeholder ad's text. It assumes the slot's first child is a TextView, which the
     * assertions only rely on when no ad was supplied.
     */
    private fun FrameLayout.adText() = (getChildAt(0) as TextView).text.toString()

    /**
     * true selects the pass title and hides tv_tips as INVISIBLE. false selects the fail title and
     * makes the tips visible.
     */
    @Test
    fun sanLiResultTellsPassFromFailAndItsButtonReportsThenTheDismiss() {
        val activity = host()
        val pass = DialogHelper.showSanLiExamResultDialog(activity, true, "95分", "对95题", "错5题", "10:00", { calls += "left" }, { calls += "dismiss" })
        assertEquals("考试合格", pass.text(R.id.tv_result))
        assertEquals(View.INVISIBLE, pass.findViewById<View>(R.id.tv_tips).visibility)
        assertEquals(listOf("95分", "对95题", "错5题", "10:00"), listOf(R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_time).map { pass.text(it) })
        val gradient = pass.findViewById<View>(R.id.bt_left).background as GradientDrawable
        // The pass button's background must be a GradientDrawable whose colours are exactly these
        // two, in start-then-end order.
        assertArrayEquals(intArrayOf(Color.parseColor("#06BAFF"), Color.parseColor("#2A7AF7")), gradient.colors)
        pass.tap(R.id.bt_left)
        assertFalse(pass.isShowing)
        // Without this the dismiss listener would not have run yet, and calls would hold only
        // "left".
        idle()
        assertEquals(listOf("left", "dismiss"), calls)

        val fail = DialogHelper.showSanLiExamResultDialog(activity, false, "60分", "", "", "", {}, {})
        assertEquals("考试不合格", fail.text(R.id.tv_result))
        assertEquals(View.VISIBLE, fail.findViewById<View>(R.id.tv_tips).visibility)
    }

    @Test
    fun examResultShowsTheGivenAdOrLoadsOneAndNormalModeHasOnlyItsLeftButton() {
        val activity = host()
        val adView = TextView(activity)
        // adView already has a parent before the dialog receives it; the next assertions show it
        // still ends up as fl_ad's first child.
        FrameLayout(activity).addView(adView)
        // true is the normal mode: bt_commit is hidden, which leaves bt_left as the way out.
        val normal = DialogHelper.showExamResultDialog(activity, "考试成绩", "90分", "", "", "20:00", true,
            { calls += "left" }, { calls += "right" }, { calls += "dismiss" }, TTFeedAd { adView })
        assertEquals("考试成绩", normal.text(R.id.tv_title))
        assertSame(adView, normal.findViewById<FrameLayout>(R.id.fl_ad).getChildAt(0))
        assertEquals(View.GONE, normal.findViewById<View>(R.id.bt_commit).visibility)
        // A back press leaves this dialog open, so only its buttons close it.
        normal.onBackPressed()
        assertTrue(normal.isShowing)
        normal.tap(R.id.bt_left)
        assertFalse(normal.isShowing)
        idle()

        val full = DialogHelper.showExamResultDialog(activity, "", "", "", "", "", false,
            { calls += "left" }, { calls += "right" }, { calls += "dismiss" }, null)
        // A null ad makes the dialog fill fl_ad with the loader's placeholder view.
        assertEquals(FeedAdLoader.PLACEHOLDER_TEXT, full.findViewById<FrameLayout>(R.id.fl_ad).adText())
        full.tap(R.id.bt_commit)
        assertFalse(full.isShowing)
        idle()
        // The list holds left with its dismiss from the first dialog, then right with its dismiss
        // from the second. This shows that bt_commit reports as the right action.
        assertEquals(listOf("left", "dismiss", "right", "dismiss"), calls)
    }

    @Test
    fun sanLiSubmitHandsInOrGoesBack() {
        val activity = host()
        // false keeps bt_commit visible. Tapping it reports "right" and closes the dialog.
        val dialog = DialogHelper.showSanLiExamSubmitDialog(activity, "确认交卷", "已答80题", "未答20题", "", "05:00", false,
            { calls += "left" }, { calls += "right" }, { calls += "dismiss" })
        assertEquals("确认交卷", dialog.text(R.id.tv_title))
        assertEquals("已答80题", dialog.text(R.id.tv_text1))
        dialog.tap(R.id.bt_commit)
        idle()
        assertFalse(dialog.isShowing)

        val normal = DialogHelper.showSanLiExamSubmitDialog(activity, "", "", "", "", "", true,
            { calls += "left" }, { calls += "right" }, { calls += "dismiss" })
        // With true the hand-in button is hidden, and bt_left reports "left" instead.
        assertEquals(View.GONE, normal.findViewById<View>(R.id.bt_commit).visibility)
        normal.tap(R.id.bt_left)
        idle()
        assertEquals(listOf("right", "dismiss", "left", "dismiss"), calls)
    }

    @Test
    fun examTipLabelsItsButtonsAndShowsAnAdOnlyWhenAsked() {
        val activity = host()
        // The last two arguments control the ad. false with no ad leaves fl_ad with no children at
        // all.
        val noAd = DialogHelper.showExamTipDialog(activity, "继续答题", "交卷", 100, 45, "30:00",
            { calls += "left" }, { calls += "right" }, { calls += "dismiss" }, false, null)
        assertEquals(listOf("继续答题", "交卷", "10045", "30:00"), listOf(R.id.bt_left, R.id.bt_right, R.id.tv_count, R.id.tv_time).map { noAd.text(it) })
        assertEquals(0, noAd.findViewById<FrameLayout>(R.id.fl_ad).childCount)
        noAd.tap(R.id.bt_right)
        idle()
        assertFalse(noAd.isShowing)

        // true with a null ad makes the dialog load an ad itself, so fl_ad holds the placeholder.
        val withAd = DialogHelper.showExamTipDialog(activity, "", "", 0, 0, "",
            { calls += "left" }, { calls += "right" }, { calls += "dismiss" }, true, null)
        assertEquals(FeedAdLoader.PLACEHOLDER_TEXT, withAd.findViewById<FrameLayout>(R.id.fl_ad).adText())
        withAd.tap(R.id.bt_left)
        idle()
        assertEquals(listOf("right", "dismiss", "left", "dismiss"), calls)
    }

    /**
     * A score of 89 gets one rank label and 90 gets the other, so 90 is the lowest crowned score.
     * The share callback receives a rendered bitmap and whether the target is moments.
     */
    @Test
    fun shareScoreCrownsNinetyOrMoreAndSharesThePicture() {
        val activity = host()
        val shared = mutableListOf<Boolean>()
        val low = DialogHelper.showShareScoreDialog(activity, 89, "12:00") { _, moments -> shared += moments }
        assertEquals("89", low.text(R.id.tv_score))
        assertEquals("驾考新星", low.text(R.id.tv_rank))
        low.tap(R.id.iv_close)
        assertFalse(low.isShowing)

        // The bitmap width check runs inside the callback, so it only counts if the callback
        // actually fires.
        val high = DialogHelper.showShareScoreDialog(activity, 90, "12:00") { bitmap, moments ->
            assertTrue(bitmap.width > 0)
            shared += moments
        }
        assertEquals("驾考车神", high.text(R.id.tv_rank))
        assertEquals("12:00", high.text(R.id.tv_time))
        idle()
        // Sharing to a friend reports false and sharing to moments reports true. Neither tap
        // dismisses the card.
        high.tap(R.id.tv_share_friend)
        high.tap(R.id.tv_share_moments)
        assertEquals(listOf(false, true), shared)
        assertTrue(high.isShowing)
    }
}
