/*
 * Runs exam and membership flows end to end under Robolectric against the backend rule. Screens
 * are opened as the app opens them: the screen's own startActivity is called on the host, the
 * intent it started is taken from the host's queue, and an activity is built from that intent so
 * its extras match. Rows and dialog buttons are tapped directly. Outcomes are read from dialog
 * texts, toasts, grades fetched through the repository, AppState, and a count of AdRefreshEvent
 * posts. Payments go through PayStandIn, whose completeNextPayment block decides whether the
 * backend ever hears of a payment.
 */
package com.jallenia.drivingtest.ui.exam

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hndrivingtest.school.R
import com.jallenia.billing.PayStandIn
import com.jallenia.drivingtest.event.AdRefreshEvent
import com.jallenia.drivingtest.host
import com.jallenia.drivingtest.loginAs
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.Backend
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.waitUntil
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppState
import unnamed.DrivingRepository
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExamAndMembershipTest {
    @get:Rule
    val backend = Backend()
    /**
     * JUnit builds a new test instance for each test, so this count starts at 0 every time.
     */
    private var adRefreshes = 0

    /**
     * The default EventBus calls this only while the instance is registered in start.
     */
    @Subscribe
    fun onAdRefresh(event: AdRefreshEvent) {
        adRefreshes++
    }

    @Before
    fun start() {
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        // Unregistering stops the shared default bus from delivering to, and holding on to, the
        // instances of finished tests.
        EventBus.getDefault().unregister(this)
    }

    /** Opens the screen as its own startActivity asks for it. */
    private inline fun <reified A : Activity> launch(start: (Context) -> Unit): ActivityController<A> {
        val from = host()
        start(from)
        // nextStartedActivity pops the intent that start sent through the host; setup() then
        // creates, starts and resumes the screen built from it.
        return Robolectric.buildActivity(A::class.java, shadowOf(from).nextStartedActivity).setup()
    }

    private inline fun <reified A : Activity> open(start: (Context) -> Unit): A = launch<A>(start).get()

    private fun RecyclerView.tapRow(position: Int) {
        // A RecyclerView has no view holders until it is measured and laid out, so the list is
        // laid out on a 1080 by 4000 area first; a row outside that area has no holder and the !!
        // fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Taps a view in the newest dialog; the !! fails the test if that dialog lacks the id.
     */
    private fun tapInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aMockExamIsJudgedScoredAndGradedAtTheBackend() {
        loginAs("13800000001")
        val exam = open<MockExamActivity> { MockExamActivity.startActivity(it, StageEnum.STAGE1) }
        // Waits until the exam has loaded and shows the first of its 9 questions.
        waitUntil { exam.mDataBinding.tvProgress.text == "1/9" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One idle second after loading takes the expected 45:00 limit down to 44:59.
        assertEquals("剩余时间44:59", exam.mDataBinding.tvTime.text.toString())

        exam.mDataBinding.apply {
            rvOptions.tapRow(0)                 // 1: A, right
            tvNext.performClick()
            rvOptions.tapRow(0)                 // 2: A, wrong (B)
            repeat(3) { tvNext.performClick() }
            assertEquals("5/9", tvProgress.text)
            listOf(0, 1, 2, 3, 2).forEach { rvOptions.tapRow(it) } // 5: ABD, C chosen and taken back
            tvSubmit.performClick()
        }
        assertEquals("继续答题", dialogText(R.id.bt_left))
        // The left button keeps the user answering, so the right one is the button that submits.
        tapInDialog(R.id.bt_right)

        assertEquals("考试不合格", dialogText(R.id.tv_title))
        assertEquals("得分：22分", dialogText(R.id.tv_text1))
        assertEquals("答对2题，答错1题", dialogText(R.id.tv_text2))
        // 2 right, 1 wrong and 6 unanswered add up to the 9 questions.
        assertEquals("未答6题", dialogText(R.id.tv_text3))
        assertEquals("用时00:01", dialogText(R.id.tv_time))
        val repository = DrivingRepository()
        // The grade is stored asynchronously; the test waits until the newest grade holds the 22
        // the dialog showed.
        waitUntil { runBlocking { repository.getGradeList(1, 1).data }?.firstOrNull()?.score == 22 }
        // using_time 1 matches the 00:01 the dialog showed.
        assertEquals(1, runBlocking { repository.getGradeList(1, 1).data }!!.first().using_time)
        tapInDialog(R.id.bt_left)
        // After the result, the left button closes the exam screen.
        assertTrue(exam.isFinishing)
    }

    private fun payForFirstCombo(): VipActivity {
        val vip = open<VipActivity> { VipActivity.startActivity(it, StageEnum.STAGE1) }
        // Waits for the three combos to load before reading the price text and opening payment.
        waitUntil { vip.mDataBinding.rvVip.adapter!!.itemCount == 3 }
        assertEquals("￥38/ 有效期3个月", vip.mDataBinding.tvPrice.text.toString())
        vip.mDataBinding.tvOpen.performClick()
        // ll_wechat picks a payment method in the dialog, then tv_pay starts the payment.
        tapInDialog(R.id.ll_wechat)
        tapInDialog(R.id.tv_pay)
        return vip
    }

    @Test
    fun anUnpaidOrUnsettledPaymentLeavesTheMembershipAsItWas() {
        loginAs("13800000002")
        val vip = payForFirstCombo()
        // No completeNextPayment was set up, so this first payment does not complete and the
        // membership is not opened.
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付未完成，会员未开通" }

        PayStandIn.completeNextPayment { }      // the provider says paid, the backend never heard of it
        // Taps pay again in the newest dialog, now with a block that leaves the backend untouched.
        tapInDialog(R.id.tv_pay)
        waitUntil { ShadowToast.getTextOfLatestToast() == "订单未支付" }
        // Neither failure grants the stage, closes the screen or posts an AdRefreshEvent.
        assertFalse(AppState.hasStage(StageEnum.STAGE1))
        assertFalse(vip.isFinishing)
        assertEquals(0, adRefreshes)
    }

    @Test
    fun aPaidComboMakesTheUserAMemberOfItsSubject() {
        loginAs("13800000003")
        // Set up before paying, so the block runs for this combo's payment and passes the value it
        // receives, as an Int, to backend.server.pay.
        PayStandIn.completeNextPayment { backend.server.pay(it.toInt()) }
        val vip = payForFirstCombo()
        waitUntil { vip.isFinishing }
        assertEquals("会员开通成功", ShadowToast.getTextOfLatestToast())
        assertTrue(AppState.hasStage(StageEnum.STAGE1))
        // Only the combo's own subject is granted; STAGE4 stays off.
        assertFalse(AppState.hasStage(StageEnum.STAGE4))
        // Exactly one AdRefreshEvent follows a paid combo.
        assertEquals(1, adRefreshes)
    }

    @Test
    fun mustDoSendsNonMembersToVipAndMembersToTheirSets() {
        loginAs("13800000004")
        val screen = launch<MustDoActivity> { MustDoActivity.startActivity(it, StageEnum.STAGE1) }
        val mustDo = screen.get()
        // Both the first entry and the open-membership button send a non-member to VipActivity,
        // carrying STAGE1 in the STAGE extra.
        for (view in listOf(mustDo.mDataBinding.llMustDo1, mustDo.mDataBinding.tvOpenVip)) {
            view.performClick()
            val next = shadowOf(mustDo).nextStartedActivity
            assertEquals(VipActivity::class.java.name, next.component!!.className)
            assertEquals(StageEnum.STAGE1, next.getSerializableExtra("STAGE"))
        }

        PayStandIn.completeNextPayment { backend.server.pay(it.toInt()) }
        payForFirstCombo()
        waitUntil { AppState.hasStage(StageEnum.STAGE1) }
        // Pausing and resuming sends the screen through its resume path again after the membership
        // is granted.
        screen.pause().resume()
        // The tap is repeated inside the wait because the membership may reach the screen only
        // later; the loop stops once any start is queued.
        waitUntil {
            mustDo.mDataBinding.llMustDo2.performClick()
            shadowOf(mustDo).peekNextStartedActivity() != null
        }
        val answer = shadowOf(mustDo).nextStartedActivity
        assertEquals(AnswerActivity::class.java.name, answer.component!!.className)
        // The set behind the second entry holds questions 4 and 5.
        assertEquals(arrayListOf(4, 5), answer.getIntegerArrayListExtra("QUESTION_IDS"))
    }
}
