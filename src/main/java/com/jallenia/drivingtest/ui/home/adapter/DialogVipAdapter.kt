/*
 * Shows VIP plan choices and styles the row at selectedPosition as chosen, with a light blue fill,
 * a blue 1 dp border, a blue name and a visible hot tag. Other rows get a grey fill with a border
 * of the same grey, grey text and no tag.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.view.View
import com.obsadex.drivingtest.databinding.ItemDialogVipBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.hndrivingtest.school.R
import unnamed.DimenUtil
import unnamed.ColorUtil

class DialogVipAdapter : BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemDialogVipBinding>>(
    R.layout.item_dialog_vip
) {


    /**
     * Starts at 0, so the first plan appears chosen until setSelectedPosition is called.
     */
    private var selectedPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogVipBinding>,
        item: VipComboModel
    ) {
        val binding = holder.dataBinding
        binding?.let {
            binding.tvName.text = item.title ?: ""
            // Both branches set every styled property, so a reused holder never keeps the previous
            // row's look.
            if (selectedPosition == holder.layoutPosition) {
                binding.shapeLayoutBackground.shapeBuilder
                    ?.setSolidColor(ColorUtil.parseColor("#F3FAFF"))
                    ?.strokeColor(ColorUtil.parseColor("#2372FB"))
                    ?.strokeWidth(DimenUtil.dpToPx(1))
                    ?.applyTo(binding.shapeLayoutBackground)

                binding.tvHot.visibility = View.VISIBLE
                binding.tvName.setTextColor(ColorUtil.parseColor("#2372FB"))
            } else {
                binding.shapeLayoutBackground.shapeBuilder
                    ?.setSolidColor(ColorUtil.parseColor("#F8F8F8"))
                    ?.strokeColor(ColorUtil.parseColor("#F8F8F8"))
                    ?.strokeWidth(DimenUtil.dpToPx(1))
                    ?.applyTo(binding.shapeLayoutBackground)

                binding.tvHot.visibility = View.GONE
                binding.tvName.setTextColor(ColorUtil.parseColor("#666666"))
            }
        }
    }

    /**
     * Only stores the index. Rows already on screen keep their old styling until they are bound
     * again, for example after the caller notifies the adapter.
     */
    fun setSelectedPosition(selectedPosition:Int){
        this.selectedPosition = selectedPosition
    }

}
