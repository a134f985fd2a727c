/*
 * Binds intro lines for a VIP card and hides the text view when its text is null or empty.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import com.obsadex.drivingtest.databinding.ItemItemVipLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.IntroBean
import com.hndrivingtest.school.R
import unnamed.invisible
import unnamed.visible

class VipItemItemAdapter : BaseQuickAdapter<IntroBean, BaseDataBindingHolder<ItemItemVipLayoutBinding>>(
    R.layout.item_item_vip_layout
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemItemVipLayoutBinding>,
        item: IntroBean
    ) {
        holder.dataBinding?.apply {
            tv.text =item.text ?: ""
            // invisible rather than gone keeps the line's space, so empty entries still take room.
            if(tv.text.isEmpty()){
                tv.invisible()
            }else{
                tv.visible()
            }
        }

    }
}
