/*
 * Shows tip-video cards, each with a cover image loaded by Glide, an intro line, and a subject
 * label whose text and colour depend on the stage and on row parity. The play count shown on each
 * card is random and is not taken from the item. It is drawn again on every bind, so the same card
 * can show a different figure after scrolling.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemItemSubjectOneListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.core.graphics.toColorInt
import com.jallenia.drivingtest.repository.bean.SkillVideoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.hndrivingtest.school.R

/**
 *  科目一--友情视频
 * 
 */
class SubjectOneListAdapter(private val stage: StageEnum =StageEnum.STAGE1) :
    BaseQuickAdapter<SkillVideoBean, BaseDataBindingHolder<ItemItemSubjectOneListBinding>>(
        R.layout.item_item_subject_one_list
    ) {

    /**
     * Picks a random number from 50000 to 999999 inclusive and shows it in units of ten thousand
     * with one decimal. For example 123456 becomes "12.3" and 999999 rounds to "100.0".
     * String.format uses the default locale, so the decimal separator may vary.
     */
    private fun formatPlayCount(): String {
        val playCount = (50000..999999).random()
        return String.format("%.1f", playCount / 10000.0) + "万"
    }

    override fun convert(holder: BaseDataBindingHolder<ItemItemSubjectOneListBinding>, item: SkillVideoBean) {
        val itemBinding: ItemItemSubjectOneListBinding = holder.dataBinding ?: return
        // Shows the placeholder while the image loads and the app logo if the load fails.
        Glide.with(context)
            .load(item.surface)
            .placeholder(R.drawable.ic_placeholder1)
            .error(R.drawable.icon_app_logo)
            .into(itemBinding.b)

        // Even layout positions get the blue cover and label colour, odd positions get orange and
        // red, so the colours alternate down the list.
        if (holder.layoutPosition % 2 ==0 ){
            itemBinding.a.setBackgroundResource(R.drawable.ic_subject_cover_blue)
            itemBinding.d.setTextColor("#2372FB".toColorInt())
        }else{
            itemBinding.a.setBackgroundResource(R.drawable.ic_subject_cover_orange)
            itemBinding.d.setTextColor("#E91717".toColorInt())
        }

        // Any stage other than STAGE1 gets the 科目四 label.
        if (stage == StageEnum.STAGE1){
            itemBinding.d.text="科目一"
        }else{
            itemBinding.d.text="科目四"
        }
        itemBinding.e.text = item.intro
        itemBinding.c.text = formatPlayCount()
    }
}
