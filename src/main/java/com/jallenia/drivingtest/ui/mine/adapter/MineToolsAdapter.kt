/*
 * Binds each MineToolBean into a row by setting its icon resource and its title text, and nothing
 * else.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import com.obsadex.drivingtest.databinding.ItemMineToolsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.hndrivingtest.school.R

class MineToolsAdapter : BaseQuickAdapter<MineToolBean, BaseDataBindingHolder<ItemMineToolsBinding>>(
    R.layout.item_mine_tools
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemMineToolsBinding>,
        item: MineToolBean
    ) {
        // With no data binding on the holder, the row is left unbound.
        holder.dataBinding?.apply {
            this.icon.setImageResource(item.icon)
            this.title.text = item.title
        }
    }
}
