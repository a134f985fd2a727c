/*
 * Covers the dialogs opened during practice: the explanation after a question, the free-view
 * limit, membership offers, list clearing and the login prompt. Callbacks append labels to calls,
 * and each test ends by asserting the whole list, so any extra or missing report is caught. The
 * membership test also starts a local backend and logs in through shared helpers, because paying
 * depends on being logged in.
 */
package com.jallenia.drivingtest.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hndrivingtest.school.R
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.host
import com.jallenia.drivingtest.loginAs
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.startBackend
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dialogs of practising: explanation, free questions, membership offers, clearing lists, login rights. */
@RunWith(RobolectricTestRunner::class)
class PracticeDialogsTest {
    /**
     * A new list per test method, since JUnit creates a new instance for each test.
     */
    private val calls = mutableListOf<String>()

    @Test
    fun explainHidesANegativeCountRelistensInPlaceAndGoesOn() {
        // A count of -1 hides ll_count as INVISIBLE. A count of 3, checked at the end of the test,
        // shows it.
        val dialog = DialogHelper.showExplainDialog(host(), -1, "", { calls += "relisten" }, { calls += "next" })
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.ll_count).visibility)
        // Relisten reports but keeps the dialog open, while next reports and closes it.
        dialog.tap(R.id.tv_relisten)
        assertTrue(dialog.isShowing)
        dialog.tap(R.id.tv_next)
        assertFalse(dialog.isShowing)
        assertEquals(listOf("relisten", "next"), calls)
        assertEquals(View.VISIBLE, DialogHelper.showExplainDialog(host(), 3, "", {}, {}).findViewById<View>(R.id.ll_count).visibility)
    }

    @Test
    fun memoryAnswerVipAndWrongListDialogsReportOnlyFromTheirButtons() {
        val activity = host()
        // The memory dialog's confirm button reports once.
        DialogHelper.showMemorySbjDialog(activity) { calls += "memory" }.tap(R.id.bt_confirm)

        val answerVip = DialogHelper.showAnswerVipDialog(activity) { calls += "open" }
        // The close icon dismisses without reporting, so "open" appears only once although two
        // dialogs were shown.
        answerVip.tap(R.id.iv_close)
        assertFalse(answerVip.isShowing)
        DialogHelper.showAnswerVipDialog(activity) { calls += "open" }.tap(R.id.tv_open)

        val wrong = DialogHelper.showWrongAndCollectDialog(activity, "确定清空错题吗？") { calls += "clear" }
        assertEquals("确定清空错题吗？", wrong.text(R.id.tv_content))
        wrong.tap(R.id.tv_cancel)
        assertFalse(wrong.isShowing)
        // An empty message still works. Confirm reports "clear" and closes the dialog, while
        // cancel only closes it.
        val cleared = DialogHelper.showWrongAndCollectDialog(activity, "") { calls += "clear" }
        cleared.tap(R.id.tv_confirm)
        assertFalse(cleared.isShowing)
        assertEquals(listOf("memory", "open", "clear"), calls)
    }

    @Test
    fun freeNumShowsTheCountsAndTheAdIconToANonMember() {
        // With 3 views left of 12, the text contains both numbers, and the ad icon is visible for
        // a user who is not a member. Tapping to look at the explanation keeps the dialog open;
        // tapping to open membership closes it.
        val dialog = DialogHelper.showFreeNumExplainDialog(host(), 3, 12, { calls += "look" }, { calls += "vip" })
        assertTrue(dialog.text(R.id.tv_free_num).contains("每日可免费查看12次，还剩余3次"))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.iv_ad_video).visibility)
        dialog.tap(R.id.tv_look_explain)
        assertTrue(dialog.isShowing)
        dialog.tap(R.id.tv_open_vip)
        assertFalse(dialog.isShowing)
        assertEquals(listOf("look", "vip"), calls)
    }

    @Test
    fun openVipShowsTheChosenComboAndPaysOnlyWhenLoggedIn() {
        val server = startBackend()
        val activity = host()
        val adapter = DialogVipAdapter()
        // The first combo is not forever and runs 12 months. The second is forever with no month
        // count, so the two price lines differ in their period part.
        val combos = listOf(VipComboModel(1, "科一", "30", null, "0", "12", null, null),
            VipComboModel(2, "全科", "98", null, "1", null, null, null))
        adapter.setList(combos)
        val paid = mutableListOf<Pair<Boolean, VipComboModel>>()
        val dialog = DialogHelper.showOpenVipDialog(activity, adapter) { wx, combo -> paid += wx to combo }
        // The first combo is selected when the dialog opens, which gives its price and 12-month
        // period.
        assertEquals("￥30/ 有效期12个月", dialog.text(R.id.tv_price))
        // Before login, pay opens LoginActivity instead of reporting.
        dialog.tap(R.id.tv_pay)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        dialog.tap(R.id.tv_agreement)
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("url")!!.endsWith("aliasCode=${AppInfo.channel}"))

        // Drains the main looper before the row lookup below, which needs a view holder for
        // position 1.
        idle()
        // Clicking the second row selects it and rewrites the price with the forever period.
        dialog.findViewById<RecyclerView>(R.id.rv_combo).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("￥98/ 有效期:永久", dialog.text(R.id.tv_price))
        loginAs("13800007777")
        // Once logged in, pay reports false. After tapping ll_wechat, the next pay reports true.
        // Both reports carry the second combo, and paying never closes the dialog.
        dialog.tap(R.id.tv_pay)
        dialog.tap(R.id.ll_wechat)
        dialog.tap(R.id.tv_pay)
        assertEquals(listOf(false to combos[1], true to combos[1]), paid)
        assertTrue(dialog.isShowing)
        dialog.tap(R.id.iv_close)
        assertFalse(dialog.isShowing)
        // Stops the backend started at the top of the test.
        server.stop()
    }

    /**
     * The login button closes the dialog and opens LoginActivity without reporting. Only the close
     * icon reports "close".
     */
    @Test
    fun loginRightsClosesOrOpensLogin() {
        val activity = host()
        val dialog = DialogHelper.showLoginRightsDialog(activity) { calls += "close" }
        dialog.tap(R.id.tv_login)
        assertFalse(dialog.isShowing)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        DialogHelper.showLoginRightsDialog(activity) { calls += "close" }.tap(R.id.iv_close)
        assertEquals(listOf("close"), calls)
    }
}
