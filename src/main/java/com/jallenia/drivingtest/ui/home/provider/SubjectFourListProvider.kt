/*
 * Binds a home-list row whose data is a list of SkillVideoBean into a two-column grid, and opens
 * VideoListActivity when a cell is tapped. onCreateViewHolder wraps the inflated view binding in
 * the inner ViewHolder, and convert draws only into that holder type. On every bind, convert sets
 * a fresh layout manager and adapter, adds spacing once per RecyclerView and hands the adapter a
 * copy of the list. The click handler rebuilds the whole list as VideoBean entries and passes on
 * the tapped position.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.drivingtest.databinding.ItemSubjectFourListBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.SkillVideoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VideoBean
import com.jallenia.drivingtest.ui.callvideo.VideoListActivity
import com.jallenia.drivingtest.ui.home.adapter.SubjectOneListAdapter
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.hndrivingtest.school.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import unnamed.DimenUtil

class SubjectFourListProvider : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    override val layoutId: Int
        get() = R.layout.item_subject_four_list

    /**
     * The multi-type adapter sends models of view type 1 to this provider.
     */
    override val itemViewType: Int = 1

    inner class ViewHolder(val binding: ItemSubjectFourListBinding) :
        BaseViewHolder(binding.root)

    /**
     * Passing false for attachToRoot lets the RecyclerView attach the row itself, while the parent
     * still supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewHolder(
            ItemSubjectFourListBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        if (helper is ViewHolder) {
            val binding = helper.binding
            // Only the List part of this cast is checked at runtime. Data that is not a List makes
            // listData null, and the row is then left as it was last bound.
            val listData: List<SkillVideoBean>? = item.data as? List<SkillVideoBean>
            if (listData != null) {
                val recyclerView = binding.recyclerView
                val layoutManager = GridLayoutManager(recyclerView.context, 2)
                recyclerView.layoutManager = layoutManager
                // Rows are recycled and rebound, so this guard stops a second spacing decoration
                // from stacking on the same RecyclerView.
                if (recyclerView.itemDecorationCount == 0) {
                    val itemDecoration = GridDividerItemDecoration(
                        2,
                        DimenUtil.dpToPx(10),
                        DimenUtil.dpToPx(10)
                    )
                    recyclerView.addItemDecoration(itemDecoration)
                }
                val adapter = SubjectOneListAdapter(StageEnum.STAGE4)
                recyclerView.adapter = adapter
                adapter.setOnItemClickListener { adapter, view, pos ->

                    val videoList = arrayListOf<VideoBean>()
                    // Each bean becomes a VideoBean with its id string and its url in two slots
                    // and empty strings elsewhere. List order is kept, so pos indexes the same
                    // entry.
                    listData.forEachIndexed { index, bean ->
                        videoList.add(
                            VideoBean(
                                listData[index].id.toString(),
                                "",
                                listData[index].url.toString(),
                                listData[index].url.toString(),
                                "",
                                "",
                                ""
                            )
                        )
                    }
                    // Tapping the third cell passes pos 2, so the activity receives every entry
                    // and starts at index 2.
                    VideoListActivity.startActivity(recyclerView.context, videoList, pos)
                }
                adapter.setList(listData.toMutableList())

            }
        }
    }
}
