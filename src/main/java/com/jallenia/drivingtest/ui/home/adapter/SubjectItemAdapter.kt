/*
 * Binds one answer option per row, and colours it from the adapter-wide judgeMode flag and the
 * item's correct and selected fields. convert first clears the styling a recycled row may carry,
 * then picks exactly one look. Plain rows go through bindOptionLabel, which also gives them their
 * letter. judgeMode is only read during binding, so rows already on screen keep their old look
 * until they are bound again.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.graphics.Color
import com.obsadex.drivingtest.databinding.ItemSubjectItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.hndrivingtest.school.R
import unnamed.gone
import unnamed.visible
import androidx.core.graphics.toColorInt

class SubjectItemAdapter :
    BaseQuickAdapter<AnswerBean, BaseDataBindingHolder<ItemSubjectItemBinding>>(
        R.layout.item_subject_item
    ) {

    /**
     * Chooses between the two styling schemes in convert; defaults to judged styling.
     */
    var judgeMode = true

    /**
     * Resets tvItemSubject to the default dark colour and sets tvRank to "A." to "D." by layout
     * position, not data index. Positions past 3 leave tvRank's text untouched.
     */
    private fun bindOptionLabel(holder: BaseDataBindingHolder<ItemSubjectItemBinding>) {
        val itemBinding: ItemSubjectItemBinding = holder.dataBinding ?: return
        itemBinding.tvItemSubject.setTextColor("#1E1E35".toColorInt())
        when(holder.layoutPosition){
            0 ->{
                itemBinding.tvRank.text = "A."
            }

            1 ->{
                itemBinding.tvRank.text="B."
            }

            2 ->{
                itemBinding.tvRank.text="C."
            }

            3 ->{
                itemBinding.tvRank.text="D."
            }
        }
    }

    /**
     * Examples of the chosen look: judgeMode true with correct false gives a red background, the
     * error icon and white text; judgeMode false with selected true and correct null gives blue
     * option text and no icon.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemSubjectItemBinding>, item: AnswerBean) {
        val itemBinding: ItemSubjectItemBinding = holder.dataBinding ?: return
        // A reused row may still carry a verdict's style, so each bind starts from the plain one.
        itemBinding.llLayoutSubjectItem.background = null
        itemBinding.ivJudge.gone()
        itemBinding.tvRank.setTextColor("#1E1E35".toColorInt())
        // In judge mode any non-null verdict shows the icon and a filled background, and both the
        // text and the letter turn white.
        if (judgeMode) {
            if (item.correct == null){
                bindOptionLabel(holder)
            } else {
                itemBinding.ivJudge.visible()
                // The `!!` cannot fail here because the null case was handled just above.
                val correct: Boolean = item.correct!!
                if (correct) {
                    itemBinding.llLayoutSubjectItem.setBackgroundResource(R.drawable.rect_answer_right_blue)
                    itemBinding.tvItemSubject.setTextColor(Color.WHITE)
                    itemBinding.tvRank.setTextColor(Color.WHITE)
                    itemBinding.ivJudge.setImageResource(R.drawable.icon_answer_correct)
                } else {
                    itemBinding.llLayoutSubjectItem.setBackgroundResource(R.drawable.rect_answer_error_red)
                    itemBinding.ivJudge.setImageResource(R.drawable.icon_answer_error)
                    itemBinding.tvRank.setTextColor(Color.WHITE)
                    itemBinding.tvItemSubject.setTextColor(Color.WHITE)
                }
            }
        } else {
            // Outside judge mode a null verdict shows only the user's pick, coloured blue.
            if (item.correct == null) {
                if (item.selected){
                    itemBinding.tvItemSubject.setTextColor("#3D7EFF".toColorInt())
                }else{
                    bindOptionLabel(holder)
                }
            }else{
                // Outside judge mode only a right answer is marked, with green text and the tick
                // icon; a wrong one looks plain.
                val correct: Boolean = item.correct!!
                if (correct) {
                    itemBinding.tvItemSubject.setTextColor("#21C17C".toColorInt())
                    itemBinding.ivJudge.visible()
                    itemBinding.ivJudge.setImageResource(R.drawable.icon_answer_correct)
                }else{
                    bindOptionLabel(holder)
                }
            }

        }
        // The text is set last on every path, so it never depends on which style branch ran.
        itemBinding.tvItemSubject.text = item.answer
        
    }
}
