/*
 * Binds a numbered, expandable list. Each row shows its title and a 1-based index. Only the row
 * whose layout position equals selectedPosition shows its content and a selected marker.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import android.view.View
import com.obsadex.drivingtest.databinding.ItemThreeForcesBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hndrivingtest.school.R

class ThreeForcesAdapter : BaseQuickAdapter<ThreeForcesBean, BaseDataBindingHolder<ItemThreeForcesBinding>>(
    R.layout.item_three_forces
) {

    /**
     * -1 matches no layout position, so all rows start collapsed. A new value takes effect only
     * after the rows are rebound.
     */
    var selectedPosition:Int = -1

    override fun convert(
        holder: BaseDataBindingHolder<ItemThreeForcesBinding>,
        item: ThreeForcesBean
    ) {
        holder.dataBinding?.apply {
            title.text = item.title
            content.text = item.content
            index.text = (holder.layoutPosition + 1).toString()
            if (selectedPosition == holder.layoutPosition) {
                content.visibility = View.VISIBLE
                marker.isSelected = true
            } else {
                content.visibility = View.GONE
                marker.isSelected = false
            }
        }
    }
}
