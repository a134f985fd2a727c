/*
 * Robolectric tests of PersonActivity covering the user header, renaming through a dialog, and
 * logging out. loginAs returns the user whose id, nickname and phone the header must show. The new
 * nickname is checked in the view, in AppState and by reading /user back through Api, which proves
 * the backend stored it. Logout is checked through AppState and through the AdRefreshEvent posted
 * on the default EventBus.
 */
package com.jallenia.drivingtest.ui.mine

import android.widget.EditText
import android.widget.TextView
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.event.AdRefreshEvent
import com.jallenia.drivingtest.loginAs
import com.jallenia.drivingtest.repository.bean.UserInfoBean
import com.jallenia.drivingtest.Backend
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity
import com.jallenia.drivingtest.waitUntil
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.Api
import unnamed.AppState

@RunWith(RobolectricTestRunner::class)
class PersonActivityTest {
    @get:Rule
    val backend = Backend()

    private fun open() = Robolectric.buildActivity(PersonActivity::class.java).setup().get()

    /**
     * Both lookups go through the latest dialog each time, so the helper acts on whichever dialog
     * tapping the nickname row opened.
     */
    private fun confirmNickname(name: String) {
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_nickname).setText(name)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
    }

    @Test
    fun showsTheUserAndChangesTheNicknameAtTheBackend() {
        val user = loginAs("13800005678")
        val activity = open()
        with(activity.mDataBinding) {
            assertEquals("ID：${user.id}", tvId.text.toString())
            assertEquals("用户5678", tvNickName.text.toString())
            assertEquals("13800005678", tvMobile.text.toString())
            rlNick.performClick()
        }
        val dialog = ShadowDialog.getLatestDialog()
        // Names of length 0 and 1 fall below the two-character minimum stated in the toast, and
        // the same dialog must stay open after each.
        for (tooShort in listOf("", "a")) {
            confirmNickname(tooShort)
            assertEquals("请输入2-12位昵称", ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isShowing)
        }
        // Two characters is the shortest accepted length, and acceptance closes the dialog.
        confirmNickname("小明")
        assertFalse(dialog.isShowing)

        waitUntil { activity.mDataBinding.tvNickName.text.toString() == "小明" }
        assertEquals("小明", AppState.nickname())
        assertEquals("小明", runBlocking { Api.call<UserInfoBean>("GET", "/user") }.data!!.nickname)
    }

    @Test
    fun logsOutAfterConfirmingAndClosesTheScreen() {
        loginAs("13800005678")
        val refreshes = mutableListOf<AdRefreshEvent>()
        // A throwaway subscriber records every AdRefreshEvent posted while the screen runs. It is
        // unregistered before the asserts, so the bus does not keep it afterwards.
        val listener = object {
            @Subscribe
            fun on(event: AdRefreshEvent) {
                refreshes.add(event)
            }
        }
        EventBus.getDefault().register(listener)
        val activity = open()
        activity.mDataBinding.tvLogout.performClick()
        // Cancel must change nothing: the dialog closes and the user stays logged in.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(AppState.isLoggedIn())

        activity.mDataBinding.tvLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        waitUntil { activity.isFinishing }
        EventBus.getDefault().unregister(listener)
        assertFalse(AppState.isLoggedIn())
        assertEquals("", AppState.nickname())
        // Exactly one refresh is posted, for the confirmed logout and none for the cancelled one.
        assertEquals(1, refreshes.size)
    }
}
