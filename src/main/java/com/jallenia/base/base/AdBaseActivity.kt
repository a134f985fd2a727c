/*
 * Fixes one start-up order for every screen. It binds the layout, creates the view model of the
 * class named as the first type argument, and sizes the status-bar view. It then registers with
 * EventBus when asked, and only then calls initView and initDataObserver. Both hooks can therefore
 * rely on mDataBinding and mViewModel, which do not exist before onCreate.
 */
package com.jallenia.base.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.openadsdk.FeedAdLoader
import org.greenrobot.eventbus.EventBus

/**
 * Activity that sets its layout through data binding, makes its view model, sizes its status-bar
 * view, then calls initView and initDataObserver; it can show a feed ad in a container.
 */
abstract class AdBaseActivity<VM : ViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    /** Pages that subscribe to events return true. */
    open fun regEvent(): Boolean = false

    /** The view that stands in for the status bar, sized to its height; null when there is none. */
    open fun statusBarView(): View? = null

    fun requireContext(): Context = this

    fun requireActivity(): Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // The class comes from reflection on the subclass's generic superclass. For AnswerActivity
        // that superclass is BusinessBaseActivity<AnswerViewModel, ActivityAnswerBinding>, so
        // AnswerViewModel is created and scoped to this activity.
        mViewModel = ViewModelProvider(this).get(firstTypeArgument<VM>(this))
        statusBarView()?.let { view ->
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            val params = view.layoutParams
            // A missing system dimension, or a view with no layout params yet, leaves the view's
            // height as it was.
            if (id != 0 && params != null) {
                params.height = resources.getDimensionPixelSize(id)
                view.layoutParams = params
            }
        }
        if (regEvent()) EventBus.getDefault().register(this)
        initView()
        initDataObserver()
    }

    /** Shows a feed ad in [container], replacing what it held. */
    fun adStartFeed(container: FrameLayout) {
        FeedAdLoader.showFeedAd(container)
    }

    override fun onDestroy() {
        // regEvent is asked again here, so it must give the same answer for the whole life of the
        // page, or registration and unregistration no longer pair up.
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
