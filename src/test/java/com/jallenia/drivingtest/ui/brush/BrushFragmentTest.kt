/*
 * Drives the record-keeping screen through Robolectric against the in-process backend rule, logged
 * in before each test. Each test adds the screen's fragment to the host activity, taps its bound
 * views and answers the dialogs it shows. It advances the main looper's clock so that timed
 * updates run. Results are checked in three places: on the bound views, in the newest dialog, and
 * in the record page read straight from the repository. The record list dialog is found by its
 * list view among the dialogs shown after the tap, so dialogs opened earlier in the same test
 * cannot be mistaken for it.
 */
package com.jallenia.drivingtest.ui.brush

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.ui.home.fragment.HomeFragment
import com.jallenia.drivingtest.ui.main.MainActivity
import com.jallenia.drivingtest.host
import com.jallenia.drivingtest.loginAs
import com.jallenia.drivingtest.Backend
import com.jallenia.drivingtest.waitUntil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DrivingRepository

@RunWith(RobolectricTestRunner::class)
class BrushFragmentTest {
    @get:Rule
    val backend = Backend()

    @Before
    fun start() {
        loginAs("13800005678")
    }

    /**
     * commitNow runs the add at once, so the fragment's view and mDataBinding exist when this
     * returns.
     */
    private fun open(): BrushFragment = BrushFragment.createFragment().also {
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * Always the newest dialog, so a call made right after a tap reads the dialog that tap opened.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Reads one page of up to 100 records; the !! make a missing data or list fail the test rather
     * than pass.
     */
    private fun backendRecords() = runBlocking { DrivingRepository().getRecordPage(1, 100).data!!.list!! }

    /** Taps the record button and returns the record dialog's list once it shows. */
    private fun BrushFragment.recordDialog(): Dialog {
        // Counting first lets drop(before) skip every dialog shown earlier in the same test.
        val before = ShadowDialog.getShownDialogs().size
        mDataBinding.B.performClick()
        waitUntil { ShadowDialog.getShownDialogs().drop(before).any { it.findViewById<View?>(R.id.recycle_view) != null } }
        val shown = ShadowDialog.getShownDialogs().drop(before).filter { it.findViewById<View?>(R.id.recycle_view) != null }
        // Exactly one new dialog must hold the list; two would mean a single tap opened it twice.
        assertEquals(1, shown.size)
        return shown[0]
    }

    @Test
    fun aSessionFinishedEarlyRecordsTheTimeUsedAndListsIt() {
        val fragment = open()
        val binding = fragment.mDataBinding
        binding.n.performClick()
        dialog().requireViewById<View>(R.id.tv_sure).performClick() // the untouched choice: 30 minutes
        assertEquals(View.VISIBLE, binding.r.visibility)
        assertEquals(View.INVISIBLE, binding.j.visibility)

        // Ten minutes and the moment a tick waits for the screen's next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusMillis(100))
        // The expected 20:00 is the 30 chosen minutes less the 10 idled.
        assertEquals("20:00", binding.A.text.toString())

        binding.l.performClick()
        dialog().requireViewById<View>(R.id.tv_sure).performClick()
        // The newest dialog is now the one the confirm tap opened, not the confirm dialog itself.
        val result = dialog()
        assertEquals("30min", result.text(R.id.tv_play_time))
        // The used time matches the 10 idled minutes, not the 30 chosen.
        assertEquals("10:00", result.text(R.id.tv_reality_time))
        assertEquals(View.GONE, binding.r.visibility)
        assertEquals(View.VISIBLE, binding.j.visibility)

        // The record reaches the backend asynchronously, so the test waits for it before single(),
        // which also fails on duplicates.
        waitUntil { backendRecords().isNotEmpty() }
        val record = backendRecords().single()
        // set_time keeps the chosen minutes as a bare number, while use_time keeps the mm:ss form
        // the dialog showed.
        assertEquals("30" to "10:00", record.set_time to record.use_time)

        val list = fragment.recordDialog().requireViewById<RecyclerView>(R.id.recycle_view)
        assertEquals(View.VISIBLE, list.visibility)
        // Rows are bound only after the list loads, so the test waits for a child before reading
        // row 0.
        waitUntil { list.childCount > 0 }
        val row = list.getChildAt(0)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(record.start_time, row.requireViewById<TextView>(R.id.tv_start_time).text.toString())
        // start_time must have a four-digit year, a two-digit month, day, hour and minute,
        // separated as the pattern shows.
        assertTrue(record.start_time!!.matches(Regex("""\d{4}/\d{2}/\d{2} \d{2}:\d{2}""")))
        // The row shows the stored set_time "30" with a unit suffix added.
        assertEquals("30分钟", row.requireViewById<TextView>(R.id.tv_set_time).text.toString())
        assertEquals("10:00", row.requireViewById<TextView>(R.id.tv_use_time).text.toString())
    }

    @Test
    fun aSessionThatRunsOutRecordsTheWholeTime() {
        val binding = open().mDataBinding
        binding.o.performClick()
        val choice = dialog()
        choice.requireViewById<View>(R.id.tv_sure).performClick()
        binding.p.performClick() // ignored while a session runs
        // That the same dialog object is still the newest shows the tap opened nothing.
        assertEquals(choice, dialog())

        // 31 minutes covers the whole 30-minute session plus a margin, so the session ends without
        // a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        assertEquals("00:00", binding.A.text.toString())
        // The newest dialog is the result, and the used time equals the full 30 minutes.
        assertEquals("30:00", dialog().text(R.id.tv_reality_time))
        assertEquals(View.GONE, binding.r.visibility)
        waitUntil { backendRecords().isNotEmpty() }
        assertEquals("30:00", backendRecords().single().use_time)
    }

    @Test
    fun theRecordListShowsItsEmptyViewWhenTheBackendHoldsNothing() {
        val shown = open().recordDialog()
        // With no records, the list is GONE and the empty view shows instead.
        assertEquals(View.GONE, shown.requireViewById<View>(R.id.recycle_view).visibility)
        assertEquals(View.VISIBLE, shown.requireViewById<View>(R.id.ll_empty).visibility)
    }

    @Test
    fun itsPracticeButtonShowsTheHomeTab() {
        // setup() takes MainActivity through create, start and resume, so its tabs and fragments
        // exist before the tap.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.mDataBinding.tabBrush.performClick()
        val fragments = activity.supportFragmentManager.fragments
        // single() fails unless exactly one BrushFragment was added by the tab tap.
        fragments.filterIsInstance<BrushFragment>().single().mDataBinding.m.performClick()
        assertTrue(activity.mDataBinding.tabHome.isSelected)
        // After the tap, the home tab is selected and its fragment visible, while the brush
        // fragment is hidden.
        assertTrue(fragments.filterIsInstance<HomeFragment>().single().isVisible)
        assertFalse(fragments.filterIsInstance<BrushFragment>().single().isVisible)
    }
}
