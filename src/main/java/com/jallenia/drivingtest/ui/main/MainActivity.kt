/*
 * Hosts the three main tabs in one container and switches them with transactions that hide the
 * other tabs, so each page keeps its state once added. Tabs change on clicks and on SwitchTabEvent
 * posts. On a first start it shows the agreement dialog, stores the acceptance, and then shows the
 * location hint, whose two buttons both post a LocationEvent.
 */
package com.jallenia.drivingtest.ui.main

import com.hndrivingtest.school.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.event.LocationEvent
import com.jallenia.drivingtest.event.SwitchTabEvent
import com.jallenia.drivingtest.ui.brush.BrushFragment
import com.jallenia.drivingtest.ui.home.fragment.HomeFragment
import com.jallenia.drivingtest.ui.mine.fragment.MineFragment
import com.jallenia.drivingtest.util.DialogHelper
import com.obsadex.drivingtest.databinding.ActivityMainBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The launcher: Home, Brush and Mine as tabs; the first start asks for the agreement. */
class MainActivity : AdBaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Created once, and in the same order as tabs: index 0, 1 and 2 must refer to the same page in
     * both lists.
     */
    private val fragments by lazy { listOf(HomeFragment(), BrushFragment(), MineFragment()) }
    private val tabs by lazy { listOf(mDataBinding.tabHome, mDataBinding.tabBrush, mDataBinding.tabMine) }

    override fun getLayoutId() = R.layout.activity_main

    override fun regEvent() = true

    override fun initView() {
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { switchTab(index) } }
        switchTab(0)
        // The flag is saved only in the dialog's accept callback, so the dialog comes back on
        // every start until it is accepted.
        if (!MMKVUtil.get(AGREED, false)) {
            DialogHelper.showAgreementDialog(this, true) {
                MMKVUtil.save(AGREED, true)
                DialogHelper.showHomeLocationHintDialog(this, { postLocation() }, { postLocation() })
            }
        }
    }

    override fun initDataObserver() {}

    private fun postLocation() = EventBus.getDefault().post(LocationEvent())

    /** Shows the tab's page, adding it the first time so that it loads when first shown. */
    fun switchTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // For example, the first switch to index 1 hides Home, adds Brush, and leaves Mine alone
        // because it was never added.
        fragments.forEachIndexed { i, fragment ->
            when {
                i != index -> if (fragment.isAdded) transaction.hide(fragment)
                fragment.isAdded -> transaction.show(fragment)
                else -> transaction.add(R.id.fl_container, fragment)
            }
            tabs[i].isSelected = i == index
        }
        // commitNow applies the change at once, so a quick second switch already sees isAdded true
        // and does not add the page twice.
        transaction.commitNow()
    }

    /**
     * Delivered on the main thread, where fragment transactions have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: SwitchTabEvent) = switchTab(event.index)

    companion object {
        private const val AGREED = "agreed_privacy"
    }
}
