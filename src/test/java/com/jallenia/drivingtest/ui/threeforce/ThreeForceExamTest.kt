/*
 * Robolectric tests of the three-force exam flow. ThreeForcesTestActivity lists items and starts
 * an exam. SanLiKaoShiAnswerActivity pages through the questions named by the question_ids extra,
 * and ThreeExamScoresActivity shows the outcome and can start again. Helpers reach into the
 * ViewPager2's inner RecyclerView to tap options on the page on show, and idle() advances the main
 * looper so page changes, the countdown and started intents can be checked. answerAndHandIn joins
 * these steps: it answers every page, hands in through the confirmation dialog, and returns the
 * result dialog that follows.
 */
package com.jallenia.drivingtest.ui.threeforce

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.repository.bean.QuestionBean
import com.jallenia.drivingtest.Backend
import com.jallenia.drivingtest.ui.home.activity.SanLiKaoShiAnswerActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeExamScoresActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The seed's three-force questions are 51..70; 51..54 have the answers A, B, A, C. */
@RunWith(RobolectricTestRunner::class)
class ThreeForceExamTest {
    @get:Rule
    val backend = Backend()

    /**
     * Whole seconds of idling also advance the exam clock, which the countdown and time-used
     * checks depend on.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun exam(ids: List<Int>): SanLiKaoShiAnswerActivity {
        val intent = Intent().putIntegerArrayListExtra("question_ids", ArrayList(ids))
        return open(SanLiKaoShiAnswerActivity::class.java, intent)
    }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup().get()

    /** The page on show, once laid out. */
    private fun SanLiKaoShiAnswerActivity.page(): View {
        // A short idle lets ViewPager2 lay out the current page; otherwise its view holder may not
        // exist yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val pager = mDataBinding.viewPager2
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the current
        // item's holder is looked up there.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    /** Taps option [index] of the page on show. */
    private fun SanLiKaoShiAnswerActivity.choose(index: Int) =
        page().findViewById<RecyclerView>(R.id.rv_options)!!.findViewHolderForAdapterPosition(index)!!.itemView.performClick()

    private fun SanLiKaoShiAnswerActivity.pageTitle() = page().findViewById<TextView>(R.id.tv_question)!!.text.toString()

    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Answers each of the [count] pages with the option [choice] gives, hands in, and returns the result dialog. */
    private fun SanLiKaoShiAnswerActivity.answerAndHandIn(count: Int, choice: (Int, QuestionBean) -> Int): Dialog {
        // Waiting for 1/count means the questions have loaded before getQuestions is read.
        waitUntil { mDataBinding.tvMenu.text == "1/$count" }
        // The lambda receives the page index and its question and returns the option index to tap.
        // Each answer is followed by next and a one-second idle for the page change.
        mViewModel.getQuestions().value!!.forEachIndexed { page, question ->
            choose(choice(page, question))
            mDataBinding.tvNext.performClick()
            idle(1)
        }
        mDataBinding.tvSubmit.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // The confirmation must report all count questions as answered before committing.
        assertEquals("已答${count}题", confirm.text(R.id.tv_text2))
        confirm.findViewById<View>(R.id.bt_commit)!!.performClick()
        // The result dialog is a new instance, so an identity check against the confirmation shows
        // when it has appeared.
        waitUntil { ShadowDialog.getLatestDialog() !== confirm }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun theTestPageListsItsItemsAndStartsAnExamOfItsQuestions() {
        val activity = Robolectric.buildActivity(ThreeForcesTestActivity::class.java).setup().get()
        val list = activity.mDataBinding.rvThreeForces
        waitUntil { list.adapter!!.itemCount == 3 }
        // The three items load asynchronously. idle(0) then runs the pending layout so their
        // holders exist.
        idle(0)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("测试内容", second.findViewById<TextView>(R.id.title)!!.text.toString())
        second.performClick()
        idle(0)
        // Tapping item 1 shows its content while item 0's stays GONE.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.content)!!.visibility)
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.content)!!.visibility)

        activity.mDataBinding.tvStart.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SanLiKaoShiAnswerActivity::class.java.name, started.component!!.className)
        // Compared after sorting, because the order the ids are passed in does not matter to the
        // check.
        assertEquals((51..70).toList(), started.getIntegerArrayListExtra("question_ids")!!.sorted())
    }

    @Test
    fun anExamWithWrongAnswersShowsItsResultAndThenTheScores() {
        val activity = exam(listOf(51, 52, 53, 54))
        // Always choosing option 0, A, against the answers A, B, A, C gets 51 and 53 right and 52
        // and 54 wrong, hence 2 and 2.
        val result = activity.answerAndHandIn(4) { _, _ -> 0 }
        assertEquals("2", activity.mDataBinding.tvCorrectCount.text.toString())
        assertEquals("2", activity.mDataBinding.tvErrorCount.text.toString())
        assertEquals("考试不合格", result.text(R.id.tv_result))
        // Two right answers score 10 here and 18 score 90 below, so each right answer is worth 5
        // points.
        assertEquals("得分：10分", result.text(R.id.tv_text1))
        assertEquals("答错：2题", result.text(R.id.tv_text3))

        result.findViewById<View>(R.id.bt_left)!!.performClick()
        idle(0)
        // bt_left finishes the exam and starts the scores screen, whose intent is popped to build
        // it.
        assertTrue(activity.isFinishing)
        val scores = open(ThreeExamScoresActivity::class.java, shadowOf(activity).nextStartedActivity)
        waitUntil { scores.mDataBinding.grade.text == "10" }
        assertEquals("4", scores.mDataBinding.total.text.toString())
        assertEquals("2", scores.mDataBinding.error.text.toString())
        assertEquals("0", scores.mDataBinding.notDone.text.toString())
        // The four idle(1) calls between pages account for the four seconds recorded.
        assertEquals("用时：0分4秒", scores.mDataBinding.useTime.text.toString())
        assertEquals("很遗憾，考试成绩不合格！", scores.mDataBinding.resultTv.text.toString())
    }

    @Test
    fun eighteenRightOfTheTestsTwentyQuestionsPass() {
        val test = Robolectric.buildActivity(ThreeForcesTestActivity::class.java).setup().get()
        test.mDataBinding.tvStart.performClick()
        waitUntil { shadowOf(test).peekNextStartedActivity() != null }
        val activity = open(SanLiKaoShiAnswerActivity::class.java, shadowOf(test).nextStartedActivity)
        // The right option on the first 18 pages, the next one on the last two.
        val result = activity.answerAndHandIn(20) { page, q -> (q.answer!![0] - 'A' + if (page < 18) 0 else 1) % q.options!!.size }
        // Letters map to option indexes counted from 'A'. Adding 1 modulo the option count gives a
        // wrong option even for the last letter, so exactly 2 of 20 are wrong: 18 × 5 = 90, a
        // pass.
        assertEquals("考试合格", result.text(R.id.tv_result))
        assertEquals("得分：90分", result.text(R.id.tv_text1))

        result.findViewById<View>(R.id.bt_left)!!.performClick()
        idle(0)
        val scores = open(ThreeExamScoresActivity::class.java, shadowOf(activity).nextStartedActivity)
        waitUntil { scores.mDataBinding.grade.text == "90" }
        assertEquals("2", scores.mDataBinding.error.text.toString())
        assertEquals("恭喜您，考试成绩合格！", scores.mDataBinding.resultTv.text.toString())
    }

    @Test
    fun againStartsAnExamOfTheWrongQuestionsOnly() {
        exam(listOf(51, 52, 53, 54)).answerAndHandIn(4) { _, _ -> 0 }
        // Built with no intent, the scores screen has no extras, so its questions must come from
        // the exam just handed in.
        val scores = Robolectric.buildActivity(ThreeExamScoresActivity::class.java).setup().get()
        waitUntil { scores.mViewModel.getQuestions() != null }
        scores.mDataBinding.againExercise.performClick()
        // againExercise starts a new exam and finishes the scores screen.
        assertTrue(scores.isFinishing)

        val again = open(SanLiKaoShiAnswerActivity::class.java, shadowOf(scores).nextStartedActivity)
        waitUntil { again.mDataBinding.tvMenu.text == "1/2" }
        // substringAfter drops the numbering before ". ", and a set ignores order. The two titles
        // must be those of 52 and 54, the questions answered wrongly above.
        val titles = setOf(again.pageTitle().substringAfter(". "))
        again.mDataBinding.tvNext.performClick()
        idle(1)
        assertEquals(setOf("前方车辆突然减速，最先应做什么？", "下列哪个图形与其他三个不同？"),
            titles + again.pageTitle().substringAfter(". "))
    }

    @Test
    fun pagesTakeOneAnswerEachAndGoingOnHandsNothingIn() {
        val activity = exam(listOf(51, 52))
        waitUntil { activity.mDataBinding.tvMenu.text == "1/2" }
        // A new exam starts at thirty minutes.
        assertEquals("30:00", activity.mDataBinding.tvCountdown.text.toString())
        activity.choose(1)
        activity.choose(0)
        // Only the first tap on a page counts. B on question 51, whose answer is A, is wrong, and
        // the later tap on option 0 changes nothing.
        assertEquals("0", activity.mDataBinding.tvCorrectCount.text.toString())
        assertEquals("1", activity.mDataBinding.tvErrorCount.text.toString())
        activity.mDataBinding.tvNext.performClick()
        idle(1)
        assertEquals("2/2", activity.mDataBinding.tvMenu.text.toString())
        activity.mDataBinding.tvPre.performClick()
        idle(1)
        assertEquals("1/2", activity.mDataBinding.tvMenu.text.toString())
        // The idles so far total two seconds, which moves the clock from 30:00 into 29:5x.
        assertTrue(activity.mDataBinding.tvCountdown.text.startsWith("29:5"))

        // Going on answering from the hand-in dialog hands nothing in; the clock goes on.
        activity.mDataBinding.tvSubmit.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // Question 52 was never answered, so one question is reported as unanswered.
        assertEquals("未答1题", confirm.text(R.id.tv_text3))
        confirm.findViewById<View>(R.id.bt_left)!!.performClick()
        idle(10)
        assertFalse(activity.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog() === confirm)
        assertFalse(confirm.isShowing)
        // Twelve seconds idled in all leave about 29:48, inside 29:4x, so the clock kept running
        // while the dialog was up.
        assertTrue(activity.mDataBinding.tvCountdown.text.startsWith("29:4"))
    }
}
