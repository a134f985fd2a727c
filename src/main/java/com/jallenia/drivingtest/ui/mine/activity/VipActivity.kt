/*
 * Lists the membership combos for one stage, shows the price of the selected one and pays through
 * a dialog. initView reads the stage from the intent, wires the list and buttons, then asks
 * VipViewModel to load the combos. The combos observer selects the first combo and shows its
 * price. The open button builds a dialog over the same combos, and its callback hands the pay way
 * and combo to VipViewModel.buy. When the view model reports the membership open, the dialog is
 * dismissed, a toast is shown and the screen closes.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hndrivingtest.school.R
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter
import com.jallenia.drivingtest.ui.mine.adapter.VipAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.VipViewModel
import com.jallenia.drivingtest.util.DialogHelper
import com.jallenia.drivingtest.util.PricePeriodSpan
import com.jallenia.drivingtest.util.PurchaseAgreementSpan
import com.obsadex.drivingtest.databinding.ActivityVipBinding
import unnamed.span

/** The membership combos of the car type for a stage; paying opens the membership. */
class VipActivity : BusinessBaseActivity<VipViewModel, ActivityVipBinding>() {
    companion object {
        fun startActivity(context: Context, stage: StageEnum) {
            // The stage travels as a Serializable extra under "STAGE", which initView reads back.
            context.startActivity(Intent(context, VipActivity::class.java).putExtra("STAGE", stage))
        }
    }

    private val adapter = VipAdapter()
    private var payDialog: Dialog? = null

    override fun getLayoutId() = R.layout.activity_vip

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        // With no extra, or a null one, the screen falls back to stage 1.
        val stage = intent.getSerializableExtra("STAGE") as StageEnum? ?: StageEnum.STAGE1
        mDataBinding.toolbar.tvTitle.text = "开通会员(${stage.title})"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.rvVip.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvVip.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            // Every row is redrawn, so the previous row loses its highlight and the tapped one
            // gains it.
            adapter.notifyDataSetChanged()
            showPrice(adapter.getItem(position))
        }
        mDataBinding.tvAgreement.text = span(PurchaseAgreementSpan).build()
        mDataBinding.tvOpen.setOnClickListener { openPayDialog() }
        mViewModel.loadCombos(stage)
    }

    override fun initDataObserver() {
        mViewModel.getCombos().observe(this) {
            // The selection is reset before the list is replaced, so a reload never keeps a
            // position past the new end.
            adapter.setSelectedPosition(0)
            adapter.setList(it)
            it.firstOrNull()?.let { combo -> showPrice(combo) }
        }
        mViewModel.vipOpened().observe(this) {
            payDialog?.dismiss()
            ToastUtil.showShort("会员开通成功")
            finish()
        }
    }

    private fun showPrice(combo: VipComboModel) {
        mDataBinding.tvPrice.text = span(PricePeriodSpan(combo)).build()
    }

    /** Choosing a combo and the way to pay happens in the dialog; a tap on its pay button pays. */
    private fun openPayDialog() {
        // With no combos loaded yet there is nothing to pay for, so the tap does nothing.
        if (adapter.data.isEmpty()) return
        val dialogAdapter = DialogVipAdapter()
        dialogAdapter.setList(adapter.data)
        // The dialog is kept so that the vipOpened observer can dismiss it once the membership is
        // open.
        payDialog = DialogHelper.showOpenVipDialog(this, dialogAdapter) { isWX, combo ->
            mViewModel.buy(this, isWX, combo)
        }
    }
}
