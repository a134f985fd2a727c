/*
 * Binds VIP type cards. The typeEnum picks a fixed title, subtitle and image for the JL and CL
 * kinds, and Glide loads the drawable center-cropped into the card image.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import com.obsadex.drivingtest.databinding.ItemMineVipBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.VipTypeBean
import com.jallenia.drivingtest.repository.bean.VipTypeEnum
import com.hndrivingtest.school.R

class MineVipAdapter : BaseQuickAdapter<VipTypeBean, BaseDataBindingHolder<ItemMineVipBinding>>(
    R.layout.item_mine_vip
) {

    override fun convert(holder: BaseDataBindingHolder<ItemMineVipBinding>, item: VipTypeBean) {
        holder.dataBinding?.apply {
            // Any other enum value leaves the title, subtitle and image as they were.
            when(item.typeEnum){
                VipTypeEnum.JL -> {
                    title.text = "精灵VIP"
                    subtitle.text = "开通享专属特权"
                    // Glide.with(image) ties the request to the image view, so a later load into
                    // the same view replaces this one.
                    Glide.with(image)
                        .load(R.drawable.icon_mine_jl_vip)
                        .centerCrop()
                        .into(image)
                }
                VipTypeEnum.CL -> {
                    title.text = "彩铃VIP"
                    subtitle.text = "开通彩铃任意换备份"
                    Glide.with(image)
                        .load(R.drawable.icon_mine_jl_vip)
                        .centerCrop()
                        .into(image)
                }
                else -> {}
            }
        }
    }

}
