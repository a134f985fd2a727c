/*
 * Binds video rows, each showing a Glide-loaded, centre-cropped image and the item title.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemItemSubjectTwoListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.hndrivingtest.school.R

/**
 *  科目二--友情视频
 * 
 */
class SubjectTwoListAdapter :
    BaseQuickAdapter<SbjOneVideoBean, BaseDataBindingHolder<ItemItemSubjectTwoListBinding>>(
        R.layout.item_item_subject_two_list
    ) {
    /**
     * Exits without binding when the holder has no data binding.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemItemSubjectTwoListBinding>, item: SbjOneVideoBean) {
        val itemBinding: ItemItemSubjectTwoListBinding = holder.dataBinding ?: return
        // Shows placeholder2 while loading and the app logo if the load fails.
        Glide.with(context)
            .load(item.url)
            .centerCrop()
            .placeholder(R.drawable.ic_placeholder2)
            .error(R.drawable.icon_app_logo)
            .into(itemBinding.a)

        itemBinding.d.text=item.title
    }
}
