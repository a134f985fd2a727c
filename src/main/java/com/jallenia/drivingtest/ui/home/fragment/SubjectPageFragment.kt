/*
 * A home tab page for one stage, with one subclass per stage that only fixes the stage. The stage
 * picks the adapter, the view model reloads the rows on every resume, and the adapter's providers
 * call back into this fragment through ClickCallback and TabClickListener. Those callbacks open
 * practice, the wrong and favourite lists, transcripts, topic tests, the VIP screens, the mock
 * exam or the video list, each given this page's stage. Practice uses the question ids, and a tab
 * uses the videos, that the view model holds from its last load.
 */
package com.jallenia.drivingtest.ui.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.hndrivingtest.school.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.callvideo.VideoListActivity
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.home.adapter.SubjectFourAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectOneAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectThreeAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoAdapter
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider
import com.jallenia.drivingtest.ui.home.provider.asVideoBeans
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectViewModel
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.obsadex.drivingtest.databinding.FragmentSubjectBinding
import unnamed.AppState
import unnamed.PracticeKeyBuilder

/**
 * A subject page of the home tab: its adapter over the rows the view model loads each time the page
 * is shown; the head's entries open their screens, an exam item's video the video list.
 */
abstract class SubjectPageFragment(private val stage: StageEnum) : BaseLazyFragment<SubjectViewModel, FragmentSubjectBinding>(),
    SubjectOneTopProvider.ClickCallback, SubjectTwoCenterProvider.TabClickListener {

    /**
     * Lazy, because the adapters take this fragment as their callbacks. STAGE1, and any stage not
     * listed, gets SubjectOneAdapter; stage four and that default take the fragment as both
     * callback kinds.
     */
    private val adapter: BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel> by lazy {
        when (stage) {
            StageEnum.STAGE2 -> SubjectTwoAdapter(this)
            StageEnum.STAGE3 -> SubjectThreeAdapter(this)
            StageEnum.STAGE4 -> SubjectFourAdapter(this, this)
            else -> SubjectOneAdapter(this, this)
        }
    }

    override fun getLayoutId() = R.layout.fragment_subject

    override fun initView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
        // Each list of rows replaces the adapter's data.
        mViewModel.rows().observe(this) { adapter.setList(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so changes made on other screens show on return.
        mViewModel.loadRows(stage)
    }

    /** In order, or shuffled; nothing until the question ids have come. */
    private fun practice(shuffled: Boolean) {
        // The ids the view model holds from its last load; empty until then.
        val ids = mViewModel.getQuestionIds()
        if (ids.isEmpty()) return
        val key = PracticeKeyBuilder.buildKey(if (shuffled) 4 else 1, 0, stage.subject, AppState.currentCarType().categoryId)
        // shuffled() makes a fresh random order on every call, and the ids are copied into an
        // ArrayList for the starter.
        AnswerActivity.startActivity(requireContext(), ExamTypeEnum.LIAN_XI, key, ArrayList(if (shuffled) ids.shuffled() else ids), stage)
    }

    override fun onPracticeClick() = practice(false)

    override fun onReviewClick() = practice(true)

    override fun onCollectClick() {
        WrongAndCollectActivity.startActivity(requireContext(), false, stage)
    }

    /**
     * Favourites and collect open the same list.
     */
    override fun onFavoriteClick() = onCollectClick()

    override fun onWrongClick() {
        WrongAndCollectActivity.startActivity(requireContext(), true, stage)
    }

    /**
     * History and record both open the transcripts.
     */
    override fun onHistoryClick() = onRecordClick()

    override fun onRecordClick() {
        TranscriptsActivity.startActivity(requireContext(), stage)
    }

    override fun onSpecialClick() {
        ClassifyTestActivity.startActivity(requireContext(), stage)
    }

    override fun onBannerClick() {
        // Continue is offered on every stage but four.
        VipProgrammeActivity.startActivity(requireContext(), stage != StageEnum.STAGE4)
    }

    override fun onVipClick() {
        VipActivity.startActivity(requireContext(), stage)
    }

    override fun onMockExamClick() {
        MockExamActivity.startActivity(requireContext(), stage)
    }

    override fun onTabClick(position: Int) {
        // position indexes into the same videos the provider showed, converted by asVideoBeans.
        VideoListActivity.startActivity(requireContext(), mViewModel.getVideos().asVideoBeans(), position)
    }
}

/**
 * Each subclass only fixes the stage; newInstance just constructs it.
 */
class SubjectOneFragment : SubjectPageFragment(StageEnum.STAGE1) {
    companion object {
        fun newInstance() = SubjectOneFragment()
    }
}

class SubjectTwoFragment : SubjectPageFragment(StageEnum.STAGE2) {
    companion object {
        fun newInstance() = SubjectTwoFragment()
    }
}

class SubjectThreeFragment : SubjectPageFragment(StageEnum.STAGE3) {
    companion object {
        fun newInstance() = SubjectThreeFragment()
    }
}

class SubjectFourFragment : SubjectPageFragment(StageEnum.STAGE4) {
    companion object {
        fun newInstance() = SubjectFourFragment()
    }
}
