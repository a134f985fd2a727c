/*
 * Robolectric tests for the mine-tab and practice-record list adapters. Each test binds sample
 * beans through bindInList and checks what the rows show. That includes which row is highlighted
 * or expanded, how times and dates are formatted, and how taps inside a nested list reach the
 * outer adapter.
 */
package com.jallenia.drivingtest.ui

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.bindInList
import com.jallenia.drivingtest.repository.bean.BrushAnswerBean
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.IntroBean
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.jallenia.drivingtest.repository.bean.ToolTypeEnum
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.repository.bean.VipTypeBean
import com.jallenia.drivingtest.repository.bean.VipTypeEnum
import com.jallenia.drivingtest.ui.brush.adapter.BrushTimeAdapter
import com.jallenia.drivingtest.ui.mine.adapter.MineOneToolsAdapter
import com.jallenia.drivingtest.ui.mine.adapter.MineToolsAdapter
import com.jallenia.drivingtest.ui.mine.adapter.MineVipAdapter
import com.jallenia.drivingtest.ui.mine.adapter.ThreeForcesAdapter
import com.jallenia.drivingtest.ui.mine.adapter.ThreeForcesBean
import com.jallenia.drivingtest.ui.mine.adapter.TranscriptsAdapter
import com.jallenia.drivingtest.ui.mine.adapter.VipAdapter
import com.obsadex.drivingtest.databinding.ItemBrushRecordBinding
import com.obsadex.drivingtest.databinding.ItemItemVipLayoutBinding
import com.obsadex.drivingtest.databinding.ItemOneMineToolsBinding
import com.obsadex.drivingtest.databinding.ItemThreeForcesBinding
import com.obsadex.drivingtest.databinding.ItemTranscriptsBinding
import com.obsadex.drivingtest.databinding.ItemVipBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineAdaptersTest {

    private fun TextView.string() = text.toString()
    private fun View.tv(id: Int) = findViewById<TextView>(id)!!
    /**
     * Fill colour last set on the GradientDrawable background; any other background fails the
     * cast.
     */
    private fun fill(view: View) = shadowOf(view.background as GradientDrawable).lastSetColor
    private fun color(hex: String) = Color.parseColor(hex)

    /**
     * Tool tiles take their icon and title from the bean. The background tint follows the title,
     * and a title without a tint gets no background at all.
     */
    @Test
    fun toolGridsShowIconTitleAndTintByTitle() {
        fun tool(title: String) = MineToolBean(ToolTypeEnum.ERROR_SBJ, R.drawable.icon_app_logo, title, "")
        val tiles = bindInList(MineOneToolsAdapter(), listOf(tool("我的错题"), tool("成绩单"), tool("其他")))
            .map { ItemOneMineToolsBinding.bind(it) }
        assertEquals(listOf("我的错题", "成绩单", "其他"), tiles.map { it.desc.string() })
        assertEquals(R.drawable.icon_app_logo, shadowOf(tiles[0].icon.drawable).createdFromResId)
        assertEquals(color("#FFF8F3"), fill(tiles[0].rootLayout))
        assertEquals(color("#FFF3F3"), fill(tiles[1].rootLayout))
        // "其他" has no tint, so its background stays null rather than getting a plain fill.
        assertNull(tiles[2].rootLayout.background)

        val plain = bindInList(MineToolsAdapter(), listOf(tool("设置"), tool("客服")))
        assertEquals(listOf("设置", "客服"), plain.map { it.tv(R.id.title).string() })

        // VIP rows take their title and subtitle from the enum value, so JL and CL each show their
        // own name.
        val vip = bindInList(MineVipAdapter(), listOf(VipTypeBean(VipTypeEnum.JL), VipTypeBean(VipTypeEnum.CL)))
        assertEquals(listOf("精灵VIP", "彩铃VIP"), vip.map { it.tv(R.id.title).string() })
        assertEquals("开通彩铃任意换备份", vip[1].tv(R.id.subtitle).string())
    }

    /**
     * selectedPosition is set before binding. The index shows the position plus one, and only the
     * selected row shows its content text and a selected marker.
     */
    @Test
    fun threeForcesExpandsOnlyTheSelectedRow() {
        val adapter = ThreeForcesAdapter().apply { selectedPosition = 1 }
        val rows = bindInList(adapter, listOf(ThreeForcesBean("记忆力", "甲"), ThreeForcesBean("判断力", "乙")))
            .map { ItemThreeForcesBinding.bind(it) }
        assertEquals(listOf("1", "2"), rows.map { it.index.string() })
        assertEquals("判断力", rows[1].title.string())
        assertEquals(View.GONE, rows[0].content.visibility)
        assertFalse(rows[0].marker.isSelected)
        assertEquals(View.VISIBLE, rows[1].content.visibility)
        assertEquals("乙", rows[1].content.string())
        assertTrue(rows[1].marker.isSelected)
    }

    /**
     * The score gets a 分 suffix and the date its 年月日 form. The duration drops whole hours: 125 s
     * shows as 2分5秒, and 3725 s, one hour plus 125 s, also shows as 2分5秒. A score of 59 gets one
     * verdict and 95 the other.
     */
    @Test
    fun transcriptsShowScoreTimeDateAndVerdict() {
        val rows = bindInList(TranscriptsAdapter(), listOf(GradeDetails(59, 125, "2024-03-05 10:00:00"),
            GradeDetails(95, 3725, "2024-12-31 23:59:59"))).map { ItemTranscriptsBinding.bind(it) }
        assertEquals("59分", rows[0].score.string())
        assertEquals("2分5秒", rows[0].duration.string())
        assertEquals("2024年03月05日", rows[0].date.string())
        assertEquals("马路杀手", rows[0].result.string())
        assertEquals("2分5秒", rows[1].duration.string())
        assertEquals("马路老司机", rows[1].result.string())
    }

    @Test
    fun vipCombosShowBadgesPricesAndPassIntroTapsToTheCard() {
        // Only the refund flag, the forever flag and the intro list vary; 198 is the value shown
        // as the struck-through original price.
        fun combo(refund: String?, forever: String?, intro: List<IntroBean>?) =
            VipComboModel(1, "科目一VIP", "98", "198", forever, "12", refund, intro)
        val adapter = VipAdapter()
        val tapped = mutableListOf<Int>()
        // The outer adapter's item listener, reached here through a tap inside the nested intro
        // list.
        adapter.setOnItemClickListener { _, _, position -> tapped.add(position) }
        val rows = bindInList(adapter, listOf(combo("1", "1", listOf(IntroBean("全部题库"), IntroBean(null))),
            combo("1", "0", null), combo(null, null, null))).map { ItemVipBinding.bind(it) }
        // In these rows the head view shows only when the forever flag is "1". The badge reads
        // 永久会员 in that case, 不过包退 when only refund is set, and is hidden when neither is set.
        assertEquals(View.VISIBLE, rows[0].headView.visibility)
        assertEquals("永久会员", rows[0].recommend.string())
        assertEquals("原价￥198", rows[0].originalPrice.string())
        assertTrue(rows[0].originalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // Row 0 is highlighted with a light blue fill; row 1 gets grey.
        assertEquals(color("#F3FAFF"), fill(rows[0].shapeView))
        val intro = (0..1).map { ItemItemVipLayoutBinding.bind(rows[0].recyclerView.getChildAt(it)).tv }
        assertEquals("全部题库", intro[0].string())
        // A null intro line is INVISIBLE, not GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, intro[1].visibility)
        // A tap on the first intro row reports position 0, the card that holds the intro list.
        rows[0].recyclerView.getChildAt(0).performClick()
        assertEquals(listOf(0), tapped)

        assertEquals(View.GONE, rows[1].headView.visibility)
        assertEquals("不过包退", rows[1].recommend.string())
        assertEquals(color("#F8F8F8"), fill(rows[1].shapeView))
        assertEquals(View.GONE, rows[2].recommend.visibility)
    }

    /**
     * Start times are shown with slashes and without seconds, and a value too short to cut, such
     * as a bare year, shows nothing. The set time gets 分钟, and the used time is shown as given.
     */
    @Test
    fun brushRecordsTrimStartTimeAndShowMinutes() {
        val rows = bindInList(BrushTimeAdapter(), listOf(BrushAnswerBean("2024-03-05 10:20:30", "30", "12:00"),
            BrushAnswerBean("2024", "5", "05:00"))).map { ItemBrushRecordBinding.bind(it) }
        assertEquals("2024/03/05 10:20", rows[0].tvStartTime.string())
        assertEquals("30分钟", rows[0].tvSetTime.string())
        assertEquals("12:00", rows[0].tvUseTime.string())
        assertEquals("", rows[1].tvStartTime.string())
        assertEquals("5分钟", rows[1].tvSetTime.string())
    }
}
