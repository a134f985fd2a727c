/*
 * Draws a row of star icons where the first level stars are yellow and the rest grey; the string
 * items only decide how many stars there are.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemDifficultyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hndrivingtest.school.R

class DifficultyAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemDifficultyBinding>>(
    R.layout.item_difficulty
) {

    private var level = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemDifficultyBinding>,
        item: String) {
        holder.dataBinding?.run {
            // Positions are zero-based, so with level 3 positions 0 to 2 turn yellow and position
            // 3 stays grey; level 0 leaves every star grey.
            if (holder.layoutPosition + 1 <= level){
                ivItemDifficulty.setImageResource(R.drawable.icon_yellow_star)
            }else{
                ivItemDifficulty.setImageResource(R.drawable.icon_grey_star)
            }
        }

    }

    fun setLevel(level: Int){
        this.level = level
        notifyDataSetChanged()
    }

}
