/*
 * Lists study stages from StageEnum by title. The row at selectedPosition gets a check icon, a
 * bordered translucent blue fill and blue text, and other rows get a plain light grey box with
 * dark text. setSelectedPosition rebinds all rows so the mark moves at once.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemStudyCarStageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.hndrivingtest.school.R
import unnamed.ColorUtil
import unnamed.gone
import unnamed.visible

class StudyCarStageAdapter : BaseQuickAdapter<StageEnum, BaseDataBindingHolder<ItemStudyCarStageBinding>>(
    R.layout.item_study_car_stage
) {


    private var selectedPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemStudyCarStageBinding>,
        item: StageEnum
    ) {
        val binding = holder.dataBinding
        binding?.let {
            binding.tvName.text = item.title 
            if (selectedPosition == holder.layoutPosition) {
                binding.ivSelected.visible()
                binding.shapeLayoutBackground.shapeBuilder
                    ?.setSolidColor(ColorUtil.parseColor("#102372FB"))
                    ?.strokeWidth(2)
                    ?.strokeColor(ColorUtil.parseColor("#2372FB"))
                    ?.applyTo(binding.shapeLayoutBackground)
                binding.tvName.setTextColor(ColorUtil.parseColor("#2372FB"))
            } else {
                binding.ivSelected.gone()
                binding.shapeLayoutBackground.shapeBuilder
                    ?.setSolidColor(ColorUtil.parseColor("#F7F7F7"))
                    ?.strokeColor(ColorUtil.parseColor("#F7F7F7"))
                    ?.applyTo(binding.shapeLayoutBackground)
                binding.tvName.setTextColor(ColorUtil.parseColor("#333333"))
            }
        }
    }

    fun setSelectedPosition(selectedPosition:Int){
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

}
