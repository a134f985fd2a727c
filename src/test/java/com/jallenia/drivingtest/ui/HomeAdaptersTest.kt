/*
 * Robolectric tests for the home screen's list adapters. Each test builds an adapter, binds sample
 * beans through bindInList, and reads the bound rows through their view bindings or ids to check
 * texts, visibility, colours and drawable resources. Several tests then rebind the same holders to
 * new items with rebind, so any style a row took from an earlier item must be reset rather than
 * left over.
 */
package com.jallenia.drivingtest.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hndrivingtest.school.R
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.drivingtest.bindInList
import com.jallenia.drivingtest.rowsOf
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.jallenia.drivingtest.repository.bean.SbjMenuBean
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.repository.bean.SkillVideoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.ui.home.adapter.ClassifyAdapter
import com.jallenia.drivingtest.ui.home.adapter.ClassifyItemAdapter
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter
import com.jallenia.drivingtest.ui.home.adapter.DifficultyAdapter
import com.jallenia.drivingtest.ui.home.adapter.DrivingLicenseAdapter
import com.jallenia.drivingtest.ui.home.adapter.SanLiKaoShiSubjectItemAdapter
import com.jallenia.drivingtest.ui.home.adapter.SbjMenuItemAdapter
import com.jallenia.drivingtest.ui.home.adapter.StudyCarStageAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectItemAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectOneListAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoCenterListAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoListAdapter
import com.jallenia.drivingtest.ui.home.adapter.TrafficSignAdapter
import com.jallenia.drivingtest.ui.home.adapter.TrafficSignListAdapter
import com.jallenia.drivingtest.ui.home.adapter.VipVideoAdapter
import com.obsadex.drivingtest.databinding.ItemCalssifyItemBinding
import com.obsadex.drivingtest.databinding.ItemClassifyBinding
import com.obsadex.drivingtest.databinding.ItemDialogVipBinding
import com.obsadex.drivingtest.databinding.ItemItemSubjectOneListBinding
import com.obsadex.drivingtest.databinding.ItemSbjMenuBinding
import com.obsadex.drivingtest.databinding.ItemStudyCarStageBinding
import com.obsadex.drivingtest.databinding.ItemSubjectItemBinding
import com.obsadex.drivingtest.databinding.ItemTrafficSignBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeAdaptersTest {

    /**
     * Resource id the ImageView's drawable was created from, read through its Robolectric shadow.
     */
    private fun res(view: ImageView) = shadowOf(view.drawable).createdFromResId
    private fun bgRes(view: View) = shadowOf(view.background).createdFromResId
    /**
     * Colour last set as the fill of the GradientDrawable background; the cast fails for any other
     * kind of background.
     */
    private fun fill(view: View) = shadowOf(view.background as GradientDrawable).lastSetColor
    /**
     * Stroke colour of that same GradientDrawable background.
     */
    private fun stroke(view: View) = shadowOf(view.background as GradientDrawable).strokeColor
    private fun TextView.string() = text.toString()
    /**
     * Non-null lookups, so a missing id fails the test at once.
     */
    private fun View.tv(id: Int) = findViewById<TextView>(id)!!
    private fun View.iv(id: Int) = findViewById<ImageView>(id)!!
    private fun color(hex: String) = Color.parseColor(hex)
    /** The rows again once the adapter has bound the reused holders to [items]. */
    private fun <T> rebind(adapter: BaseQuickAdapter<T, *>, rows: List<View>, items: List<T>): List<View> {
        adapter.setList(items)
        // The first row's parent is the RecyclerView that bindInList created, so the same holders
        // are laid out and bound again.
        return rowsOf(rows[0].parent as RecyclerView)
    }

    /**
     * A group with a title shows that title and its yellow marker, and lists its topics in a
     * nested list whose row tap reports the topic. The "新规题" group, which has no topics, hides
     * both and lists nothing.
     */
    @Test
    fun classifyListsGroupsAndPassesTappedTopic() {
        val tapped = mutableListOf<ClassifyPracticeItemBean>()
        val topic = ClassifyPracticeItemBean(7, "判断题", 10)
        val adapter = ClassifyAdapter { tapped.add(it) }
        val rows = bindInList(adapter, listOf(
            ClassifyPracticeBean("专项练习", listOf(topic, ClassifyPracticeItemBean(8, "其他", 3))),
            ClassifyPracticeBean("新规题", null)))
        val first = ItemClassifyBinding.bind(rows[0])
        assertEquals("专项练习", first.tvItemClassifyTitle.string())
        assertEquals(View.VISIBLE, first.spYellow.visibility)
        assertEquals(2, first.rvItemClassify.adapter!!.itemCount)
        // Tapping the first nested row must pass exactly that topic to the callback given to the
        // adapter.
        first.rvItemClassify.getChildAt(0).performClick()
        assertEquals(listOf(topic), tapped)
        val second = ItemClassifyBinding.bind(rows[1])
        assertEquals(View.GONE, second.tvItemClassifyTitle.visibility)
        assertEquals(View.GONE, second.spYellow.visibility)
        assertEquals(0, second.rvItemClassify.adapter!!.itemCount)

        // Both new groups have null topic lists yet expect title and marker to be visible. So the
        // hiding follows the "新规题" title rather than the null list, and a reused holder that hid
        // them must show them again.
        val reused = rebind(adapter, rows, listOf(ClassifyPracticeBean("专项练习", null), ClassifyPracticeBean("题型练习", null)))
            .map { ItemClassifyBinding.bind(it) }
        assertTrue(reused.all { it.tvItemClassifyTitle.visibility == View.VISIBLE && it.spYellow.visibility == View.VISIBLE })
    }

    /**
     * The item title picks the layout. "判断题" uses the first layout, with its own icon and the
     * count shown as N题; the other titles use the second layout. There, "新规题" also hides the title
     * and shows only the count.
     */
    @Test
    fun classifyItemsPickLayoutAndIconByTitle() {
        val rows = bindInList(ClassifyItemAdapter(), listOf(
            ClassifyPracticeItemBean(1, "判断题", 10), ClassifyPracticeItemBean(2, "其他", 3),
            ClassifyPracticeItemBean(3, "新规题", 4))).map { ItemCalssifyItemBinding.bind(it) }
        assertEquals(View.VISIBLE, rows[0].rlItemClassify1.visibility)
        assertEquals(View.GONE, rows[0].llItemClassify2.visibility)
        assertEquals("判断题", rows[0].tvTitleItemClassifyItem.string())
        assertEquals("10题", rows[0].task.string())
        assertEquals(R.drawable.ic_classify_yes_or_no, res(rows[0].icTitleItemClassify))
        assertEquals(View.GONE, rows[1].rlItemClassify1.visibility)
        assertEquals("其他", rows[1].tvTitleItemClassifyItem2.string())
        assertEquals("3题", rows[1].tvTitle2ItemClassifyItem2.string())
        assertEquals(View.GONE, rows[2].tvTitleItemClassifyItem2.visibility)
        assertEquals("4题", rows[2].tvTitle2ItemClassifyItem2.string())
    }

    /**
     * With no selection set, row 0 is drawn as selected: blue name, hot tag, light blue fill and
     * blue stroke. Row 1 is grey, and its null title shows as empty text.
     */
    @Test
    fun dialogVipHighlightsOnlyTheSelectedCombo() {
        // Only the title varies; the other arguments are fixed sample values.
        fun combo(title: String?) = VipComboModel(1, title, "98", "198", "0", "12", null, null)
        val rows = bindInList(DialogVipAdapter(), listOf(combo("科目一"), combo(null))).map { ItemDialogVipBinding.bind(it) }
        assertEquals("科目一", rows[0].tvName.string())
        assertEquals(View.VISIBLE, rows[0].tvHot.visibility)
        assertEquals(color("#2372FB"), rows[0].tvName.currentTextColor)
        assertEquals(color("#F3FAFF"), fill(rows[0].shapeLayoutBackground))
        assertEquals(color("#2372FB"), stroke(rows[0].shapeLayoutBackground))
        assertEquals("", rows[1].tvName.string())
        assertEquals(View.GONE, rows[1].tvHot.visibility)
        assertEquals(color("#666666"), rows[1].tvName.currentTextColor)
        assertEquals(color("#F8F8F8"), fill(rows[1].shapeLayoutBackground))
    }

    /**
     * setLevel(2), called before binding, lights the stars at positions 0 and 1 and leaves
     * position 2 grey; the three strings only set how many stars there are. Licence icons follow
     * the title, and a null title gets ic_driving_license1.
     */
    @Test
    fun difficultyLightsStarsUpToTheLevelAndLicenceIconsFollowTitles() {
        val adapter = DifficultyAdapter()
        adapter.setLevel(2)
        val stars = bindInList(adapter, listOf("", "", "")).map { it.iv(R.id.iv_item_difficulty) }
        assertEquals(listOf(R.drawable.icon_yellow_star, R.drawable.icon_yellow_star, R.drawable.icon_grey_star), stars.map { res(it) })

        val licences = bindInList(DrivingLicenseAdapter(), listOf(DrivingLicenseBean("驾驶事项"), DrivingLicenseBean(null)))
        assertEquals(R.drawable.ic_driving_license5, res(licences[0].iv(R.id.iv_item_driving_license)))
        assertEquals("驾驶事项", licences[0].tv(R.id.tv_item_driving_license).string())
        assertEquals(R.drawable.ic_driving_license1, res(licences[1].iv(R.id.iv_item_driving_license)))
    }

    /**
     * Row 0 is selected (blue text) and row 1 is untouched (dark rank B.). Row 2 is correct (blue
     * right background and tick), and row 3 is selected but wrong (red background and cross). The
     * option texts stay as given.
     */
    @Test
    fun sanLiOptionsShowSelectionRightAndWrong() {
        val adapter = SanLiKaoShiSubjectItemAdapter()
        adapter.setCorrectIndex(3)
        val rows = bindInList(adapter, listOf(AnswerBean("甲", selected = true), AnswerBean("乙"),
            AnswerBean("丙", correct = true), AnswerBean("丁", selected = true, correct = false))).map { ItemSubjectItemBinding.bind(it) }
        assertEquals(color("#3D7EFF"), rows[0].tvItemSubject.currentTextColor)
        // Rank letters come from the position: index 1 gives B.
        assertEquals("B.", rows[1].tvRank.string())
        assertEquals(color("#1E1E35"), rows[1].tvRank.currentTextColor)
        assertEquals(R.drawable.rect_answer_right_blue, bgRes(rows[2].llLayoutSubjectItem))
        assertEquals(View.VISIBLE, rows[2].ivJudge.visibility)
        assertEquals(R.drawable.icon_answer_correct, res(rows[2].ivJudge))
        assertEquals(R.drawable.rect_answer_error_red, bgRes(rows[3].llLayoutSubjectItem))
        assertEquals(R.drawable.icon_answer_error, res(rows[3].ivJudge))
        assertEquals(listOf("甲", "乙", "丙", "丁"), rows.map { it.tvItemSubject.string() })
    }

    /**
     * judgeMode starts on. In that mode a correct option gets the blue right background with white
     * text, and a false one gets the red background and cross. With it off, only text colours
     * change: blue for selected, green plus the judge icon for correct, dark otherwise.
     */
    @Test
    fun answerOptionsStyleByJudgeMode() {
        val items = listOf(AnswerBean("甲", selected = true), AnswerBean("乙", correct = true), AnswerBean("丙", correct = false))
        val judged = bindInList(SubjectItemAdapter(), items).map { ItemSubjectItemBinding.bind(it) }
        assertEquals("A.", judged[0].tvRank.string())
        assertEquals(R.drawable.rect_answer_right_blue, bgRes(judged[1].llLayoutSubjectItem))
        assertEquals(Color.WHITE, judged[1].tvItemSubject.currentTextColor)
        assertEquals(R.drawable.rect_answer_error_red, bgRes(judged[2].llLayoutSubjectItem))
        assertEquals(R.drawable.icon_answer_error, res(judged[2].ivJudge))

        val plain = bindInList(SubjectItemAdapter().apply { judgeMode = false }, items).map { ItemSubjectItemBinding.bind(it) }
        assertEquals(color("#3D7EFF"), plain[0].tvItemSubject.currentTextColor)
        assertEquals(color("#21C17C"), plain[1].tvItemSubject.currentTextColor)
        assertEquals(View.VISIBLE, plain[1].ivJudge.visibility)
        assertEquals("C.", plain[2].tvRank.string())
        assertEquals(color("#1E1E35"), plain[2].tvItemSubject.currentTextColor)

        // Rows that showed a verdict, bound again to options without one, lose its style.
        val judgedAdapter = SubjectItemAdapter()
        // Rebinding to fresh AnswerBeans that carry only the text, with selected and correct at
        // their defaults, checks that background, icon and both text colours are reset on reused
        // holders.
        val unjudged = rebind(judgedAdapter, bindInList(judgedAdapter, items), items.map { AnswerBean(it.answer) })
            .map { ItemSubjectItemBinding.bind(it) }
        assertTrue(unjudged.all { it.llLayoutSubjectItem.background == null && it.ivJudge.visibility == View.GONE })
        assertTrue(unjudged.all { it.tvRank.currentTextColor == color("#1E1E35") && it.tvItemSubject.currentTextColor == color("#1E1E35") })
        // The SanLi adapter must do the same reset after it has shown a verdict.
        val sanLi = SanLiKaoShiSubjectItemAdapter().apply { setCorrectIndex(2) }
        val sanLiRows = rebind(sanLi, bindInList(sanLi, items), items.map { AnswerBean(it.answer) }).map { ItemSubjectItemBinding.bind(it) }
        assertTrue(sanLiRows.all { it.llLayoutSubjectItem.background == null && it.ivJudge.visibility == View.GONE })
    }

    /**
     * In these rows the second bean field sets the fill (1 blue, 2 red with white text, 0 grey
     * with light text), and the third field shows the tvXingui tag. The red stroke marks the
     * selected number, which starts at position 0 and moves with setSelectedPosition.
     */
    @Test
    fun questionGridColoursByStatusAndMarksTheSelectedNumber() {
        val adapter = SbjMenuItemAdapter()
        val items = listOf(SbjMenuBean(1, 1, 1), SbjMenuBean(2, 2, 0), SbjMenuBean(3, 0, 0))
        val rows = bindInList(adapter, items).map { ItemSbjMenuBinding.bind(it) }
        assertEquals("1", rows[0].tvMenu.string())
        assertEquals(color("#2372FB"), fill(rows[0].tvMenu))
        assertEquals(color("#FF0010"), stroke(rows[0].tvMenu))
        assertEquals(View.VISIBLE, rows[0].tvXingui.visibility)
        assertEquals(View.GONE, rows[0].ivSelected.visibility)
        assertEquals(color("#FF5042"), fill(rows[1].tvMenu))
        assertEquals(Color.WHITE, rows[1].tvMenu.currentTextColor)
        assertEquals(View.GONE, rows[1].tvXingui.visibility)
        assertEquals(color("#F8F8F8"), fill(rows[2].tvMenu))
        assertEquals(color("#C1C1C1"), rows[2].tvMenu.currentTextColor)

        adapter.setSelectedPosition(1)
        // Lays the same list out again so the holders rebind after the selection change; each
        // entry tells whether that row has the red stroke.
        val marked = rowsOf(rows[0].root.parent as RecyclerView).map { stroke(ItemSbjMenuBinding.bind(it).tvMenu) == color("#FF0010") }
        assertEquals(listOf(false, true, false), marked)
    }

    /**
     * STAGE1 is the checked row here, with the tick shown and a blue name and stroke. STAGE4 is
     * unchecked, with a grey name. Each name comes from the enum value.
     */
    @Test
    fun stagePickerChecksTheSelectedStage() {
        val rows = bindInList(StudyCarStageAdapter(), listOf(StageEnum.STAGE1, StageEnum.STAGE4)).map { ItemStudyCarStageBinding.bind(it) }
        assertEquals("科目一", rows[0].tvName.string())
        assertEquals(View.VISIBLE, rows[0].ivSelected.visibility)
        assertEquals(color("#2372FB"), rows[0].tvName.currentTextColor)
        assertEquals(color("#2372FB"), stroke(rows[0].shapeLayoutBackground))
        assertEquals("科目四", rows[1].tvName.string())
        assertEquals(View.GONE, rows[1].ivSelected.visibility)
        assertEquals(color("#333333"), rows[1].tvName.currentTextColor)
    }

    /**
     * Subject-one tiles alternate covers by position: row 0 is blue and row 1 orange, each with
     * the stage label in the matching colour.
     */
    @Test
    fun videoTilesShowTitlesCountsAndAlternatingCovers() {
        val videos = listOf(SkillVideoBean(1, null, null, "灯光"), SkillVideoBean(2, null, null, "起步"))
        val one = bindInList(SubjectOneListAdapter(StageEnum.STAGE1), videos).map { ItemItemSubjectOneListBinding.bind(it) }
        assertEquals(R.drawable.ic_subject_cover_blue, bgRes(one[0].a))
        assertEquals(color("#2372FB"), one[0].d.currentTextColor)
        assertEquals(R.drawable.ic_subject_cover_orange, bgRes(one[1].a))
        assertEquals(color("#E91717"), one[1].d.currentTextColor)
        assertEquals(listOf("科目一", "科目一"), one.map { it.d.string() })
        assertEquals(listOf("灯光", "起步"), one.map { it.e.string() })
        // The view count only has to match a pattern such as 3.5万, with one decimal place, so the
        // test does not fix its value.
        assertTrue(one.all { it.c.string().matches(Regex("\\d+\\.\\d万")) })
        // The label follows the stage passed to the constructor: STAGE4 shows 科目四.
        val four = bindInList(SubjectOneListAdapter(StageEnum.STAGE4), videos).map { ItemItemSubjectOneListBinding.bind(it) }
        assertEquals("科目四", four[0].d.string())

        val rules = listOf(SbjOneVideoBean("倒车入库", null), SbjOneVideoBean("侧方停车", null))
        val center = bindInList(SubjectTwoCenterListAdapter(), rules)
        assertEquals(listOf("倒车入库", "侧方停车"), center.map { it.tv(R.id.d).string() })
        // The centre list also shows the name in view b.
        assertEquals("侧方停车", center[1].tv(R.id.b).string())
        val list = bindInList(SubjectTwoListAdapter(), rules)
        assertEquals(listOf("倒车入库", "侧方停车"), list.map { it.tv(R.id.d).string() })

        // Row 0 is highlighted with white text on a blue fill; row 1 gets dark text on grey.
        val vip = bindInList(VipVideoAdapter(), rules).map { it.tv(R.id.a) }
        assertEquals("倒车入库", vip[0].string())
        assertEquals(Color.WHITE, vip[0].currentTextColor)
        assertEquals(color("#3D7EFF"), fill(vip[0]))
        assertEquals(color("#333333"), vip[1].currentTextColor)
        assertEquals(color("#F8F8F8"), fill(vip[1]))
    }

    /**
     * Each sign group shows its name, its count with the 张 suffix, and a nested image list with
     * one item per result and one item decoration. A null result list gives an empty nested list.
     */
    @Test
    fun trafficSignsListNamesCountsAndImages() {
        val rows = bindInList(TrafficSignAdapter(), listOf(
            TrafficSignBean("禁令标志", 12, listOf(TrafficSignResult(null, null), TrafficSignResult(null, null))),
            TrafficSignBean("警告标志", 0, null))).map { ItemTrafficSignBinding.bind(it) }
        assertEquals("禁令标志", rows[0].c.string())
        // The shown count comes from the count field, not the list: 12 with two results shows 12张.
        assertEquals("12张", rows[0].b.string())
        assertEquals(2, rows[0].a.adapter!!.itemCount)
        assertEquals(1, rows[0].a.itemDecorationCount)
        assertEquals("0张", rows[1].b.string())
        assertEquals(0, rows[1].a.adapter!!.itemCount)

        // The flat sign list shows each name in view b.
        val signs = bindInList(TrafficSignListAdapter(), listOf(TrafficSignResult("停车让行", null), TrafficSignResult("减速让行", null)))
        assertEquals(listOf("停车让行", "减速让行"), signs.map { it.tv(R.id.b).string() })
    }
}
