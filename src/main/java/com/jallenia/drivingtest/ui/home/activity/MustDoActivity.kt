/*
 * Lets a member of the stage open one of its two must-do question sets as practice. onResume loads
 * the sets only while the user has the stage, and the observer keeps the latest list. openSet
 * turns a set into a practice key plus its question ids for AnswerActivity. A tap by a non-member
 * goes to the membership screen, and a tap before the sets arrive does nothing.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.MustDoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.viewmodel.MustDoViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.obsadex.drivingtest.databinding.ActivityMustDoBinding
import unnamed.AppState
import unnamed.PracticeKeyBuilder

/** The stage's two must-do sets, for its members; others are sent to the membership screen. */
class MustDoActivity : BusinessBaseActivity<MustDoViewModel, ActivityMustDoBinding>() {
    companion object {
        fun startActivity(context: Context, stage: StageEnum) {
            context.startActivity(Intent(context, MustDoActivity::class.java).putExtra("STAGE", stage))
        }
    }

    private lateinit var stage: StageEnum
    private var sets: List<MustDoBean> = emptyList()

    override fun getLayoutId() = R.layout.activity_must_do

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initView() {
        stage = intent.getSerializableExtra("STAGE") as StageEnum? ?: StageEnum.STAGE1
        mDataBinding.titleBar.tvTitle.text = "必做题(${stage.title})"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.llMustDo1.setOnClickListener { openSet(0) }
        mDataBinding.llMustDo2.setOnClickListener { openSet(1) }
        mDataBinding.tvOpenVip.setOnClickListener { VipActivity.startActivity(this, stage) }
    }

    override fun initDataObserver() {
        // Replaced on each load, so a set opened after a return uses the fresh list.
        mViewModel.getSets().observe(this) { sets = it }
    }

    /** Loads the sets on every return, so a membership bought meanwhile opens them. */
    override fun onResume() {
        super.onResume()
        if (AppState.hasStage(stage)) mViewModel.loadSets(stage)
    }

    private fun openSet(index: Int) {
        if (!AppState.hasStage(stage)) {
            VipActivity.startActivity(this, stage)
            return
        }
        // Before the sets have loaded, or when fewer than two came, the tap is ignored.
        val set = sets.getOrNull(index) ?: return
        // The key is built from the set's number, the stage's subject and the current car type's
        // category.
        val key = PracticeKeyBuilder.buildKey(3, set.set, stage.subject, AppState.currentCarType().categoryId)
        // The ids are copied into an ArrayList, the type the starter takes; a set without ids
        // opens with an empty list.
        AnswerActivity.startActivity(this, ExamTypeEnum.LIAN_XI, key, ArrayList(set.question_ids.orEmpty()), stage)
    }
}
