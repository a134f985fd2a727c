/*
 * Binds a row whose data is a list of SbjOneVideoBean as a horizontal strip of tabs over a
 * two-column grid. Both are fed the same list, so an index means the same video in each. Each bind
 * builds fresh adapters, and only the highlighted tab lives in the provider, so it survives
 * rebinding. Taps on either list report the index through TabClickListener.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoCenterListAdapter
import com.jallenia.drivingtest.ui.home.adapter.VipVideoAdapter
import com.obsadex.drivingtest.databinding.ItemSubjectTwoCenterBinding

/**
 * The exam items of subject two (data: its videos): a tab strip of their titles, the last tapped
 * one highlighted, over a grid of the videos. A tap on a tab or a tile goes to the listener with the
 * video's index.
 */
open class SubjectTwoCenterProvider(private val tabClickListener: TabClickListener) : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    interface TabClickListener {
        fun onTabClick(position: Int)
    }

    open val title = "科目二考试项目"

    /**
     * Index of the highlighted tab, kept across binds and shared by every row this provider binds.
     */
    private var selected = 0

    override val layoutId: Int
        get() = R.layout.item_subject_two_center

    /**
     * Rows of type 1 in the multi adapter are bound by this provider.
     */
    override val itemViewType: Int = 1

    inner class ViewHolder(val binding: ItemSubjectTwoCenterBinding) : BaseViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ViewHolder(ItemSubjectTwoCenterBinding.inflate(LayoutInflater.from(context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        if (helper !is ViewHolder) return
        /**
         * as? checks only that data is a List, not its elements; a row with other data is left
         * unbound.
         */
        val videos = item.data as? List<SbjOneVideoBean> ?: return
        helper.binding.tvTitle.text = title
        val tabs = VipVideoAdapter()
        tabs.selectedPosition = selected
        /**
         * A tab tap moves the highlight, redraws the strip and reports the index.
         */
        tabs.setOnItemClickListener { _, _, pos ->
            selected = pos
            tabs.selectedPosition = pos
            tabs.notifyDataSetChanged()
            tabClickListener.onTabClick(pos)
        }
        helper.binding.rvTabs.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        helper.binding.rvTabs.adapter = tabs
        tabs.setList(videos)

        val list = SubjectTwoCenterListAdapter()
        /**
         * A tile tap reports its index but leaves the highlight where it is.
         */
        list.setOnItemClickListener { _, _, pos -> tabClickListener.onTabClick(pos) }
        helper.binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        helper.binding.recyclerView.adapter = list
        list.setList(videos)
    }
}
