/*
 * Robolectric tests of TranscriptsActivity, which shows an exam list, a score, an average and a
 * line chart per subject. start() logs in before every test, and exam() stores results through Api
 * before the screen opens. open() calls TranscriptsActivity.startActivity from a host activity and
 * builds the screen from the recorded intent, so the screen gets the same stage extra a real
 * caller passes and loads data that is already stored.
 */
package com.jallenia.drivingtest.ui.mine

import com.hndrivingtest.school.R
import com.jallenia.drivingtest.host
import com.jallenia.drivingtest.loginAs
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.Backend
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.adapter.TranscriptsAdapter
import com.jallenia.drivingtest.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Api

@RunWith(RobolectricTestRunner::class)
class TranscriptsActivityTest {
    @get:Rule
    val backend = Backend()

    @Before
    fun start() {
        loginAs("13800001234")
    }

    private fun exam(subject: Int, score: Int) = runBlocking {
        // Every exam uses category 1 and the same time, so only subject and score vary between
        // cases.
        Api.call<Any>("POST", "/exams", mapOf("subject" to subject, "category_id" to 1, "score" to score, "using_time" to 125))
    }

    private fun open(stage: StageEnum): TranscriptsActivity {
        val opener = host()
        TranscriptsActivity.startActivity(opener, stage)
        return Robolectric.buildActivity(TranscriptsActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
    }

    /**
     * Casts so the tests can reach data, hasEmptyView and emptyLayout.
     */
    private val TranscriptsActivity.adapter get() = mDataBinding.rvList.adapter as TranscriptsAdapter

    /**
     * Gives one list of integer y values per chart data set, in entry order.
     */
    private fun TranscriptsActivity.lines() = mDataBinding.lineChart.data.dataSets.map { set -> set.entries.map { it.y.toInt() } }

    @Test
    fun listsTheSubjectsGradesWithTheLatestScoreAverageAndChart() {
        exam(1, 80)
        exam(1, 95)
        exam(4, 70)
        val page = open(StageEnum.STAGE1)
        waitUntil { page.adapter.data.isNotEmpty() }

        // The list shows newest first (95, 80) while the chart line runs oldest first (80, 95).
        // The score is the latest result, and the grade is the mean 87.5 shown as 87.
        assertEquals(listOf(95, 80), page.adapter.data.map { it.score })
        assertEquals("95", page.mDataBinding.score.text.toString())
        assertEquals("87分", page.mDataBinding.grade.text.toString())
        assertEquals(listOf(listOf(80, 95)), page.lines())
        assertEquals("成绩单", page.mDataBinding.toolbar.tvTitle.text.toString())
        val labels = page.mDataBinding.lineChart.xAxis.valueFormatter
        assertEquals("7", labels.getFormattedValue(7f))
        // The x-axis formatter labels 7 but returns null for 8, so no label is drawn past 7.
        assertNull(labels.getFormattedValue(8f))

        page.mDataBinding.subject4.performClick()
        waitUntil { page.adapter.data.size == 1 }
        assertEquals(70, page.adapter.data[0].score)
        assertEquals("70", page.mDataBinding.score.text.toString())
        // Switching subject adds a second data set instead of replacing the first.
        assertEquals(listOf(listOf(80, 95), listOf(70)), page.lines())

        page.mDataBinding.subject1.performClick()
        waitUntil { page.adapter.data.size == 2 }
        // Switching back to subject one still leaves both sets in the chart.
        assertEquals(2, page.lines().size)
    }

    @Test
    fun withNoGradesShowsTheEmptyViewThatOpensTheMockExam() {
        exam(4, 70)
        // Only a subject-4 exam exists, so the subject-one view opened with STAGE1 has nothing to
        // list.
        val page = open(StageEnum.STAGE1)
        waitUntil { page.adapter.hasEmptyView() }
        assertEquals(0, page.adapter.data.size)
        assertEquals("0", page.mDataBinding.score.text.toString())
        // With no grades the score reads 0 and the average shows -- instead of a number.
        assertEquals("--", page.mDataBinding.grade.text.toString())

        // The empty view carries a button that starts MockExamActivity.
        page.adapter.emptyLayout!!.findViewById<android.view.View>(R.id.open_mock_btn)!!.performClick()
        assertEquals(MockExamActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
