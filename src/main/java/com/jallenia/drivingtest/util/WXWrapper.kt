/*
 * Builds a WeChat Open SDK client registered under APP_ID. It sends an auth request for the
 * user-info scope, tagged with the caller's state, and returns whether the request was sent.
 */
package com.jallenia.drivingtest.util

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Asks WeChat to sign the user in; the answer comes back to wxapi.WXEntryActivity. */
class WXWrapper(context: Context) {

    val api: IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID, true).apply { registerApp(APP_ID) }

    fun requestAuth(state: String): Boolean = api.sendReq(SendAuth.Req().apply {
        scope = "snsapi_userinfo"
        this.state = state
    })

    companion object {
        const val APP_ID = "wx_app_id"
    }
}
