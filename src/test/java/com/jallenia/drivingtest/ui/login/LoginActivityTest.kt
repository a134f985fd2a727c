/*
 * Robolectric tests that drive LoginActivity through its data binding and then check toasts, the
 * login state in AppState and whether the screen finishes. Each test builds a fresh activity with
 * open(). The backend rule supplies the server, and sendCode reads back the SMS code that server
 * issued. The WeChat path clicks nothing: it posts a LoginCodeEvent on the default EventBus.
 */
package com.jallenia.drivingtest.ui.login

import com.jallenia.drivingtest.event.LoginCodeEvent
import com.jallenia.drivingtest.Backend
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.waitUntil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.AppState

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val backend = Backend()
    private val phone = "13800001234"

    private fun open() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Types the fixed phone and taps send. It then waits until the server holds a code for that
     * phone and the send button reads 60S, so the returned code is the one this tap issued.
     */
    private fun LoginActivity.sendCode(): String {
        mDataBinding.etPhone.setText(phone)
        mDataBinding.tvSendSms.performClick()
        waitUntil { backend.server.lastSmsCode(phone) != null && mDataBinding.tvSendSms.text == "60S" }
        return backend.server.lastSmsCode(phone)
    }

    @Test
    fun checksTheAgreementPhoneAndCodeBeforeAnyCall() {
        val activity = open()
        // Each login tap reports only the first requirement still unmet, in the order agreement,
        // phone, code. A five-digit phone passes the empty check on login, but the send button
        // rejects it as malformed.
        activity.mDataBinding.btLogin.performClick()
        assertEquals("请先勾选同意相关协议", ShadowToast.getTextOfLatestToast())

        activity.mDataBinding.tvAgreement.performClick()
        activity.mDataBinding.btLogin.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())

        activity.mDataBinding.etPhone.setText("12345")
        activity.mDataBinding.btLogin.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        activity.mDataBinding.tvSendSms.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(AppState.isLoggedIn())
    }

    @Test
    fun theIssuedCodeLogsInAndClosesTheScreen() {
        val activity = open()
        val code = activity.sendCode()
        activity.mDataBinding.etCode.setText(code)
        activity.mDataBinding.tvAgreement.performClick()
        activity.mDataBinding.btLogin.performClick()

        waitUntil { activity.isFinishing }
        assertTrue(AppState.isLoggedIn())
        // The expected nickname is 用户 followed by the last four digits of the phone used in
        // sendCode.
        assertEquals("用户1234", AppState.nickname())
    }

    @Test
    fun aWrongCodeLeavesTheUserLoggedOutWithTheBackendsMessage() {
        val activity = open()
        val code = activity.sendCode()
        // Always picks a code that differs from the issued one: 111111 if the server issued
        // 000000, otherwise 000000.
        activity.mDataBinding.etCode.setText(if (code == "000000") "111111" else "000000")
        activity.mDataBinding.tvAgreement.performClick()
        activity.mDataBinding.btLogin.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(AppState.isLoggedIn())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aWechatCodeLogsIn() {
        val activity = open()
        // No form is filled in, so the event alone must carry the login through to finishing the
        // screen.
        EventBus.getDefault().post(LoginCodeEvent(1, "wx-auth-code"))

        waitUntil { activity.isFinishing }
        assertTrue(AppState.isLoggedIn())
    }
}
