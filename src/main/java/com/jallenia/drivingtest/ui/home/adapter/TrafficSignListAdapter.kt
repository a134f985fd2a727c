/*
 * Binds traffic-sign result rows, each with a title and a centre-cropped banner loaded by Glide.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemTrafficSignListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import com.hndrivingtest.school.R

/**
 *  交通标志
 * 
 */
class TrafficSignListAdapter :
    BaseQuickAdapter<TrafficSignResult, BaseDataBindingHolder<ItemTrafficSignListBinding>>(
        R.layout.item_traffic_sign_list
    ) {
    /**
     * Exits without binding when the holder has no data binding.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemTrafficSignListBinding>, item: TrafficSignResult) {
        val itemBinding = holder.dataBinding ?: return
        itemBinding.b.text=item.title
        // Tying Glide to the ImageView links the request to that view's lifecycle. Loading into a
        // reused view replaces its earlier request.
        Glide.with(itemBinding.a)
            .load(item.banner)
            .centerCrop()
            .into(itemBinding.a)
    }
}
