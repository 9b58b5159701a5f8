package com.pridevex.boxapp.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridevex.boxapp.network.WechatLoginBean
import com.pridevex.boxapp.network.WechatUserInfoBean
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The screen WeChat answers a SendAuth request to (the SDK looks for <package>.wxapi.WXEntryActivity).
 * The answer goes on as the "wechat_login" and "wechat_user_info" events that the sign-in and bind
 * screens observe; WeChat's own code-for-token exchange is its server's and is not made here.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, APP_ID, false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get("wechat_login", WechatLoginBean::class.java)
                .post(WechatLoginBean(openid = resp.openId, access_token = resp.code))
            LiveEventBus.get("wechat_user_info", WechatUserInfoBean::class.java)
                .post(WechatUserInfoBean(openid = resp.openId))
        }
        finish()
    }
}
