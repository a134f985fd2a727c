/*
 * Shows the logged-in user's profile from AppState and routes edits through
 * PersonActivityViewModel. Values are read once in initView, so a change made elsewhere shows only
 * after reopening. A new nickname reaches AppState and the screen only once the view model
 * confirms it. Logging out posts AdRefreshEvent, as login does, before closing.
 */
package com.jallenia.drivingtest.ui.mine.activity

import com.bumptech.glide.Glide
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.event.AdRefreshEvent
import com.jallenia.drivingtest.ui.mine.viewmodel.PersonActivityViewModel
import com.jallenia.drivingtest.util.DialogHelper
import com.obsadex.drivingtest.databinding.ActivityPersonBinding
import org.greenrobot.eventbus.EventBus
import unnamed.AppState

/** The logged-in user's avatar, id, nickname and mobile; the nickname can be changed, and the user can log out. */
class PersonActivity : BusinessBaseActivity<PersonActivityViewModel, ActivityPersonBinding>() {

    override fun getLayoutId() = R.layout.activity_person

    override fun statusBarView() = mDataBinding.titleBar.vStatusBar

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "个人信息"
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        // The default avatar shows while the image loads.
        Glide.with(this).load(AppState.avatarUrl()).placeholder(R.drawable.icon_default_avatar).into(mDataBinding.ivHead)
        mDataBinding.tvId.text = "ID：${AppState.userId()}"
        mDataBinding.tvNickName.text = AppState.nickname()
        mDataBinding.tvMobile.text = AppState.mobile()
        mDataBinding.rlNick.setOnClickListener {
            DialogHelper.showNicknameDialog(this) { mViewModel.doModifyNickName(it) }
        }
        mDataBinding.tvLogout.setOnClickListener {
            DialogHelper.showUserLogoutConfirmDialog(this) { mViewModel.logout() }
        }
    }

    override fun initDataObserver() {
        mViewModel.nickName.observe(this) {
            AppState.saveNickname(it)
            mDataBinding.tvNickName.text = it
        }
        mViewModel.logoutDone.observe(this) {
            EventBus.getDefault().post(AdRefreshEvent())
            finish()
        }
    }
}
