/*
 * Binds each classify section to a row holding a title and a nested two-column grid of its child
 * items, drawn by ClassifyItemAdapter. On every bind, convert sets the header, gives the inner
 * RecyclerView a new grid layout manager and a new child adapter, and wires the child's item
 * clicks to the itemClickListener passed to the constructor. A tap on any cell therefore reaches
 * the caller as that cell's ClassifyPracticeItemBean.
 */
package com.jallenia.drivingtest.ui.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.drivingtest.databinding.ItemClassifyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.hndrivingtest.school.R
import unnamed.DimenUtil
import unnamed.gone
import unnamed.visible

class ClassifyAdapter(
   private val itemClickListener:(ClassifyPracticeItemBean) -> Unit
) : BaseQuickAdapter<ClassifyPracticeBean, BaseDataBindingHolder<ItemClassifyBinding>>(
    R.layout.item_classify
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemClassifyBinding>,
        item: ClassifyPracticeBean
    ) {
        val binder = holder.dataBinding

        binder?.let { binder ->
            binder.tvItemClassifyTitle.text = item.title
            // Sections titled "新规题" show neither the header text nor the yellow marker; every
            // other section shows both, also in a holder reused from a "新规题" section.
            if ("新规题" == item.title){
                binder.tvItemClassifyTitle.gone()
                binder.spYellow.gone()
            } else {
                binder.tvItemClassifyTitle.visible()
                binder.spYellow.visible()
            }
            val horizontalSpacing = DimenUtil.dpToPx(8)
            val verticalSpacing = DimenUtil.dpToPx(8)
            binder.rvItemClassify.run {
                layoutManager = GridLayoutManager(context, 2)
                // The decoration is added only while the inner RecyclerView has none, because a
                // reused holder already carries one and a second would stack the 8 dp spacing
                // again on every bind.
                if (itemDecorationCount<=0) addItemDecoration(GridDividerItemDecoration(2, horizontalSpacing, verticalSpacing))
            }
            val itemAdapter = ClassifyItemAdapter()
            // Copies the children into a new list, so null children give an empty grid instead of
            // a failure.
            val listData = arrayListOf<ClassifyPracticeItemBean>().apply {
                addAll(item.children ?: arrayListOf())
            }
            itemAdapter.setList(listData)

            binder.rvItemClassify.adapter = itemAdapter
            // position indexes the child adapter's own list, so getItem returns the tapped cell's
            // bean from this section.
            itemAdapter.setOnItemClickListener { _, _, position ->
                itemClickListener(itemAdapter.getItem(position))
            }
        }


    }

}
