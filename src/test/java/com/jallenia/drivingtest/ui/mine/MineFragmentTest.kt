/*
 * Robolectric tests of MineFragment hosted in the activity from host(): its header, its two tile
 * lists, its statistics and the screens those tiles open. Test data reaches the backend through
 * the real Api client via post(), mostly after loginAs. openTool taps a tile, checks the started
 * intent and builds that activity from the same intent, so tests can then drive the child screen
 * directly. ShadowToast counts, reset inside openTool, tell the fragment's own toasts apart from
 * those of the opened screen.
 */
package com.jallenia.drivingtest.ui.mine

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.backend.BackendServer
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.HostActivity
import com.jallenia.drivingtest.host
import com.jallenia.drivingtest.loginAs
import com.jallenia.drivingtest.Backend
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.mine.activity.AnswerInfoActivity
import com.jallenia.drivingtest.ui.mine.activity.CompensateActivity
import com.jallenia.drivingtest.ui.mine.activity.CustomerServiceActivity
import com.jallenia.drivingtest.ui.mine.activity.FeedbackActivity
import com.jallenia.drivingtest.ui.mine.activity.SetActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.fragment.MineFragment
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.obsadex.drivingtest.databinding.IncludeAnswerInfoBinding
import com.jallenia.drivingtest.waitUntil
import com.jallenia.billing.PayStandIn
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.ui.mine.viewmodel.VipViewModel
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import unnamed.Api

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @get:Rule
    val backend = Backend()

    /**
     * commitNow attaches the fragment at once so its binding exists on return. The wait then holds
     * until the adapters of n and o report 4 and 5 items, the positions the tile tests index into.
     */
    private fun open(): Pair<HostActivity, MineFragment> {
        val activity = host()
        val fragment = MineFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.mDataBinding.n.adapter!!.itemCount == 4 && fragment.mDataBinding.o.adapter!!.itemCount == 5 }
        return activity to fragment
    }

    /**
     * Api.call runs under runBlocking, so the data is stored before any screen loads. The assert
     * fails with the server's msg whenever the returned code is not 0.
     */
    private fun post(path: String, params: Map<String, Any?>) =
        runBlocking { Api.call<Any>("POST", path, params) }.also { assertEquals(it.msg, 0, it.code) }

    @Test
    fun showsTheUserWithGreyBadgesAndTheAdThenTheBadgeAndExpiryOfAPurchasedMembership() {
        loginAs("13800001234")
        val (activity, fragment) = open()
        fragment.mDataBinding.run {
            assertEquals("用户1234", x.text.toString())
            assertEquals("同步答题数据,提高正确率", C.text.toString())
            assertEquals("开通会员", y.text.toString())
            assertEquals("", E.text.toString())
            assertEquals("我的会员权益(小车)", w.text.toString())
            // Maps each of d, e, f and g to VISIBLE to build the expected four-item list, then
            // compares it with their actual visibility.
            assertEquals(listOf(d, e, f, g).map { View.VISIBLE }, listOf(d, e, f, g).map { it.visibility })
            assertEquals(View.VISIBLE, a.visibility)
            assertEquals(1, a.childCount)
        }

        // The next payment completes by calling pay on the backend with the callback's value
        // converted to Int, so buy finishes without user input.
        PayStandIn.completeNextPayment { backend.server.pay(it.toInt()) }
        VipViewModel().buy(activity, true, VipComboModel(1, "科一VIP", "38", "98", "0", "3", "0", null))
        fragment.mDataBinding.run {
            // The header must refresh on its own after buy, which is why the first check waits on
            // y instead of reading it at once.
            waitUntil { y.text.toString() == "会员续费" }
            assertEquals("陪伴您学车的第1天", C.text.toString())
            // The expiry text must begin with a date shaped as four digits, two and two, and end
            // with 到期.
            assertTrue(E.text.toString().matches(Regex("\\d{4}.\\d{2}.\\d{2}.*到期")))
            assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE), listOf(d, e, f, g).map { it.visibility })
            assertEquals(View.GONE, a.visibility)
        }
    }

    @Test
    fun theStatisticsTabsShowTheRecordedAnswersAndExamsOfEachSubject() {
        loginAs("13800001234")
        // Two answers and three exams: one subject-1 exam scoring 95, and two subject-4 exams
        // scoring 80 and 92.
        post("/answers", mapOf("qid" to 1, "chosen" to "A"))
        post("/answers", mapOf("qid" to 2, "chosen" to "A"))
        post("/exams", mapOf("subject" to 1, "category_id" to 1, "score" to 95, "using_time" to 600))
        post("/exams", mapOf("subject" to 4, "category_id" to 1, "score" to 80, "using_time" to 700))
        post("/exams", mapOf("subject" to 4, "category_id" to 1, "score" to 92, "using_time" to 700))

        val (_, fragment) = open()
        fragment.mDataBinding.run {
            waitUntil { q.text.toString() == "2" }
            // Subject 1 expects 2 answers, of which the seed counts one of the two A answers
            // correct, giving 50%, and 1 exam whose 95 passes, giving 100%.
            assertEquals(listOf("2", "50%", "1", "100%"), listOf(q, s, t, v).map { it.text.toString() })
            A.performClick()
            waitUntil { t.text.toString() == "2" }
            // After the tap on A the figures are those of subject 4: no answers, two exams, and
            // 50% because 92 counts as a pass and 80 does not.
            assertEquals(listOf("0", "0%", "2", "50%"), listOf(q, s, t, v).map { it.text.toString() })
            z.performClick()
            // No wait follows the tap on z, so the first figures must come back without another
            // load.
            assertEquals("2", q.text.toString())
        }
    }

    @Test
    fun everyToolTileAndTheHeaderOpenTheirScreens() {
        val (activity, fragment) = open()
        val shadowActivity = shadowOf(activity)
        // Lays out the grid so holder i exists, taps it, and returns the class of the started
        // activity, or null if nothing started. All tiles can then be compared in one list assert.
        fun RecyclerView.tap(i: Int): Class<*>? {
            measure(0, 0); layout(0, 0, 1080, 2000)
            findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            return shadowActivity.nextStartedActivity?.component?.className?.let { Class.forName(it) }
        }
        assertEquals(listOf(WrongAndCollectActivity::class.java, TranscriptsActivity::class.java,
            WrongAndCollectActivity::class.java, AnswerInfoActivity::class.java), (0..3).map { fragment.mDataBinding.n.tap(it) })
        val titled = listOf(CompensateActivity::class.java, FeedbackActivity::class.java, CustomerServiceActivity::class.java,
            ThreeForcesTestActivity::class.java, SetActivity::class.java)
        assertEquals(titled, (0..4).map { fragment.mDataBinding.o.tap(it) })

        fragment.mDataBinding.m.performClick()
        // nextStartedActivity removes the intent it returns, so each check consumes only the start
        // caused by the tap just made.
        assertEquals(LoginActivity::class.java.name, shadowActivity.nextStartedActivity.component!!.className)
        fragment.mDataBinding.B.performClick()
        val select = shadowActivity.nextStartedActivity
        assertEquals(ConfigurationSelectionActivity::class.java.name, select.component!!.className)
        // The selection screen opened from the fragment must carry FROM_SELECT set to true.
        assertTrue(select.getBooleanExtra("FROM_SELECT", false))

        // The tap only recorded an intent, so CustomerServiceActivity is built directly. Setting
        // it up must show a dialog straight away.
        Robolectric.buildActivity(CustomerServiceActivity::class.java).setup()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Taps tile [i] of the tool grid and sets up the screen it starts, which must be [type]. */
    private fun <T : Activity> HostActivity.openTool(grid: RecyclerView, i: Int, type: Class<T>): T {
        // Forces layout because view holders exist only after it. The toast reset makes later
        // counts see only toasts raised from here on.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 2000)
        ShadowToast.reset()
        grid.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        val started = shadowOf(this).nextStartedActivity
        assertEquals(type.name, started.component!!.className)
        // Builds from the started intent itself, so the screen receives the same extras the
        // fragment passed.
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /**
     * Reads the four figures in the order answers, correct rate, exams, pass rate, the order the
     * expected lists use.
     */
    private fun IncludeAnswerInfoBinding.values() = listOf(tvAnswerNum, tvTrueRate, tvExamNum, tvPassRate).map { it.text.toString() }

    @Test
    fun answerInfoShowsWhatTheTabShowsLoggedOutThenTheAnswersAndExamsGiven() {
        val (activity, fragment) = open()
        waitUntil { ShadowToast.shownToastCount() == 2 } // the tab's own statistics, refused
        val loggedOut = activity.openTool(fragment.mDataBinding.n, 3, AnswerInfoActivity::class.java)
        // After the reset in openTool, the newly opened screen raises two toasts of its own while
        // logged out. The latest asks for login, and every figure stays at zero.
        waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("0", "0%", "0", "0%"), loggedOut.mDataBinding.subjectOne.values())

        // The login and the data come after the first screen was built. This shows that a freshly
        // opened screen loads current data rather than what an earlier one saw.
        loginAs("13800001234")
        post("/answers", mapOf("qid" to 1, "chosen" to "A"))
        post("/answers", mapOf("qid" to 2, "chosen" to "A"))
        post("/exams", mapOf("subject" to 1, "category_id" to 1, "score" to 95, "using_time" to 600))
        post("/exams", mapOf("subject" to 4, "category_id" to 1, "score" to 80, "using_time" to 700))
        val info = activity.openTool(fragment.mDataBinding.n, 3, AnswerInfoActivity::class.java)
        assertEquals("答题信息", info.mDataBinding.toolbar.tvTitle.text.toString())
        waitUntil { info.mDataBinding.subjectFour.tvExamNum.text.toString() == "1" }
        assertEquals(listOf("2", "50%", "1", "100%"), info.mDataBinding.subjectOne.values())
        // Subject four has one exam, scoring 80, which does not count as a pass, so its pass rate
        // is 0%.
        assertEquals(listOf("0", "0%", "1", "0%"), info.mDataBinding.subjectFour.values())
    }

    @Test
    fun feedbackSendsNothingEmptyThenKeepsTheTextWithTheUserAndCloses() {
        loginAs("13800001234")
        val (activity, fragment) = open()
        val form = activity.openTool(fragment.mDataBinding.o, 1, FeedbackActivity::class.java)
        assertEquals("意见反馈", form.mDataBinding.toolbar.tvTitle.text.toString())
        // An empty submission is stopped before anything is sent, so the backend list checked at
        // the end holds only the later text.
        form.mDataBinding.tvSubmit.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        form.mDataBinding.etContent.setText("希望增加夜间模式")
        form.mDataBinding.tvSubmit.performClick()
        waitUntil { form.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(BackendServer.Feedback(1, "希望增加夜间模式")), backend.server.feedback("13800001234"))
    }

    @Test
    fun compensationIsRefusedLoggedOutAndKeptLoggedIn() {
        val (activity, fragment) = open()
        waitUntil { ShadowToast.shownToastCount() == 2 } // the tab's own statistics, refused
        val refused = activity.openTool(fragment.mDataBinding.o, 0, CompensateActivity::class.java)
        refused.mDataBinding.etContent.setText("会员未到账")
        refused.mDataBinding.tvSubmit.performClick()
        // openTool's reset zeroed the count, so one toast here is the refusal caused by
        // submitting.
        waitUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // Refused while logged out, the form stays open and keeps its text.
        assertFalse(refused.isFinishing)

        loginAs("13800001234")
        val form = activity.openTool(fragment.mDataBinding.o, 0, CompensateActivity::class.java)
        form.mDataBinding.etContent.setText("会员未到账")
        form.mDataBinding.tvSubmit.performClick()
        waitUntil { form.isFinishing }
        // Only the logged-in submission reaches the backend. The entry's first value is 2 here,
        // where the feedback form stores 1.
        assertEquals(listOf(BackendServer.Feedback(2, "会员未到账")), backend.server.feedback("13800001234"))
    }

    @Test
    fun settingsRowsOpenTheAgreementsAndTheQuestionBankChoice() {
        val (activity, fragment) = open()
        val set = activity.openTool(fragment.mDataBinding.o, 4, SetActivity::class.java)
        // Each row tap pops its started intent straight away, so the rows can be checked one after
        // another.
        fun tap(row: View) = row.performClick().let { shadowOf(set).nextStartedActivity }
        val agreement = tap(set.mDataBinding.tvAgreement)
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        // Both agreement urls end with AppInfo.channel as aliasCode, so they follow the build's
        // channel.
        assertEquals("http://drivingtest.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}", agreement.getStringExtra("url"))
        assertEquals("http://drivingtest.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}",
            tap(set.mDataBinding.tvPolicy).getStringExtra("url"))
        assertEquals(ConfigurationSelectionActivity::class.java.name, tap(set.mDataBinding.tvBank).component!!.className)
    }
}
