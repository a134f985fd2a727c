/*
 * Exercises the answering, topic and wrong-question screens under Robolectric against the backend
 * rule. answer builds AnswerActivity from the extras it reads (question ids, a saved key and a
 * stage) and waits until options are bound. The helpers options, rows and bg turn the laid-out
 * lists into row bindings and background resource ids for style checks. What each screen stored is
 * then read back through DrivingRepository or direct Api calls run blocking, and tests differ
 * mainly in which user is logged in, if any.
 */
package com.jallenia.drivingtest.ui.home

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.hndrivingtest.school.R
import androidx.lifecycle.MutableLiveData
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.loginAs
import com.jallenia.drivingtest.Backend
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.waitUntil
import com.obsadex.drivingtest.databinding.ItemClassifyBinding
import com.obsadex.drivingtest.databinding.ItemSubjectItemBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.Api
import unnamed.AppState
import unnamed.DrivingRepository

@RunWith(RobolectricTestRunner::class)
class PracticeScreensTest {
    @get:Rule
    val backend = Backend()

    /** The rows of a list once it is laid out. */
    private fun RecyclerView.rows(): List<View> {
        // The list is measured and laid out twice on 1080 by 5000; every adapter position must
        // then have a view holder, since the !! fails for any row left unbound.
        repeat(2) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 5000)
        }
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * The key defaults to "k" when a test does not care about the saved position.
     */
    private fun answer(ids: List<Int>, key: String = "k") = Robolectric.buildActivity(AnswerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AnswerActivity::class.java)
            .putExtra("SAVED_KEY", key)
            .putIntegerArrayListExtra("QUESTION_IDS", ArrayList(ids)).putExtra("STAGE", StageEnum.STAGE1)).setup().get()
        .also { a -> waitUntil { (a.mDataBinding.rvOptions.adapter?.itemCount ?: 0) > 0 } }

    private fun AnswerActivity.options() = mDataBinding.rvOptions.rows().map { ItemSubjectItemBinding.bind(it) }

    /**
     * createdFromResId gives the drawable resource the background was loaded from, or null when
     * the view has no background.
     */
    private fun bg(view: View) = view.background?.let { shadowOf(it).createdFromResId }

    /**
     * Runs a repository call on a new DrivingRepository and blocks until it returns.
     */
    private fun <T> call(block: suspend DrivingRepository.() -> T) = runBlocking { DrivingRepository().block() }

    @Test
    fun answeringJudgesStylesAndRecordsAtTheBackend() {
        loginAs("13800001111")
        val activity = answer(listOf(2, 3))
        assertEquals("当前做题进度1/2", activity.mDataBinding.tvProgress.text.toString())
        assertEquals("【单选题】初次申领的机动车驾驶证的实习期为多长时间？", activity.mDataBinding.tvQuestion.text.toString())
        // Option 1 of question 2 is treated as right: its row gets the right-answer background,
        // row 0's judge icon stays hidden and the explanation shows.
        activity.options()[1].root.performClick()
        var rows = activity.options()
        assertEquals(R.drawable.rect_answer_right_blue, bg(rows[1].llLayoutSubjectItem))
        assertEquals(View.GONE, rows[0].ivJudge.visibility)
        assertEquals(View.VISIBLE, activity.mDataBinding.tvExplain.visibility)

        activity.mDataBinding.tvNext.performClick()
        // Option 0 of question 3 is wrong: it gets the error background, the right option 1 is
        // marked as well, and option 2 keeps no background.
        activity.options()[0].root.performClick()
        rows = activity.options()
        assertEquals(R.drawable.rect_answer_error_red, bg(rows[0].llLayoutSubjectItem))
        assertEquals(R.drawable.rect_answer_right_blue, bg(rows[1].llLayoutSubjectItem))
        assertEquals(null, bg(rows[2].llLayoutSubjectItem))
        val menu = activity.mDataBinding.rvMenu.rows().map { it.findViewById<TextView>(R.id.tv_menu)!! }
        // One menu entry per question in order, 2 then 3, each filled with a different colour
        // after its answer.
        assertEquals(listOf(0xFF2372FB.toInt(), 0xFFFF5042.toInt()), menu.map { shadowOf(it.background as GradientDrawable).lastSetColor })

        // The wrong answer reaches the backend asynchronously; question 3 must then be the only
        // wrong one.
        waitUntil { call { getWrongOrFavorites(true, 1, 1) }.data?.map { it.id } == listOf(3) }
        val stats = runBlocking { Api.call<StatisticsResult>("GET", "/statistics", mapOf("subject" to 1, "category_id" to 1)) }.data!!
        assertEquals(2, stats.answer_num)
        // 2 answered with 1 right gives a rate of 50.
        assertEquals(50, stats.answer_true_rate)
    }

    @Test
    fun multipleChoiceFavouritesAndTheSavedPosition() {
        loginAs("13800002222")
        // The key carries the position from this session to the second one below.
        val activity = answer(listOf(1, 5), key = "7_1_1_1")
        activity.mDataBinding.tvNext.performClick()
        // Question 5 needs a confirm tap, so the confirm button shows.
        assertEquals(View.VISIBLE, activity.mDataBinding.tvConfirm.visibility)
        listOf(0, 1, 3).forEach { activity.options()[it].root.performClick() }
        // The picked option 3 takes the chosen text colour before confirming.
        assertEquals(0xFF3D7EFF.toInt(), activity.options()[3].tvItemSubject.currentTextColor)
        activity.mDataBinding.tvConfirm.performClick()
        // After confirming, options 0, 1 and 3 are marked right and option 2 is not, and the
        // confirm button hides.
        assertEquals(listOf(true, true, false, true), activity.options().map { bg(it.llLayoutSubjectItem) == R.drawable.rect_answer_right_blue })
        assertEquals(View.GONE, activity.mDataBinding.tvConfirm.visibility)

        activity.mDataBinding.tvCollect.performClick()
        waitUntil { activity.mDataBinding.tvCollect.text == "已收藏" }
        // Only question 5 is a favourite, and the wrong list stays empty because the picks were
        // right.
        assertEquals(listOf(5), call { getWrongOrFavorites(false, 1, 1) }.data?.map { it.id })
        assertEquals(emptyList<Int>(), call { getWrongOrFavorites(true, 1, 1) }.data)

        // The key keeps the position: the next session starts at the second question, its favourite marked.
        val again = answer(listOf(1, 5), key = "7_1_1_1")
        assertEquals("当前做题进度2/2", again.mDataBinding.tvProgress.text.toString())
        waitUntil { again.mDataBinding.tvCollect.text == "已收藏" }
        again.mDataBinding.tvCollect.performClick()
        // Tapping again takes the favourite back, and the backend list empties.
        waitUntil { again.mDataBinding.tvCollect.text == "收藏" }
        assertEquals(emptyList<Int>(), call { getWrongOrFavorites(false, 1, 1) }.data)
    }

    @Test
    fun loggedOutAnswersAreJudgedAndFavouritesAskForLogin() {
        // No loginAs here, so the screen runs logged out.
        val activity = answer(listOf(2))
        activity.options()[0].root.performClick()
        // Judging still styles the wrong pick without a user.
        assertEquals(R.drawable.rect_answer_error_red, bg(activity.options()[0].llLayoutSubjectItem))
        activity.mDataBinding.tvCollect.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }
        // The favourite label stays unchanged after the login toast.
        assertEquals("收藏", activity.mDataBinding.tvCollect.text)
    }

    @Test
    fun classifyListsTheTopicGroupsAndATapOpensTheTopicsQuestions() {
        // City 1 is saved first, which gives the city entry its title and its two questions.
        AppState.saveCity(CityEntity(1, "北京"))
        val activity = Robolectric.buildActivity(ClassifyTestActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ClassifyTestActivity::class.java)
                .putExtra("SUBJECTS_TYPE", StageEnum.STAGE1)).setup().get()
        val binding = activity.mDataBinding
        // The wait covers both the loaded groups and the city entry, which must both be shown
        // before any reads.
        waitUntil { binding.rvClassify.adapter!!.itemCount > 0 && binding.llCityQuestions.visibility == View.VISIBLE }
        val groups = binding.rvClassify.rows().map { ItemClassifyBinding.bind(it) }
        assertEquals(listOf("章节练习", "新规题", "题型练习"), groups.map { it.tvItemClassifyTitle.text.toString() })
        // The all-questions count equals the number of ids the backend returns for subject 1,
        // category 1.
        assertEquals("共${call { getQuestionIds(1, 1) }.data!!.size}题", binding.tvAllQuestionsCount.text.toString())
        assertEquals("共4章", binding.tvAllChaptersCount.text.toString())
        assertEquals("北京考题", binding.tvCityQuestionsTitle.text.toString())
        assertEquals("共2题", binding.tvCityQuestionsCount.text.toString())

        // Waits for the tap's start to be queued, pops it and checks that it opens AnswerActivity.
        fun opened(): Intent {
            waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            return shadowOf(activity).nextStartedActivity.also {
                assertEquals(AnswerActivity::class.java.name, it.component!!.className)
            }
        }
        // Row 1 of the third group is a topic; its intent must carry the backend's ids for that
        // topic and its own saved key.
        groups[2].rvItemClassify.rows()[1].performClick()
        var intent = opened()
        assertEquals(call { getQuestionIds(1, 1, topic = "1012") }.data, intent.getIntegerArrayListExtra("QUESTION_IDS"))
        assertEquals("7_1012_1_1", intent.getStringExtra("SAVED_KEY"))

        binding.llAllQuestions.performClick()
        assertEquals("7_1000_1_1", opened().getStringExtra("SAVED_KEY"))
        binding.llCityQuestions.performClick()
        intent = opened()
        // The city entry opens the city's two questions, 7 and 8.
        assertEquals(listOf(7, 8), intent.getIntegerArrayListExtra("QUESTION_IDS"))
        assertEquals("9_0_1_1", intent.getStringExtra("SAVED_KEY"))

        // A stage with a single group lists just that group.
        (activity.mViewModel.getClassifyList() as MutableLiveData).value = listOf(ClassifyPracticeBean("章节练习", null))
        assertEquals(1, binding.rvClassify.adapter!!.itemCount)
    }

    @Test
    fun aWrongAnswerIsListedAndClearingEmptiesTheList() {
        loginAs("13800003333")
        // Picking option 0 of question 3 answers it wrong, which puts it on the wrong list.
        answer(listOf(3)).options()[0].root.performClick()
        waitUntil { call { getWrongOrFavorites(true, 1, 1) }.data?.size == 1 }

        val activity = Robolectric.buildActivity(WrongAndCollectActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WrongAndCollectActivity::class.java)
                .putExtra("IS_WRONG", true).putExtra("STAGE", StageEnum.STAGE1)).setup().get()
        val binding = activity.mDataBinding
        // Waits until the count shows the single wrong question.
        waitUntil { binding.tvCount.text == "共1题" }
        // Each row is a TextView that numbers its question from 1.
        assertEquals("1. 路口红灯亮时，直行车辆应当怎样做？", (binding.rvQuestions.rows()[0] as TextView).text.toString())
        binding.tvPractice.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AnswerActivity::class.java.name, intent.component!!.className)
        // Practice opens AnswerActivity with the listed wrong question ids.
        assertEquals(listOf(3), intent.getIntegerArrayListExtra("QUESTION_IDS"))

        binding.tvClear.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Confirms the clearing in the dialog that the clear tap opened.
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { binding.tvCount.text == "共0题" }
        assertEquals(0, binding.rvQuestions.adapter!!.itemCount)
        // Clearing empties the backend's wrong list too, not just the screen.
        assertTrue(call { getWrongOrFavorites(true, 1, 1) }.data!!.isEmpty())
    }
}
