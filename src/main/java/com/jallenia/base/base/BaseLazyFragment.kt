/*
 * Sets up a data-bound fragment in the same order as the activity base, but spreads the work over
 * the lifecycle. onCreateView only inflates. onViewCreated makes the view model and runs initView
 * and initDataObserver. onResume triggers lazyLoadData once. The loaded flag belongs to the
 * fragment instance, so a recreated view does not load again.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

/**
 * Fragment that inflates its layout through data binding and makes its view model, then calls
 * initView and initDataObserver; lazyLoadData runs once, the first time the fragment is shown.
 */
abstract class BaseLazyFragment<VM : ViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    /**
     * Set on the first visible resume and never cleared, so lazyLoadData runs at most once per
     * fragment instance.
     */
    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    open fun lazyLoadData() {}

    /** Pages that subscribe to events return true. */
    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(firstTypeArgument<VM>(this))
        if (regEvent()) EventBus.getDefault().register(this)
        initView()
        initDataObserver()
    }

    override fun onResume() {
        super.onResume()
        // A fragment that resumes while hidden does not load here; it loads only on a later
        // onResume that finds it shown.
        if (!loaded && isFragmentVisible()) {
            loaded = true
            lazyLoadData()
        }
    }

    /** True while the fragment is resumed and not hidden, as the current page of its host. */
    fun isFragmentVisible(): Boolean = isResumed && !isHidden

    override fun onDestroyView() {
        // Unregistering here pairs with registering in onViewCreated, so a view recreated from the
        // back stack can register again without being registered twice.
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
