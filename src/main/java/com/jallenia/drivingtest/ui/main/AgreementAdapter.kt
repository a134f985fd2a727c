/*
 * Shows the permission rows of the agreement dialogs as a list, binding each row's icon resource
 * and text through data binding.
 */
package com.jallenia.drivingtest.ui.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hndrivingtest.school.R
import com.obsadex.drivingtest.databinding.ItemAgreementBinding

/** One permission row of the agreement dialogs: its icon and what it is used for. */
data class AgreementModel(val icon: Int, val content: String)

class AgreementAdapter : BaseQuickAdapter<AgreementModel, BaseDataBindingHolder<ItemAgreementBinding>>(R.layout.item_agreement) {

    override fun convert(holder: BaseDataBindingHolder<ItemAgreementBinding>, item: AgreementModel) {
        // dataBinding is null when the row's view has no binding, and the row then stays as
        // inflated.
        holder.dataBinding?.run {
            ivIcon.setImageResource(item.icon)
            tvContent.text = item.content
        }
    }
}
