/*
 * Binds VIP purchase plans as selectable cards. Each bind sets the header, badge, prices and
 * border, then builds a nested list of intro lines. Clicks on those lines are forwarded to the
 * card root.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.ItemVipBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.hndrivingtest.school.R
import unnamed.DimenUtil
import unnamed.gone
import unnamed.ColorUtil
import unnamed.strikeThrough
import unnamed.visible

class VipAdapter : BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemVipBinding>>(
    R.layout.item_vip
) {

    /**
     * Starts at 0, so the first plan is drawn selected. setSelectedPosition changes it without
     * redrawing, so rows must be refreshed afterwards.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: VipComboModel) {
        holder.dataBinding?.apply {
            originalPrice.strikeThrough()
            // Only the first row shows the header view.
            if(holder.layoutPosition == 0){
                headView.visible()
            }else{
                headView.gone()
            }

            // Hidden first because rows are recycled; it reappears only when one of the flags
            // below equals 1.
            recommend.gone()

            if(item.refund_rights?.toIntOrNull() == 1){
                recommend.visible()
                recommend.text = "不过包退"
            }

            // Checked after refund_rights, so a plan with both flags at 1 shows the forever text.
            // A null or non-numeric flag gives null and never equals 1.
            if(item.is_forever?.toIntOrNull() == 1){
                recommend.visible()
                recommend.text = "永久会员"
            }


            title.text = item.title ?: ""
            price.text = item.price ?: ""
            originalPrice.text = "原价￥${item.fake_price}"

            val selectedFill = ColorUtil.parseColor("#F3FAFF")
            val selectedStroke = ColorUtil.parseColor("#2372FB")
            val normalFill = ColorUtil.parseColor("#F8F8F8")
            val normalStroke = ColorUtil.parseColor("#D2D2D2")

            // Both branches set fill, stroke and a 2dp corner radius; only the colors differ.
            if (selectedPosition == holder.layoutPosition) {
                shapeView.shapeBuilder?.setSolidColor(selectedFill)?.strokeColor(selectedStroke)
                    ?.cornerRadius(DimenUtil.dpToPx(2))
                    ?.applyTo(shapeView)

            } else {
                shapeView.shapeBuilder?.setSolidColor(normalFill)?.strokeColor(normalStroke)
                    ?.cornerRadius(DimenUtil.dpToPx(2))
                    ?.applyTo(shapeView)
            }


            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                val vipItemItemAdapter = VipItemItemAdapter()
                adapter = vipItemItemAdapter
                item.intro?.let { vipItemItemAdapter.setList(it) }
                // A tap on an intro line clicks the card root, so the outer row's click handling
                // runs.
                vipItemItemAdapter.setOnItemClickListener { _, _, _ ->
                    root.performClick()
                }
            }
        }

    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

}
