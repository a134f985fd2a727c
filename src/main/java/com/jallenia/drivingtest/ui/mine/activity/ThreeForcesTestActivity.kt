/*
 * Lists the test's items with a single expandable selection and starts the exam with a random
 * sample of the test's question ids. The view model supplies both the items and the ids. The ids
 * are fetched only when start is tapped, so each start draws a fresh order.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.SanLiKaoShiAnswerActivity
import com.jallenia.drivingtest.ui.mine.adapter.ThreeForcesAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.ThreeForcesTestViewModel
import com.obsadex.drivingtest.databinding.ActivityThreeForcesTestBinding
import unnamed.CollectionUtils

/** 三力测试: what the test is, a tap opening one item; the start button begins the exam. */
class ThreeForcesTestActivity : BusinessBaseActivity<ThreeForcesTestViewModel, ActivityThreeForcesTestBinding>() {

    private val adapter = ThreeForcesAdapter()

    override fun getLayoutId(): Int = R.layout.activity_three_forces_test

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.toolbar.tvTitle.text = "三力测试"
        mDataBinding.rvThreeForces.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvThreeForces.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = if (adapter.selectedPosition == position) -1 else position
            // The whole list is redrawn because both the old and the new position change.
            adapter.notifyDataSetChanged()
        }
        // The exam takes at most 20 of the test's questions, in a random order.
        mDataBinding.tvStart.setOnClickListener {
            // The exam screen opens from the callback, only after the ids have arrived.
            mViewModel.getQuestionIds { ids ->
                SanLiKaoShiAnswerActivity.startActivity(this, ExamTypeEnum.SAN_LI_KAO_SHI, "9_9_9_9_1",
                    ArrayList(CollectionUtils.limit(CollectionUtils.reordered(ids), 20)), StageEnum.STAGE1)
            }
        }
        mViewModel.loadItems()
    }

    override fun initDataObserver() {
        mViewModel.getItems().observe(this) { adapter.setList(it) }
    }
}
