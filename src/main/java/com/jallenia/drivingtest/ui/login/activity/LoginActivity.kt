/*
 * Logs the user in with a phone number and an SMS code, or through WeChat authorization, and both
 * routes first require the agreement toggle to be ticked. Tapping the send button checks the phone
 * number and asks the view model to send an SMS. When that succeeds, a 60-second countdown runs on
 * the button and the code field gets focus. The login button checks both fields and calls
 * loginWithPhone. A WeChat code arrives later as a LoginCodeEvent on the main thread, and a
 * successful login from either route closes the screen.
 */
package com.jallenia.drivingtest.ui.login.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.obsadex.drivingtest.databinding.ActivityLoginBinding
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.event.LoginCodeEvent
import com.jallenia.drivingtest.ui.login.viewmodel.LoginActivityViewModel
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.drivingtest.util.WXWrapper
import com.jallenia.drivingtest.util.onClick
import com.hndrivingtest.school.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.invisible
import unnamed.isPhone
import unnamed.setDrawable
import unnamed.span
import androidx.core.graphics.toColorInt
import unnamed.visible

class LoginActivity : BusinessBaseActivity<LoginActivityViewModel, ActivityLoginBinding>() {

    /**
     * Milliseconds of the last tap on the send button, updated even when the tap is rejected, so
     * steady rapid tapping stays ignored.
     */
    private var lastSendTime: Long = 0
    private var agreed: Boolean = false //是否同意隐私政策

    /**
     * Seconds left on the resend countdown; 60 means idle, and any lower value blocks a new send
     * in initListener.
     */
    private var countdown = 60
    private var codeSent = false

    override fun regEvent(): Boolean {
        return true
    }


    override fun initDataObserver() {

        // Fires only after the SMS request succeeds, so the countdown and the code field's focus
        // follow a confirmed send.
        mViewModel.sendSmsSuccess().observe(this) {
            startCountdown() //开始倒计时
            codeSent = true //发送验证码成功后设置为true
            mDataBinding.etCode.isFocusable = true
            mDataBinding.etCode.isFocusableInTouchMode = true
            mDataBinding.etCode.requestFocus()
        }

        mViewModel.loginSuccess().observe(this) {
            onBackPressed()
        }
    }


    /**
     * Each call shows the current value, decrements it and schedules itself one second later on
     * the button. A call with 60 shows "60S" and leaves 59, and a call with 1 shows "1S" and
     * leaves 0. The next call then restores the label, clears codeSent and resets the counter to
     * 60.
     */
    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        if (countdown == 0) {
            mDataBinding.tvSendSms.text = "获取"
            codeSent = false
            countdown = 60
            return
        }

        mDataBinding.tvSendSms.text = "${countdown}S"

        countdown--
        mDataBinding.tvSendSms.postDelayed({ startCountdown() }, 1000)
    }

    override fun initView() {
        // The layout text is used as a format pattern, and the app name fills its placeholder.
        val tipsFormat = mDataBinding.tvAppTips.text.toString()
        mDataBinding.tvAppTips.text = String.format(tipsFormat, "驾考秘典")

        mDataBinding.toolbar.apply {
            //初始化标题栏
            ivBack.setOnClickListener {
                onBackPressed()
            }
            ivBack.setImageResource(R.drawable.ic_back_white)
            tvTitle.text = "登录"
            tvTitle.setTextColor(
                "#FFFFFF".toColorInt()
            )
        }


        // The two styled titles open the service and policy pages in a WebView, with the app
        // channel as a query parameter.
        mDataBinding.tvAgreement.text = span {
            text("我已阅读并同意")
            text("《用户协议》") {
                color("#2372FB".toColorInt())
                onClick {
                    WebViewActivity.start(requireActivity(), "http://drivingtest.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                }
            }
            text("和")
            text("《隐私政策》") {
                color("#2372FB".toColorInt())
                onClick {
                    WebViewActivity.start(requireActivity(), "http://drivingtest.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                }
            }
            text("，未注册的手机号将自动创建驾考秘典账号")

        }.build()

        if (ProjectConfig.config.showWechat()) {
            mDataBinding.btWxLogin.visible()
        } else {
            mDataBinding.btWxLogin.invisible()
        }

        //微信登录
        mDataBinding.btWxLogin.setOnClickListener {
            if (agreed) {
                WXWrapper(requireContext()).requestAuth("login")
            } else {
                ToastUtil.showShort("请先勾选同意相关协议")
            }
        }

        //是否阅读并同意
        mDataBinding.tvAgreement.setOnClickListener {
            // The whole agreement text acts as the checkbox: each tap flips agreed and swaps the
            // radio drawable to match.
            agreed = !agreed
            mDataBinding.tvAgreement.setDrawable(
                if (agreed) {
                    R.drawable.icon_radio_selected
                } else {
                    R.drawable.icon_radio
                }
            )
        }

        // The link movement method lets clickable parts of the text receive taps, and the
        // transparent highlight hides the tap background.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT

        mDataBinding.btLogin.setOnClickListener { //登录

            if (agreed) {
                // Only emptiness is checked here; the phone format is checked at send time.
                if (mDataBinding.etPhone.text.toString().length == 0) {
                    ToastUtil.showShort("请输入手机号")
                    return@setOnClickListener
                }

                if (mDataBinding.etCode.text.toString().length == 0) {
                    ToastUtil.showShort("请输入验证码")
                    return@setOnClickListener
                }
                mViewModel.loginWithPhone(
                    mDataBinding.etPhone.text.toString(),
                    mDataBinding.etCode.text.toString()
                )
            } else {
                ToastUtil.showShort("请先勾选同意相关协议")
            }
        }

        initListener()

    }

    override fun getLayoutId() = R.layout.activity_login

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar

    private fun initListener() {
        //获取验证码
        mDataBinding.tvSendSms.onClick {
            // Guards run in order: taps within 500 ms, a running countdown, an invalid phone, then
            // an already sent code.
            if (System.currentTimeMillis() - lastSendTime < 500) {
                lastSendTime = System.currentTimeMillis()
                return@onClick
            }

            if (countdown < 60) {
                lastSendTime = System.currentTimeMillis()
                return@onClick
            }

            lastSendTime = System.currentTimeMillis()
            if (!mDataBinding.etPhone.text.toString().isPhone()) {
                ToastUtil.showShort("请输入正确的手机号")
                return@onClick
            }

            if (!codeSent) {
                //如果验证码还未发送，则发送验证码
                mViewModel.sendSms(mDataBinding.etPhone.text.toString())
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: LoginCodeEvent) {
        // Only type 1 with a non-empty code starts a login; other types are ignored.
        if (messageEvent.code.isNotEmpty()) {
            when (messageEvent.type) {
                1 -> mViewModel.loginWithCode(messageEvent.code)
            }
        }
    }
}
