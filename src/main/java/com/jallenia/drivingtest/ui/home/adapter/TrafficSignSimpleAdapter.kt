/*
 * Draws one sign image per item, centre-cropped with Glide, for the horizontal strip that
 * TrafficSignAdapter builds.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemTrafficSignSimpleBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hndrivingtest.school.R

class TrafficSignSimpleAdapter :
    BaseQuickAdapter<TrafficSignSimpleBean, BaseDataBindingHolder<ItemTrafficSignSimpleBinding>>(
        R.layout.item_traffic_sign_simple
    ) {

    /**
     * Only the image is bound, because the bean carries nothing but a URL.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemTrafficSignSimpleBinding>, item: TrafficSignSimpleBean) {
        val binding = holder.dataBinding ?: return
        Glide.with(binding.a)
            .load(item.imgUrl)
            .centerCrop()
            .into(binding.a)
    }
}
