/*
 * Shows each brush answer record as one list row, using the item_brush_record binding to display
 * the start time, set time and used time.
 */
package com.jallenia.drivingtest.ui.brush.adapter

import com.obsadex.drivingtest.databinding.ItemBrushRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.BrushAnswerBean
import com.hndrivingtest.school.R

class BrushTimeAdapter :
    BaseQuickAdapter<BrushAnswerBean, BaseDataBindingHolder<ItemBrushRecordBinding>>(
        R.layout.item_brush_record
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBrushRecordBinding>,
        item: BrushAnswerBean
    ) {
        holder.dataBinding?.run {
            // The start time is set only when it has at least 16 characters; it keeps the first 16
            // and replaces every hyphen with a slash, so shorter strings leave the view's text
            // unchanged.
            if (item.start_time?.length!! >= 16) {
                tvStartTime.text = item.start_time.substring(0, 16).replace("-", "/")
            }
            // Set time is shown with a minutes unit label appended.
            tvSetTime.text = item.set_time + "分钟"
            tvUseTime.text = item.use_time
        }
    }
}
