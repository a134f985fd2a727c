package com.jallenia.drivingtest.ui.mine.activity

import android.content.Intent
import android.view.View
import com.hndrivingtest.school.R
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.obsadex.drivingtest.databinding.ActivitySetBinding

/** 设置: the agreements that the login screen opens, and the question-bank choice. */
class SetActivity : BusinessBaseActivity<TitleViewModel, ActivitySetBinding>() {

    override fun getLayoutId() = R.layout.activity_set

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "设置"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.tvAgreement.setOnClickListener {
            WebViewActivity.start(this, "http://drivingtest.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
        }
        mDataBinding.tvPolicy.setOnClickListener {
            WebViewActivity.start(this, "http://drivingtest.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
        }
        mDataBinding.tvBank.setOnClickListener { startActivity(Intent(this, ConfigurationSelectionActivity::class.java)) }
    }

    /**
     * The screen has no data of its own to observe.
     */
    override fun initDataObserver() {}
}
