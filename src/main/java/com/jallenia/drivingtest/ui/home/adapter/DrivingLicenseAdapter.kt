/*
 * Lists driving-licence topics, each row showing its title and an icon that getLicenseIcon picks
 * from the title.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemDrivingLicenseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.hndrivingtest.school.R

class DrivingLicenseAdapter : BaseQuickAdapter<DrivingLicenseBean, BaseDataBindingHolder<ItemDrivingLicenseBinding>>(
    R.layout.item_driving_license
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDrivingLicenseBinding>,
        item: DrivingLicenseBean) {
        holder.dataBinding?.run {
            ivItemDrivingLicense.setImageResource(getLicenseIcon(item.title))
            // A null title leaves the text view empty.
            tvItemDrivingLicense.text = item.title
        }
    }

    /**
     * Matches the exact title strings. Any other title, null included, gets ic_driving_license1,
     * so an unlisted topic still shows an icon.
     */
    private fun getLicenseIcon(title: String?): Int {
        return when (title) {
            "驾驶事项" -> R.drawable.ic_driving_license5
            "上路事项" -> R.drawable.ic_driving_license4
            "交通法规" -> R.drawable.ic_driving_license7
            "驾驶技巧" -> R.drawable.ic_driving_license6
            "遗失挂失" -> R.drawable.ic_driving_license2
            "驾照换证" -> R.drawable.ic_driving_license3
            else -> R.drawable.ic_driving_license1
        }
    }

}
