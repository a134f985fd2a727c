/*
 * Binds tool entries for the mine screen into rows with an icon and a title, then tints each row's
 * background by matching the title against four exact strings. The fill color goes through the
 * root layout's shapeBuilder and is applied back onto that same layout. Only those four titles
 * change the fill.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import com.obsadex.drivingtest.databinding.ItemOneMineToolsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.hndrivingtest.school.R
import unnamed.ColorUtil

class MineOneToolsAdapter : BaseQuickAdapter<MineToolBean, BaseDataBindingHolder<ItemOneMineToolsBinding>>(
    R.layout.item_one_mine_tools
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOneMineToolsBinding>,
        item: MineToolBean
    ) {
        holder.dataBinding?.apply {
            icon.setImageResource(item.icon)
            desc.text = item.title
            // Matching is on exact text, so any other title leaves the background fill as it was.
            when (item.title) {
                "我的收藏题" -> {
                    // When shapeBuilder is null, the safe-call chain stops and no color is
                    // applied.
                    rootLayout.shapeBuilder?.setSolidColor(ColorUtil.parseColor("#FCF3FF"))?.applyTo(rootLayout)
                }
                "成绩单" -> {
                    rootLayout.shapeBuilder?.setSolidColor(ColorUtil.parseColor("#FFF3F3"))?.applyTo(rootLayout)
                }
                "我的错题" -> {
                    rootLayout.shapeBuilder?.setSolidColor(ColorUtil.parseColor("#FFF8F3"))?.applyTo(rootLayout)
                }
                "答题信息" -> {
                    rootLayout.shapeBuilder?.setSolidColor(ColorUtil.parseColor("#F3F8FF"))?.applyTo(rootLayout)
                }
            }
        }
    }
}
