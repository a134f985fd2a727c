/*
 * Exercises the agreement dialogs shown on first launch, their refusal paths, and the location
 * hint, all through DialogHelper. The agreement dialog counts an agree only once its checkbox is
 * ticked. Refusing, depending on the Boolean passed in, either opens a confirm dialog that can
 * lead back to a stricter agreement, or finishes the activity at once. Dialogs opened indirectly
 * are fetched with ShadowDialog.getLatestDialog. Delayed callbacks are reached by advancing the
 * paused main looper with later, so exact delays can be pinned.
 */
package com.jallenia.drivingtest.util

import android.os.Looper
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.FeedAdLoader
import com.hndrivingtest.school.R
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.host
import com.jallenia.drivingtest.spansOn
import com.jallenia.drivingtest.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The first-run dialogs: the agreements with their second chance, and the location hint. */
@RunWith(RobolectricTestRunner::class)
class FirstRunDialogsTest {
    /**
     * Counts agreement callbacks. JUnit creates a fresh instance per test, so each expected count
     * stays local to its test.
     */
    private var allowed = 0

    /**
     * Advances the main looper's clock by the given milliseconds and runs every task that falls
     * due. This lets a test check a callback just before its delay and again at it.
     */
    private fun later(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun agreementAllowsOnlyOnceCheckedAndListsThePermissions() {
        val dialog = DialogHelper.showAgreementDialog(host(), true) { allowed++ }
        // The four permission rows, the policy line, the placeholder ad and the refuse label are
        // all in place before any tap.
        assertEquals(4, dialog.findViewById<RecyclerView>(R.id.rv_permission).adapter!!.itemCount)
        assertEquals("我已阅读并知晓《服务协议》和《隐私协议》", dialog.text(R.id.tv_policy))
        assertEquals(FeedAdLoader.PLACEHOLDER_TEXT, (dialog.findViewById<FrameLayout>(R.id.fl_ad).getChildAt(0) as TextView).text)
        assertEquals("不同意", dialog.text(R.id.tv_refuse))
        // With the box unticked, agree only raises the toast and keeps the dialog open. After
        // ticking, the same tap closes the dialog and reports once.
        dialog.tap(R.id.tv_agree)
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        dialog.tap(R.id.tv_agree)
        assertFalse(dialog.isShowing)
        assertEquals(1, allowed)
    }

    @Test
    fun agreementServiceTitleOpensItsPageAndATapOnTheLineTicksAndUnticksTheBox() {
        val activity = host()
        val dialog = DialogHelper.showAgreementDialog(activity, true) { allowed++ }
        val line = dialog.findViewById<TextView>(R.id.tv_policy)
        // Only the service-title run carries a ClickableSpan. Clicking it opens WebViewActivity
        // with the agreement URL ending in the current channel.
        line.text.spansOn<ClickableSpan>("《服务协议》").single().onClick(line)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("http://agreement.example/service?appId=APP_ID&aliasCode=${AppInfo.channel}", started.getStringExtra("url"))

        val box = dialog.findViewById<CheckBox>(R.id.cb_agree)
        // Each tap on the line flips the checkbox, so two taps return it to unticked.
        line.performClick()
        assertTrue(box.isChecked)
        line.performClick()
        assertFalse(box.isChecked)
    }

    /**
     * With true, refusing closes the dialog and shows a confirm dialog without finishing the
     * activity. The confirm's view-policy button reopens the agreement, whose refuse button now
     * exits and finishes the activity. With false the exit label appears at once, and allowed
     * stays 0 throughout.
     */
    @Test
    fun refusingWithStateTrueGivesASecondChanceAndWithStateFalseExits() {
        val activity = host()
        val first = DialogHelper.showAgreementDialog(activity, true) { allowed++ }
        first.tap(R.id.tv_refuse)
        assertFalse(first.isShowing)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("您需要同意本隐私政策才能继续使用驾考秘典", confirm.text(R.id.tv_content))
        assertFalse(activity.isFinishing)

        confirm.tap(R.id.tv_view_policy)
        val again = ShadowDialog.getLatestDialog()
        assertFalse(confirm.isShowing)
        assertEquals("退出", again.text(R.id.tv_refuse))
        again.tap(R.id.tv_refuse)
        assertTrue(activity.isFinishing)

        // A second host keeps the first activity's finishing state out of this check.
        val other = host()
        val strict = DialogHelper.showAgreementDialog(other, false) { allowed++ }
        assertEquals("退出", strict.text(R.id.tv_refuse))
        strict.tap(R.id.tv_refuse)
        assertTrue(other.isFinishing)
        assertEquals(0, allowed)
    }

    /**
     * Tapping agree here ticks the box itself and reports after a 700 ms delay: nothing at 699 ms,
     * then one call and a closed dialog at 700. The confirm dialog shown on refusing reports at
     * once and leaves the activity running.
     */
    @Test
    fun yinsiNewAgreesByTickingTheBoxAndItsSecondChanceAgreesAtOnce() {
        val activity = host()
        val dialog = DialogHelper.showYinsiNewDialog(activity, true) { allowed++ }
        dialog.tap(R.id.tv_agree)
        assertTrue(dialog.findViewById<CheckBox>(R.id.cb_agree).isChecked)
        later(699)
        assertEquals(0, allowed)
        later(1)
        assertEquals(1, allowed)
        assertFalse(dialog.isShowing)

        DialogHelper.showYinsiNewDialog(activity, true) { allowed++ }.tap(R.id.tv_refuse)
        val confirm = ShadowDialog.getLatestDialog()
        confirm.tap(R.id.tv_agree)
        assertFalse(confirm.isShowing)
        assertEquals(2, allowed)
        assertFalse(activity.isFinishing)
    }

    /**
     * The content is the location string formatted with the app name. Confirming closes the dialog
     * at once but reports only once the looper has run for up to 100 ms. Cancelling reports
     * straight away.
     */
    @Test
    fun locationHintNamesTheAppAndConfirmsAfterClosing() {
        val activity = host()
        val calls = mutableListOf<String>()
        val dialog = DialogHelper.showHomeLocationHintDialog(activity, { calls += "confirm" }, { calls += "cancel" })
        assertEquals(activity.getString(R.string.dialog_string_lociton, "驾考秘典"), dialog.text(R.id.tv_content))
        // Drains pending looper work before the tap, so the later(100) that follows covers only
        // the delay that the confirm tap starts.
        idle()
        dialog.tap(R.id.tv_confirm)
        assertFalse(dialog.isShowing)
        assertEquals(emptyList<String>(), calls)
        later(100)
        assertEquals(listOf("confirm"), calls)

        val cancelled = DialogHelper.showHomeLocationHintDialog(activity, { calls += "confirm" }, { calls += "cancel" })
        cancelled.tap(R.id.tv_cancel)
        assertFalse(cancelled.isShowing)
        assertEquals(listOf("confirm", "cancel"), calls)
    }
}
