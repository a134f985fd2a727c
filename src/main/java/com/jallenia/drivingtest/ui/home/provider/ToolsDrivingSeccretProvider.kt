/*
 * Binds the type 2 row of the subject one page as a plain layout with a click handler. The row's
 * data is never read, and a tap opens the must-do screen for stage one with the owning fragment's
 * context.
 */
package com.jallenia.drivingtest.ui.home.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hndrivingtest.school.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity

/**
 * The pre-exam secret papers of subject one: a card that opens the must-do sets (members only,
 * MustDoActivity sends others to the VIP screen).
 */
class ToolsDrivingSeccretProvider(private val fragment: BaseLazyFragment<*, *>) : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    override val layoutId: Int
        get() = R.layout.item_tools_driving_secret

    override val itemViewType: Int = 2

    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        // The listener is set again on every bind and replaces the one left from the view's
        // previous item.
        helper.itemView.setOnClickListener {
            MustDoActivity.startActivity(fragment.requireContext(), StageEnum.STAGE1)
        }
    }
}
