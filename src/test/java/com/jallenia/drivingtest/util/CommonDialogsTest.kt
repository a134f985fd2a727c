/*
 * Drives the shared dialog entry points of DialogHelper under Robolectric and checks what each
 * dialog shows, which control closes it and which callback fires. Every test builds a host
 * activity with host() and opens a dialog. It then reads views through the text and tap helpers
 * and asserts on isShowing and on the values the callbacks recorded. idle drains the main looper,
 * so listeners posted after a dismiss run before the asserts that depend on them. Callbacks write
 * into local lists or counters, so the final counts and order show which buttons report and which
 * stay silent.
 */
package com.jallenia.drivingtest.util

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.host
import com.jallenia.drivingtest.repository.bean.BrushAnswerBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Reads the text of the view with the given id as a plain String, so assertions can compare it
 * with string literals rather than with a styled CharSequence.
 */
fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Clicks the view with the given id through performClick, which runs its click listener at once;
 * callers ignore the Boolean result.
 */
fun Dialog.tap(id: Int) = findViewById<View>(id).performClick()

/** Runs what the main looper holds, such as a dismissed dialog's listener. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The dialogs that DialogHelper inflates by layout id: brush records and results, the process and confirm dialogs, customer service. */
@RunWith(RobolectricTestRunner::class)
class CommonDialogsTest {

    // One record leaves the list holding exactly one item, with the empty view gone. An empty list
    // hides the list and shows ll_empty instead. The close icon dismisses the dialog.
    @Test
    fun brushRecordListsTheRecordsOrShowsTheEmptyViewAndCloses() {
        val activity = host()
        // The trailing lambda is passed but never checked here; only the list content and the
        // close behaviour are asserted.
        val records = DialogHelper.showBrushRecordDialog(activity, listOf(BrushAnswerBean("2026-12-16 08:30:00", "30", "10:00")), null) {}
        assertEquals(1, records.findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount)
        assertEquals(View.GONE, records.findViewById<View>(R.id.ll_empty).visibility)
        records.tap(R.id.iv_close)
        assertFalse(records.isShowing)

        val empty = DialogHelper.showBrushRecordDialog(activity, emptyList(), null) {}
        assertEquals(View.GONE, empty.findViewById<View>(R.id.recycle_view).visibility)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.ll_empty).visibility)
    }

    @Test
    fun brushResultShowsTheTimesAndItsButtonClosesAndReports() {
        var done = 0
        // done counts the callback. After one tap on tv_sure it must be exactly 1 and the dialog
        // must be closed, so the button both dismisses the dialog and reports once.
        val dialog = DialogHelper.showBrushResultDialog(host(), null, "30", "10:00") { done++ }
        assertEquals("恭喜您完成本次刷题", dialog.text(R.id.tv_title))
        // The play time "30" is shown with a "min" suffix, while the real time "10:00" is shown
        // unchanged.
        assertEquals("30min", dialog.text(R.id.tv_play_time))
        assertEquals("10:00", dialog.text(R.id.tv_reality_time))
        dialog.tap(R.id.tv_sure)
        assertFalse(dialog.isShowing)
        assertEquals(1, done)
    }

    // chosen collects what each dialog reports, so the final list shows both the reported values
    // and which actions report at all.
    @Test
    fun processShowsAndReportsTheMinutesThatRunAndCloseReportsNothing() {
        val activity = host()
        val chosen = mutableListOf<Int>()
        val untouched = DialogHelper.showCommonProcessDialog(activity, "刷题时长") { chosen += it }
        assertEquals("刷题时长", untouched.text(R.id.tv_title))
        // Confirming with the bar untouched reports 30, the first entry of the final list.
        untouched.tap(R.id.tv_sure)
        assertFalse(untouched.isShowing)

        val moved = DialogHelper.showCommonProcessDialog(activity, null) { chosen += it }
        // Setting progress to 2 updates tv_time at once to the 50-minute label, and confirming
        // then reports 50.
        moved.findViewById<SeekBar>(R.id.seekBar).progress = 2
        assertEquals("50分钟", moved.text(R.id.tv_time))
        moved.tap(R.id.tv_sure)

        val closed = DialogHelper.showCommonProcessDialog(activity, null) { chosen += it }
        // Closing through the icon dismisses the dialog but adds nothing, which is why chosen ends
        // as just 30 and 50.
        closed.tap(R.id.iv_close)
        assertFalse(closed.isShowing)
        assertEquals(listOf(30, 50), chosen)
    }

    // sure counts reports across four dialogs. Cancel and the close icon must not add to it and
    // sure must, so it reads 1 after the confirm dialogs and 2 after the finish dialogs.
    @Test
    fun confirmAndFinishReportOnlyFromSure() {
        val activity = host()
        var sure = 0
        val confirm = DialogHelper.showCommonConfirmDialog(activity, "确定清空吗？") { sure++ }
        assertEquals("确定清空吗？", confirm.text(R.id.tv_title))
        confirm.tap(R.id.tv_cancel)
        assertFalse(confirm.isShowing)
        val closed = DialogHelper.showCommonConfirmDialog(activity, null) { sure++ }
        closed.tap(R.id.iv_close)
        assertFalse(closed.isShowing)
        DialogHelper.showCommonConfirmDialog(activity, null) { sure++ }.tap(R.id.tv_sure)
        assertEquals(1, sure)

        // With a null title the finish dialog shows its own default question, while the confirm
        // dialog shows the title it is given.
        val finish = DialogHelper.showBrushFinishDialog(activity, null) { sure++ }
        assertEquals("确定提前结束本次刷题吗？", finish.text(R.id.tv_title))
        finish.tap(R.id.tv_cancel)
        assertFalse(finish.isShowing)
        val finished = DialogHelper.showBrushFinishDialog(activity, "结束？") { sure++ }
        finished.tap(R.id.tv_sure)
        assertFalse(finished.isShowing)
        assertEquals(2, sure)
    }

    // Tapping bt_commit dismisses the dialog and puts the number on the clipboard as the first
    // clip item. It also starts an activity whose data is a chat link carrying the same number.
    @Test
    fun contactServiceCopiesTheNumberAndOpensQqChat() {
        val activity = host()
        val dialog = DialogHelper.showContactServiceDialog(activity)
        assertEquals("官方客服QQ：123456789", dialog.text(R.id.tv_qq))
        dialog.tap(R.id.bt_commit)
        assertFalse(dialog.isShowing)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("123456789", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", shadowOf(activity).nextStartedActivity.dataString)
        val closed = DialogHelper.showContactServiceDialog(activity)
        closed.tap(R.id.iv_close)
        assertFalse(closed.isShowing)
    }
}
