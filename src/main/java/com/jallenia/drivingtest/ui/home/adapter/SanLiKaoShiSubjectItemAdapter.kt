/*
 * Binds the answer options of one question and paints each one by its judged state. An option
 * whose correct is null has not been judged: a selected one turns blue, and an unselected one gets
 * dark text and an A.–D. label from setOptionLabels. Once correct is set, the judge icon shows.
 * True gives a blue background with white text, and false turns red only the selected option whose
 * position equals correctIndex. setCorrectIndex and setSelectable just store values and trigger no
 * redraw.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.graphics.Color
import com.obsadex.drivingtest.databinding.ItemSubjectItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.hndrivingtest.school.R
import unnamed.ColorUtil
import unnamed.gone
import unnamed.visible

class SanLiKaoShiSubjectItemAdapter : BaseQuickAdapter<AnswerBean, BaseDataBindingHolder<ItemSubjectItemBinding>>(
    R.layout.item_subject_item) {

    /**
     * Compared in convert with an option's index in the data list; starts at 0.
     */
    private var correctIndex = 0
    /**
     * Held for callers through getSelectable and setSelectable; convert does not read it.
     */
    private var selectable = true

    fun getSelectable():Boolean{
        return selectable
    }

    fun setCorrectIndex(index:Int){
        this.correctIndex = index
    }

    fun setSelectable(selectable: Boolean){
        this.selectable = selectable
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSubjectItemBinding>,
        item: AnswerBean
    ) {
        val viewBinding = holder.dataBinding
        viewBinding?.let {
            // A reused row may still carry a verdict's background and icon, so each bind clears them.
            viewBinding.llLayoutSubjectItem.background = null
            viewBinding.ivJudge.gone()
            if (item.correct == null){
                if (item.selected){
                    viewBinding.tvItemSubject.setTextColor(ColorUtil.parseColor("#3D7EFF"))
                    viewBinding.tvRank.setTextColor(ColorUtil.parseColor("#3D7EFF"))
                }else{
                    setOptionLabels(holder)
                }
            }else{
                viewBinding.ivJudge.visible()
                if (item.correct == true){
                    //显示正确答案
                    viewBinding.llLayoutSubjectItem.setBackgroundResource(R.drawable.rect_answer_right_blue)
                    viewBinding.tvItemSubject.setTextColor(Color.WHITE)
                    viewBinding.tvRank.setTextColor(Color.WHITE)
                    viewBinding.ivJudge.setImageResource(R.drawable.icon_answer_correct)
                }else{
                    //错误答案
                    if (item.selected){
                        // getItemPosition gives the option's index in the adapter's list. With
                        // correctIndex 1, only the second option gets the red background and error
                        // icon, and only if it is selected and judged false.
                        if (correctIndex == getItemPosition(item)){
                            viewBinding.llLayoutSubjectItem.setBackgroundResource(R.drawable.rect_answer_error_red)
                            viewBinding.ivJudge.setImageResource(R.drawable.icon_answer_error)
                            viewBinding.tvRank.setTextColor(Color.WHITE)
                            viewBinding.tvItemSubject.setTextColor(Color.WHITE)
                        }
                    }

                }
            }

            viewBinding.tvItemSubject.text  = item.answer


        }
    }

    private fun setOptionLabels(holder: BaseDataBindingHolder<ItemSubjectItemBinding>) {
        holder.dataBinding?.run {
            tvItemSubject.setTextColor(ColorUtil.parseColor("#1E1E35"))
            tvRank.setTextColor(ColorUtil.parseColor("#1E1E35"))
            // The label comes from the row position, and rows past position 3 keep whatever label
            // the view already had.
            when (holder.layoutPosition) {
                0 -> tvRank.text = "A."
                1 -> tvRank.text = "B."
                2 -> tvRank.text = "C."
                3 -> tvRank.text = "D."
            }
        }
    }

}
