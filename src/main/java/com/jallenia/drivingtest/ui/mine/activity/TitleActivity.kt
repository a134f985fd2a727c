/*
 * An abstract screen whose layout is only the shared title bar: initView puts the title passed to
 * the constructor into the bar and makes the back arrow finish the activity. Its view model holds
 * nothing and no data is observed.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import androidx.lifecycle.ViewModel
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.obsadex.drivingtest.databinding.ActivityTitleBinding

class TitleViewModel : ViewModel()

/** A screen that shows only the title bar with the label of the Mine tool that opened it. */
abstract class TitleActivity(private val title: String) : BusinessBaseActivity<TitleViewModel, ActivityTitleBinding>() {

    override fun getLayoutId() = R.layout.activity_title

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = title
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
    }

    override fun initDataObserver() {}
}
