/*
 * Receives WeChat's callback intent and lets the SDK route it to onReq or onResp, then closes at
 * once. Only a successful login authorisation leaves a trace: its code goes out over EventBus to
 * whichever screen is waiting for it.
 */
package com.hndrivingtest.school.wxapi

import android.app.Activity
import android.os.Bundle
import com.jallenia.drivingtest.event.LoginCodeEvent
import com.jallenia.drivingtest.util.WXWrapper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/** WeChat's callback screen: an auth answer becomes LoginCodeEvent(1, code). */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXWrapper(this).api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // A cancelled or denied answer posts nothing, and so does any other command type, so the
        // waiting screen hears nothing back.
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(LoginCodeEvent(1, (resp as SendAuth.Resp).code))
        }
    }
}
