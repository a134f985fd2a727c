/*
 * Binds the rows of type 2 and builds a new grid adapter on every bind. asVideoBeans turns the
 * videos into VideoBeans, both for VideoListActivity and for the subject page's tab clicks. In
 * that conversion the id is the position as text, so the second video gets "1". A null title or
 * url becomes empty, the url fills two fields and the other three fields are empty.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.repository.bean.VideoBean
import com.jallenia.drivingtest.ui.callvideo.VideoListActivity
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoListAdapter
import com.obsadex.drivingtest.databinding.ItemSubjectTwoListBinding

/** A two-column grid of SbjOneVideoBean; a tile opens VideoListActivity with them all at its index. */
class SubjectTwoListProvider : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    override val layoutId: Int
        get() = R.layout.item_subject_two_list

    override val itemViewType: Int = 2

    inner class ViewHolder(val binding: ItemSubjectTwoListBinding) : BaseViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ViewHolder(ItemSubjectTwoListBinding.inflate(LayoutInflater.from(context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        if (helper !is ViewHolder) return
        /**
         * A row whose data is not a List is left unbound.
         */
        val videos = item.data as? List<SbjOneVideoBean> ?: return
        val adapter = SubjectTwoListAdapter()
        /**
         * The whole row of videos goes with the tapped index, not just the one video.
         */
        adapter.setOnItemClickListener { _, _, pos ->
            VideoListActivity.startActivity(context, videos.asVideoBeans(), pos)
        }
        helper.binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        helper.binding.recyclerView.adapter = adapter
        adapter.setList(videos)
    }
}

/** The videos as the video list takes them. */
fun List<SbjOneVideoBean>.asVideoBeans() = mapIndexedTo(arrayListOf()) { i, v ->
    VideoBean(i.toString(), v.title.orEmpty(), v.url.orEmpty(), v.url.orEmpty(), "", "", "")
}
