/*
 * Receives the video list as a Serializable extra and the start index as an Int extra, then shows
 * one titled row per video with one marked as selected. play is the only place that changes the
 * selection: it sets the adapter's selectedPosition, redraws all rows and shows that video's url.
 */
package com.jallenia.drivingtest.ui.callvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.repository.bean.VideoBean
import com.jallenia.drivingtest.ui.home.adapter.VipVideoAdapter
import com.obsadex.drivingtest.databinding.ActivityVideoListBinding

/**
 * A list of videos with one current: it starts at the index it is given and a tap makes another
 * current. Playing is a renderer's work: the current video's address shows as text.
 */
class VideoListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoListBinding
    private val adapter = VipVideoAdapter()
    private var videos: List<VideoBean> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = "视频"
        binding.toolbar.ivBack.setOnClickListener { finish() }
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        videos = intent.getSerializableExtra(VIDEOS) as? List<VideoBean> ?: emptyList()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The rows are built from the same list in the same order, so a row position is also an
        // index into videos. An empty title becomes 视频 followed by its one-based number, for
        // example 视频3 at index 2.
        adapter.setList(videos.mapIndexed { i, v -> SbjOneVideoBean(v.title.ifEmpty { "视频${i + 1}" }, v.url) })
        adapter.setOnItemClickListener { _, _, pos -> play(pos) }
        play(intent.getIntExtra(POSITION, 0))
    }

    private fun play(position: Int) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        binding.tvUrl.text = videos[position].url
    }

    companion object {
        private const val VIDEOS = "VIDEOS"
        private const val POSITION = "POSITION"

        /**
         * Takes an ArrayList because putExtra needs a Serializable, and an ArrayList of
         * Serializable beans is one.
         */
        fun startActivity(context: Context, videos: ArrayList<VideoBean>, pos: Int) {
            context.startActivity(Intent(context, VideoListActivity::class.java).putExtra(VIDEOS, videos).putExtra(POSITION, pos))
        }
    }
}
