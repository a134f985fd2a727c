/*
 * Loads membership combos for the screen and carries a purchase through order, payment and
 * opening. buy creates an order and hands its id and amount to PayStandIn with the chosen pay way.
 * On a paid result it calls openVip, which tells the backend and then reads the user again. That
 * user is saved into AppState, an ad refresh is posted on EventBus, and vipOpened is set. Each
 * failing step shows its message and stops the chain.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.billing.PayStandIn
import com.jallenia.drivingtest.event.AdRefreshEvent
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipComboModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AppRepository
import unnamed.AppState
import unnamed.checkError
import unnamed.handleSuccess

class VipViewModel : BaseViewModel<AppRepository>() {

    private val combos = MutableLiveData<List<VipComboModel>>()
    private val vipOpened = MutableLiveData<Boolean>()

    fun getCombos(): LiveData<List<VipComboModel>> = combos

    fun vipOpened(): LiveData<Boolean> = vipOpened

    /** The combos of the current car type that cover the stage. */
    fun loadCombos(stage: StageEnum) {
        viewModelScope.launch {
            repository.getVipCombos(AppState.currentCarType().categoryId, stage.subject)
                .handleSuccess { combos.value = it }.checkError()
        }
    }

    /**
     * Orders the combo and pays it through WeChat Pay or Alipay. Only a paid order opens the
     * membership at the backend; then the user with it is saved and the ads refresh.
     */
    fun buy(activity: Activity, isWX: Boolean, combo: VipComboModel) {
        viewModelScope.launch {
            val categoryId = AppState.currentCarType().categoryId
            // A combo without an id is ordered as id 0.
            repository.createOrder(combo.id ?: 0, categoryId).handleSuccess { order ->
                PayStandIn.pay(activity, isWX, order.order_id.toString(), order.amount) { paid ->
                    if (paid) openVip(order.order_id) else ToastUtil.showShort("支付未完成，会员未开通")
                }
            }.checkError()
        }
    }

    private fun openVip(orderId: Int) {
        viewModelScope.launch {
            repository.openVip(orderId).handleSuccess {
                // The saved login info is replaced with the user read after opening, so hasStage
                // and isMember see the new membership.
                repository.getUserInfo().handleSuccess { user ->
                    AppState.saveLoginInfo(user)
                    EventBus.getDefault().post(AdRefreshEvent())
                    // Set only after the user is saved, so the screen closes on a state that
                    // already counts as a member.
                    vipOpened.value = true
                }.checkError()
            }.checkError()
        }
    }
}
