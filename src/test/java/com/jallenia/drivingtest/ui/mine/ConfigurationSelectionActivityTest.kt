/*
 * Checks that ConfigurationSelectionActivity stores the chosen car type and stage in AppState,
 * posts one StudyStageEvent and finishes. The test object registers itself on the default EventBus
 * around the taps, so onStage collects every stage posted in the meantime.
 */
package com.jallenia.drivingtest.ui.mine

import android.view.View
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppState

@RunWith(RobolectricTestRunner::class)
class ConfigurationSelectionActivityTest {
    private val posted = ArrayList<StageEnum>()

    @Subscribe
    fun onStage(event: StudyStageEvent) {
        posted.add(event.studyCarStageEnum)
    }

    @Test
    fun savesTheChosenCarTypeAndStageAndPostsTheStage() {
        EventBus.getDefault().register(this)
        val page = Robolectric.buildActivity(ConfigurationSelectionActivity::class.java).setup().get()
        // The child views of llCarType are picked by enum ordinal, so their order must follow the
        // declaration order of CarTypeEnum.
        page.mDataBinding.llCarType.getChildAt(CarTypeEnum.GOODS_TRAIN.ordinal).performClick()
        page.mDataBinding.rvStage.run {
            // The list is measured and laid out by hand because it has no view holders before
            // layout, and the lookup by adapter position would then return null.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            layout(0, 0, 1080, 2000)
            findViewHolderForAdapterPosition(StageEnum.STAGE4.ordinal)!!.itemView.performClick()
        }
        page.mDataBinding.tvConfirm.performClick()
        // Unregisters before the asserts run, so the default bus does not keep this instance after
        // a failed assertion.
        EventBus.getDefault().unregister(this)

        assertEquals(CarTypeEnum.GOODS_TRAIN, AppState.currentCarType())
        assertEquals(StageEnum.STAGE4, AppState.studyStage())
        assertEquals(listOf(StageEnum.STAGE4), posted)
        assertTrue(page.isFinishing)
    }
}
