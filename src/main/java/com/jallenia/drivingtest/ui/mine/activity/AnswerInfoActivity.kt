/*
 * Loads the Mine tab's statistics for subjects one and four through the shared view model. It
 * fills one included row layout per subject as each result arrives.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.ui.mine.viewmodel.MineFragmentViewModel
import com.obsadex.drivingtest.databinding.ActivityAnswerInfoBinding
import com.obsadex.drivingtest.databinding.IncludeAnswerInfoBinding

/** 答题信息: the user's answer and exam statistics of 科目一 and 科目四, as the Mine tab reads them. */
class AnswerInfoActivity : BusinessBaseActivity<MineFragmentViewModel, ActivityAnswerInfoBinding>() {

    override fun getLayoutId() = R.layout.activity_answer_info

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "答题信息"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        // Each subject's row fills on its own when its LiveData emits; neither row waits for the
        // other.
        mViewModel.loadAnswerAndExamCounts()
    }

    override fun initDataObserver() {
        mViewModel.stage1Stats.observe(this) { show(mDataBinding.subjectOne, it) }
        mViewModel.stage4Stats.observe(this) { show(mDataBinding.subjectFour, it) }
    }

    private fun show(row: IncludeAnswerInfoBinding, stats: StatisticsResult) {
        row.tvAnswerNum.text = stats.answer_num.toString()
        // Rates are shown as they arrive, followed by a percent sign, so 85 is shown as 85%.
        row.tvTrueRate.text = "${stats.answer_true_rate}%"
        row.tvExamNum.text = stats.exam_num.toString()
        row.tvPassRate.text = "${stats.exam_pass_rate}%"
    }
}
