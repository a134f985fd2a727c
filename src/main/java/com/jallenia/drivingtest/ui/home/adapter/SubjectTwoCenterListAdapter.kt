/*
 * Binds rule-video cards, showing a centre-cropped image loaded by Glide, the item title, and a
 * play count. The play count is random and is not taken from the item.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemItemSubjectTwoCenterListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.hndrivingtest.school.R

/**
 *  科目二--更多规则
 *
 */
class SubjectTwoCenterListAdapter :
    BaseQuickAdapter<SbjOneVideoBean, BaseDataBindingHolder<ItemItemSubjectTwoCenterListBinding>>(
        R.layout.item_item_subject_two_center_list
    ) {

    /**
     * Picks a value from 50000 to 999999 inclusive and divides it by 10000 to one decimal. For
     * example 50000 shows "5.0万". A new value is drawn on every bind.
     */
    private fun formatPlayCount(): String {
        val playCount = (50000..999999).random()
        return String.format("%.1f", playCount / 10000.0) + "万"
    }

    /**
     * The image falls back to a placeholder while loading and to the app logo on error.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemItemSubjectTwoCenterListBinding>, item: SbjOneVideoBean) {
        val itemBinding: ItemItemSubjectTwoCenterListBinding = holder.dataBinding ?: return
        Glide.with(context)
            .load(item.url)
            .centerCrop()
            .placeholder(R.drawable.ic_placeholder2)
            .error(R.drawable.icon_app_logo)
            .into(itemBinding.a)

        // The same title is written into both d and b.
        itemBinding.d.text = item.title
        itemBinding.b.text = item.title
        itemBinding.c.text = formatPlayCount()
    }
}
