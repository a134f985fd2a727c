/*
 * Binds one traffic-sign category per row: its name, its sign count and a horizontal strip of sign
 * images. The strip is a nested RecyclerView that receives a new layout manager and a new
 * TrafficSignSimpleAdapter on each bind. Each sign's banner becomes a TrafficSignSimpleBean.
 */
package com.jallenia.drivingtest.ui.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.databinding.ItemTrafficSignBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import com.hndrivingtest.school.R
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.DimenUtil
import unnamed.FeatureSwitch
import androidx.core.graphics.toColorInt

/**
 *  交通标志
 * 
 */
class TrafficSignAdapter :
    BaseQuickAdapter<TrafficSignBean, BaseDataBindingHolder<ItemTrafficSignBinding>>(
        R.layout.item_traffic_sign
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemTrafficSignBinding>, item: TrafficSignBean) {
        val binding = holder.dataBinding ?: return
        binding.c.text = item.name
        // For example a sign_count of 12 is shown as "12张".
        binding.b.text = item.sign_count.toString() + "张"

        val rv = binding.a
        // Replaced on every bind, so a recycled row always scrolls horizontally.
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)

        // Row views are reused, so checking the decoration count keeps the spacing from stacking
        // up. The transparent 20dp divider adds gaps only when FeatureSwitch.isEnabled() returns
        // true.
        if (rv.itemDecorationCount <= 0 && FeatureSwitch.isEnabled()) {
            val space = DimenUtil.dpToPx(20)
            rv.addItemDecoration(
                VerticalDividerItemDecoration.Builder(rv.context)
                    .size(space)
                    .color("#00000000".toColorInt())
                    .build()
            )
        }

        // If sign is null the strip gets an empty list and shows no images.
        val sub = ArrayList<TrafficSignSimpleBean>()
        item.sign?.forEach { signItem ->
            sub.add(TrafficSignSimpleBean(imgUrl = signItem.banner))
        }

        // A new adapter on each bind means the strip never shows images left over from a previous
        // category.
        val adapter = TrafficSignSimpleAdapter()
        adapter.setList(sub)
        rv.adapter = adapter
    }
}
