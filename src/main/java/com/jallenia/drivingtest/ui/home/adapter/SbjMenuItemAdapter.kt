/*
 * Fills a grid of numbered question buttons. Each button's fill and text colour follow its
 * question's status, and a red outline marks the row at selectedPosition. Status 1 gives a blue
 * fill, status 2 a red fill, and any other status a grey fill with light text. A separate tag
 * shows when isXinGui is 1. setSelectedPosition moves the outline and rebinds every row.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.graphics.Color
import android.view.View
import com.obsadex.drivingtest.databinding.ItemSbjMenuBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.SbjMenuBean
import com.hndrivingtest.school.R
import unnamed.ColorUtil
import unnamed.gone
import unnamed.visible

class SbjMenuItemAdapter : BaseQuickAdapter<SbjMenuBean, BaseDataBindingHolder<ItemSbjMenuBinding>>(
    R.layout.item_sbj_menu
) {

    /**
     * Starts at 0, so the first button carries the outline until another position is chosen.
     */
    private var selectedPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemSbjMenuBinding>,
        item: SbjMenuBean) {
        val binding = holder.dataBinding
        binding?.run {
            tvMenu.text = item.number.toString()
            when(item.status){
                1 ->{
                    tvMenu.shapeBuilder
                        ?.setSolidColor(ColorUtil.parseColor("#2372FB"))
                        ?.applyTo(tvMenu)
                    tvMenu.setTextColor(ColorUtil.parseColor("#FFFFFF"))
                }
                2 ->{
                    tvMenu.shapeBuilder
                        ?.setSolidColor(ColorUtil.parseColor("#FF5042"))
                        ?.applyTo(tvMenu)
                    tvMenu.setTextColor(ColorUtil.parseColor("#FFFFFF"))
                }
                else ->{
                    tvMenu.shapeBuilder
                        ?.setSolidColor(ColorUtil.parseColor("#F8F8F8"))
                        ?.applyTo(tvMenu)
                    tvMenu.setTextColor(ColorUtil.parseColor("#C1C1C1"))
                }
            }
            // The view is looked up by id and may be absent from the layout. In that case the
            // null-checked call does nothing; otherwise the view is hidden on every bind.
            root.findViewById<View?>(R.id.iv_selected)?.gone()
            // This runs after the status styling: the row at selectedPosition gets a red outline,
            // every other row a clear one, so a reused row does not keep the mark.
            if (selectedPosition == holder.layoutPosition) {
                tvMenu.shapeBuilder
                    ?.strokeColor(ColorUtil.parseColor("#FF0010"))
                    ?.applyTo(tvMenu)
            } else {
                tvMenu.shapeBuilder
                    ?.strokeColor(Color.TRANSPARENT)
                    ?.applyTo(tvMenu)
            }

            // Any value other than 1 hides the tag, which also clears it from a reused row.
            if (item.isXinGui == 1 ) {
                tvXingui.visible()
            }else{
                tvXingui.gone()
            }


        }

    }

    fun setSelectedPosition(selectedPosition:Int){
        this.selectedPosition = selectedPosition
        // Rebinds every row because both the old and the new selected row need their outline
        // redrawn.
        notifyDataSetChanged()
    }

}
