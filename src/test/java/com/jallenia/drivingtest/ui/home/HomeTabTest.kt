/*
 * Checks the home tab and its subject pages inside a bare HostActivity, laid out 1080 by 20000
 * pixels so that every row of a page can be bound at once. show swaps the fragment in and lays it
 * out, itemAt polls until a list has a view holder at a position, and nextStarted pops the intent
 * that a tap queued on the host. Car type is changed through MMKVUtil, the city through the
 * chooser screen and the stage through StudyStageEvent on EventBus, while user data is seeded with
 * direct Api calls. A test that shows a second fragment destroys the first host itself, and stop
 * tears down whichever host is left.
 */
package com.jallenia.drivingtest.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.hndrivingtest.school.R
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.HostActivity
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.loginAs
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.Backend
import com.jallenia.drivingtest.ui.callvideo.VideoListActivity
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.home.fragment.DrivingLicenseFragment
import com.jallenia.drivingtest.ui.home.fragment.HomeFragment
import com.jallenia.drivingtest.ui.home.fragment.SubjectFourFragment
import com.jallenia.drivingtest.ui.home.fragment.SubjectOneFragment
import com.jallenia.drivingtest.ui.home.fragment.SubjectPageFragment
import com.jallenia.drivingtest.ui.home.fragment.SubjectTwoFragment
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.waitUntil
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.Api
import unnamed.AppState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val backend = Backend()
    /**
     * Holds the host of the fragment shown last; it stays null until show runs.
     */
    private var host: ActivityController<HostActivity>? = null

    @After
    fun stop() {
        // The ?. calls skip teardown in a test that never showed a fragment.
        host?.pause()?.stop()?.destroy()
    }

    /** Shows the fragment in a plain activity, laid out as a phone screen. */
    private fun <F : Fragment> show(fragment: F): F {
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        // replace clears android.R.id.content first, and commitNow makes the fragment's view exist
        // before layout runs.
        host!!.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        layout()
        return fragment
    }

    private fun layout() {
        val root = host!!.get().window.decorView
        // The 20000-pixel height leaves room for every row, so no view holder is missing for lack
        // of space.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 20000)
        // idle runs the main looper's pending tasks, such as work posted during layout.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The item view at pos once the list holds it. */
    private fun RecyclerView.itemAt(pos: Int): View {
        // layout() runs on every poll, because rows that arrive after a load are bound only by a
        // later layout.
        waitUntil { layout(); findViewHolderForAdapterPosition(pos) != null }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Each call pops one start from the current host's queue, so a check made right after a tap
     * reads the start that tap made.
     */
    private fun nextStarted() = shadowOf(host!!.get()).nextStartedActivity

    private fun rows(page: SubjectPageFragment): RecyclerView = page.mDataBinding.recyclerView

    @Test
    fun theTrolleyHasFiveSubjectTabsOthersThreeAndATapSwitchesThePage() {
        val home = show(HomeFragment.newInstance())
        // The default car type shows five subject tabs.
        assertEquals(5, home.mDataBinding.llTabs.childCount)
        home.mDataBinding.llTabs.getChildAt(2).performClick()
        // Tapping tab 2 moves the pager to page 2 and marks that tab selected.
        assertEquals(2, home.mDataBinding.viewPager.currentItem)
        assertTrue(home.mDataBinding.llTabs.getChildAt(2).isSelected)
        // The update date comes from AppState once the bank loads, so the test waits for it before
        // reading the label.
        waitUntil { AppState.questionBankUpdateDate().isNotEmpty() }
        assertTrue(home.mDataBinding.tvUpdateDate.text.startsWith("已更新至2026年"))

        // The first host is destroyed here, before the next show replaces host, so that only the
        // second host is left for stop.
        host!!.pause().stop().destroy()
        // Saving the motorcycle category under car_type before the fragment is made gives it three
        // tabs.
        MMKVUtil.save("car_type", CarTypeEnum.MOTORCYCLE.categoryId)
        val moto = show(HomeFragment.newInstance())
        assertEquals(3, moto.mDataBinding.llTabs.childCount)
        assertEquals("摩托车(D/E/F)", moto.mDataBinding.tvCarType.text.toString())
        assertEquals("拿本", moto.mDataBinding.llTabs.getChildAt(2).findViewById<TextView>(R.id.tv_des)!!.text.toString())
    }

    @Test
    fun aStudyStageEventSelectsThePageOfItsStage() {
        val home = show(HomeFragment.newInstance())
        // Each pair holds a stage and the page it should select; STAGE0 goes back to page 0.
        for ((stage, page) in listOf(StageEnum.STAGE3 to 2, StageEnum.STAGE4 to 3, StageEnum.STAGE0 to 0)) {
            EventBus.getDefault().post(StudyStageEvent(stage))
            // 600 ms of looper time lets the posted event's work run before the pager is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertEquals(page, home.mDataBinding.viewPager.currentItem)
        }
        host!!.pause().stop().destroy()
        // With the goods-train category saved, the same STAGE4 event selects page 1 rather than 3.
        MMKVUtil.save("car_type", CarTypeEnum.GOODS_TRAIN.categoryId)
        val truck = show(HomeFragment.newInstance())
        EventBus.getDefault().post(StudyStageEvent(StageEnum.STAGE4))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(1, truck.mDataBinding.viewPager.currentItem)
        // Subject Four's page of the three tabs sets its stage.
        assertEquals(StageEnum.STAGE4, ViewModelProvider(host!!.get())[MainViewModel::class.java].currentStage())
    }

    @Test
    fun aChosenCityShowsOnTheHomeTab() {
        val home = show(HomeFragment.newInstance())
        // Before any choice is made, the label shows the default place name.
        assertEquals("全国", home.mDataBinding.tvCity.text.toString())
        home.mDataBinding.tvCity.performClick()
        // The tap only queues the chooser's intent, so the chooser is built here as its own
        // activity.
        val chooser = Robolectric.buildActivity(ChooseCityActivity::class.java, nextStarted()).setup().get()
        val list = chooser.mDataBinding.recyclerView
        list.layout(0, 0, 1080, 5000)
        // Waits for the cities to load before laying out the list and reading its rows.
        waitUntil { list.adapter!!.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // Position 3 is expected to hold the city whose id the last wait checks, 4.
        val chengdu = list.findViewHolderForAdapterPosition(3)!!.itemView as TextView
        assertEquals("成都", chengdu.text.toString())
        chengdu.performClick()
        // Choosing a row finishes the chooser.
        assertTrue(chooser.isFinishing)

        // Pausing and resuming the host lets the home tab read the chosen city again.
        host!!.pause().resume()
        assertEquals("成都", home.mDataBinding.tvCity.text.toString())
        // The choice is also stored in AppState, under id 4.
        waitUntil { AppState.currentCity().id == 4 }
    }

    @Test
    fun subjectOneShowsProgressFromTheUsersRecordsAndItsEntriesOpenTheirScreens() {
        loginAs("13800001111")
        // Seeds one answer and two exam results for this user through the backend's HTTP paths.
        runBlocking {
            Api.call<Any>("POST", "/answers", mapOf("qid" to 1, "chosen" to "A"))
            Api.call<Any>("POST", "/exams", mapOf("subject" to 1, "category_id" to 1, "score" to 95, "using_time" to 600))
            Api.call<Any>("POST", "/exams", mapOf("subject" to 1, "category_id" to 1, "score" to 80, "using_time" to 600))
        }
        // total counts every question id of subject 1 in category 1, so the progress text reads
        // one answered out of all of them.
        val total = runBlocking { Api.call<List<Int>>("GET", "/questions/ids", mapOf("subject" to 1, "category_id" to 1)) }.data!!.size
        val page = show(SubjectOneFragment.newInstance())
        val top = rows(page).itemAt(0)
        waitUntil { top.findViewById<TextView>(R.id.tv_progress)!!.text.isNotEmpty() }
        assertEquals("1/$total", top.findViewById<TextView>(R.id.tv_progress)!!.text.toString())
        // Of the two exams, one counts as passed: 1 of 2 gives 50.0%.
        assertEquals("及格50.0%", top.findViewById<TextView>(R.id.tv_pass_rate)!!.text.toString())
        assertEquals(3, rows(page).adapter!!.itemCount)

        // Pairs each entry view on the first row with the screen its tap should start.
        val entries = mapOf(R.id.item_practice to AnswerActivity::class.java, R.id.item_mock_exam to MockExamActivity::class.java,
            R.id.item_special to ClassifyTestActivity::class.java, R.id.item_wrong to WrongAndCollectActivity::class.java,
            R.id.item_collect to WrongAndCollectActivity::class.java, R.id.item_record to TranscriptsActivity::class.java,
            R.id.item_vip to VipActivity::class.java, R.id.iv_banner to VipProgrammeActivity::class.java)
        // nextStarted pops the start each tap made, so no entry's check sees another entry's
        // start.
        for ((id, screen) in entries) {
            top.findViewById<View>(id)!!.performClick()
            assertEquals(screen.name, nextStarted().component!!.className)
        }
        // The second row opens MustDoActivity.
        rows(page).itemAt(1).performClick()
        assertEquals(MustDoActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun subjectPagesShowTheirRowsAndAVideoTileOpensTheListAtItsIndex() {
        val one = show(SubjectOneFragment.newInstance())
        // The third row holds a nested list of video tiles.
        val tiles = rows(one).itemAt(2).findViewById<RecyclerView>(R.id.recycler_view)!!
        // Tile 1 is the second video, and the player is built from the tap's intent so the index
        // reaches it.
        tiles.itemAt(1).performClick()
        val intent = nextStarted()
        assertEquals(VideoListActivity::class.java.name, intent.component!!.className)
        val player = Robolectric.buildActivity(VideoListActivity::class.java, intent).setup().get()
        // tv_url shows the second video of subject one's list.
        assertEquals("https://video.example/s1/2.mp4", player.findViewById<TextView>(R.id.tv_url)!!.text.toString())

        host!!.pause().stop().destroy()
        val two = show(SubjectTwoFragment.newInstance())
        // Subject two's page loads three rows, the first of which counts its videos.
        waitUntil { rows(two).adapter!!.itemCount == 3 }
        assertEquals("2个考试项目技巧视频", rows(two).itemAt(0).findViewById<TextView>(R.id.tv_count)!!.text.toString())
        val grid = rows(two).itemAt(2).findViewById<RecyclerView>(R.id.recycler_view)!!
        // The same index 1 in subject two's grid opens that subject's list at its second video.
        grid.itemAt(1).performClick()
        val player2 = Robolectric.buildActivity(VideoListActivity::class.java, nextStarted()).setup().get()
        assertEquals("https://video.example/s2/4.mp4", player2.findViewById<TextView>(R.id.tv_url)!!.text.toString())

        host!!.pause().stop().destroy()
        val four = show(SubjectFourFragment.newInstance())
        waitUntil { rows(four).adapter!!.itemCount == 2 }
        // Subject four's first row carries the mock exam entry.
        rows(four).itemAt(0).findViewById<View>(R.id.item_mock_exam)!!.performClick()
        assertEquals(MockExamActivity::class.java.name, nextStarted().component!!.className)

        host!!.pause().stop().destroy()
        val licence = show(DrivingLicenseFragment.newInstance())
        // The licence page lists six items once loaded.
        waitUntil { licence.mDataBinding.recyclerView.adapter!!.itemCount == 6 }
        assertEquals("驾驶事项", licence.mDataBinding.recyclerView.itemAt(0)
            .findViewById<TextView>(R.id.tv_item_driving_license)!!.text.toString())
    }

    @Test
    fun theVipProgrammeShowsTheStudyPlanAndSendsANonMemberToMembership() {
        loginAs("13800002222")
        // Passes past the target keep the exam row's badge.
        repeat(11) { runBlocking { Api.call<Any>("POST", "/exams", mapOf("subject" to 1, "category_id" to 1, "score" to 95, "using_time" to 600)) } }
        // The plan is read straight from the backend to get the expected choice total.
        val plan = runBlocking { Api.call<Map<String, Any>>("GET", "/plan", mapOf("subject" to 1, "category_id" to 1)) }.data!!
        val activity = Robolectric.buildActivity(VipProgrammeActivity::class.java,
            android.content.Intent().putExtra("SHOW_CONTINUE", true)).setup().get()
        val total = activity.findViewById<TextView>(R.id.tv_choice_total)!!
        // isChoiceTotal is read as a Double and compared in its Int form, so a value of 12.0 must
        // show as 12.
        waitUntil { total.text.toString() == (plan["isChoiceTotal"] as Double).toInt().toString() }
        // Eleven passes were posted, yet the exam total expected is 10.
        assertEquals("10", activity.findViewById<TextView>(R.id.tv_exam_total)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_standards2)!!.visibility)
        // tv_continue shows because the intent sets SHOW_CONTINUE to true.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_continue)!!.visibility)
        activity.findViewById<View>(R.id.tv_exam_practice)!!.performClick()
        // For this user without membership, the exam-practice entry opens VipActivity.
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
