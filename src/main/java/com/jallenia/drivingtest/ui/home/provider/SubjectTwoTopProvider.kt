/*
 * Renders the head row of the subject two and three pages through view binding in a multi-type
 * adapter. convert reads the stage from the row's own data. It counts the videos held by the
 * adapter's type 1 row, so the count depends on that row sitting in the same adapter list.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.obsadex.drivingtest.databinding.ItemSubjectTwoTopBinding

/** Head of the subject two and three pages: the stage (data) and how many skill videos it has. */
class SubjectTwoTopProvider : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    override val layoutId: Int
        get() = R.layout.item_subject_two_top

    /**
     * Type 0 matches the head row that SubjectViewModel.loadRows builds with
     * HomeSubjectAdapterTypeModel(0, stage).
     */
    override val itemViewType: Int = 0

    inner class ViewHolder(val binding: ItemSubjectTwoTopBinding) : BaseViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ViewHolder(ItemSubjectTwoTopBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        /**
         * Only holders made by onCreateViewHolder carry the binding, so any other holder is left
         * as it is.
         */
        if (helper !is ViewHolder) return
        val stage = item.data as? StageEnum ?: return
        helper.binding.tvTitle.text = if (stage == StageEnum.STAGE2) "科目二 场地驾驶技能" else "科目三 道路驾驶技能"
        /**
         * With no type 1 row, or data that is not a list, the count falls back to 0 and the text
         * reads "0个考试项目技巧视频".
         */
        val videos = getAdapter()?.data?.firstOrNull { it.type == 1 }?.data as? List<*>
        helper.binding.tvCount.text = "${videos?.size ?: 0}个考试项目技巧视频"
    }
}
