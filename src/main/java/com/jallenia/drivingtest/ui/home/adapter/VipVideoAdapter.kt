/*
 * Lists video titles as selectable chips, with the chip at selectedPosition highlighted.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemVipVideoListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.hndrivingtest.school.R
import androidx.core.graphics.toColorInt

/**
 *  视频
 * 
 */
class VipVideoAdapter : BaseQuickAdapter<SbjOneVideoBean, BaseDataBindingHolder<ItemVipVideoListBinding>>(R.layout.item_vip_video_list) {


    /**
     * Compared with each row's layout position when the row is bound. Setting it does not restyle
     * visible rows until they are bound again. The default 0 highlights the first row.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVipVideoListBinding>, item: SbjOneVideoBean) {
        val binding = holder.dataBinding ?: return
        binding.a.text = item.title
        // The selected chip gets a blue fill and white text; the others get a light grey fill and
        // dark text.
        if (selectedPosition == holder.layoutPosition){
            // If shapeBuilder is null the fill is left unchanged, but the text colour is still
            // applied.
            binding.a.shapeBuilder?.setSolidColor("#3D7EFF".toColorInt())?.applyTo(binding.a)
            binding.a.setTextColor("#ffffff".toColorInt())
        }else{
            binding.a.shapeBuilder?.setSolidColor("#F8F8F8".toColorInt())?.applyTo(binding.a)
            binding.a.setTextColor("#333333".toColorInt())
        }
        
    }
}
