/*
 * Binds one cell of a section's grid, choosing by the cell's title between two layouts in the same
 * item view. convert asks getIconResId for the title's icon, and the fallback icon selects the
 * second layout; any other icon selects the first layout and is shown in it. Each branch hides the
 * other layout, so a reused cell shows only one. Both layouts show the title and the question
 * count.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemCalssifyItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean
import com.hndrivingtest.school.R
import unnamed.gone
import unnamed.visible

class ClassifyItemAdapter : BaseQuickAdapter<ClassifyPracticeItemBean, BaseDataBindingHolder<ItemCalssifyItemBinding>>(
    R.layout.item_calssify_item
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCalssifyItemBinding>,
        item: ClassifyPracticeItemBean
    ) {
        val binder = holder.dataBinding

        binder?.also { binder ->
            val isXGT = item.title?.let { getIconResId(it) } == R.drawable.ic_classify_icon
            if (isXGT){
                binder.rlItemClassify1.gone()
                binder.llItemClassify2.visible()
                binder.tvTitleItemClassifyItem2.text = item.title
                // The count carries the 题 suffix, so a question_num of 20 shows as "20题".
                binder.tvTitle2ItemClassifyItem2.text = "${item.question_num}题"
                if (binder.tvTitleItemClassifyItem2.text == "新规题"){
                    binder.tvTitleItemClassifyItem2.gone()
                }

            } else {
                binder.rlItemClassify1.visible()
                binder.llItemClassify2.gone()
                binder.tvTitleItemClassifyItem.text = item.title
                binder.task.text = "${item.question_num}题"
                if (binder.tvTitleItemClassifyItem.text == "新规题"){
                    binder.tvTitleItemClassifyItem.gone()
                }

                item.title?.let {
                    val resId = getIconResId(it)
                    binder.icTitleItemClassify.setImageResource(resId)
                }

            }


        }

    }

    /**
     * Matches a fixed set of question-type titles to their icons. Any other title returns
     * ic_classify_icon, which convert treats as the marker for the second layout.
     */
    private fun getIconResId(title: String): Int {
        return when (title) {
            "判断题" -> R.drawable.ic_classify_yes_or_no
            "单选题" -> R.drawable.ic_classify_single
            "多选题" -> R.drawable.ic_classify_more
            "文字题" -> R.drawable.ic_classify_text
            "图片题" -> R.drawable.ic_classify_img
            "新增题" -> R.drawable.ic_classify_new
            "正确题" -> R.drawable.ic_classify_yes
            "错误题" -> R.drawable.ic_classify_no
            "难题攻克" -> R.drawable.ic_classify_puzzle
            else -> R.drawable.ic_classify_icon
        }
    }

}
