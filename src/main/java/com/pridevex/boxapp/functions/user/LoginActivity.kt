/*
 * Two sign-in paths end the same way. The phone button opens LoginByPhoneActivity. The WeChat
 * button sends an auth request, and the "wechat_login" and "wechat_user_info" events fill
 * loginReq; the second event calls viewModel.login. A successful login posts "user_update" and
 * closes the screen. The screen also closes on any "user_update" event, including the one it posts
 * itself.
 */
package com.pridevex.boxapp.functions.user

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridevex.boxapp.databinding.ActivityLoginBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.network.LoginReq
import com.pridevex.boxapp.network.WechatLoginBean
import com.pridevex.boxapp.network.WechatUserInfoBean
import com.pridevex.boxapp.view.showToast
import com.pridevex.boxapp.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Sign-in: by phone and SMS code, or by WeChat. Closes once a sign-in has gone through. */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Created in initListeners; while it is null, the WeChat button treats the client as not
     * installed.
     */
    private var wxApi: IWXAPI? = null

    /** Filled by the "wechat_login" event, sent on the "wechat_user_info" one. */
    private val loginReq = LoginReq()

    override fun initViews() {
        binding.loginInfoTv.text = "登录后数据可同步至云端"
        binding.loginByPhoneTv.text = "手机号登录"
        binding.loginWechatTv.text = "微信登录"
        binding.loginCloseIv.setOnClickListener { finish() }
        binding.loginByPhoneTv.setOnClickListener { LoginByPhoneActivity.start(this, LoginByPhoneActivity.TYPE_LOGIN) }
        binding.loginWechatTv.setOnClickListener {
            // Comparing with true also covers a null wxApi.
            if (wxApi?.isWXAppInstalled != true) {
                showToast("您还未安装微信客户端！")
                return@setOnClickListener
            }
            // Asks for the snsapi_userinfo scope; the answer comes back through the event bus, not
            // through this call.
            wxApi?.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
        }
    }

    override fun initListeners() {
        // Registers the app id before any request can be sent.
        wxApi = WXAPIFactory.createWXAPI(this, WXEntryActivity.APP_ID, false)
        wxApi?.registerApp(WXEntryActivity.APP_ID)
        LiveEventBus.get("wechat_login", WechatLoginBean::class.java).observe(this) {
            // Only the openid is stored here; the login waits for the user info event.
            loginReq.wechatOpenId = it.openid
        }
        LiveEventBus.get("wechat_user_info", WechatUserInfoBean::class.java).observe(this) {
            loginReq.nickname = it.nickname
            loginReq.avatar = it.headimgurl
            // The login request goes out only when user info arrives, carrying whatever openid an
            // earlier "wechat_login" event set.
            viewModel.login(loginReq, LoginViewModel.TYPE_WECHAT)
        }
        viewModel.userData.observe(this) {
            // The posted event tells other screens the user changed; this screen's own observer on
            // that event also fires.
            LiveEventBus.get<Boolean>("user_update").post(true)
            finish()
        }
        // a sign-in by phone closes this screen too
        LiveEventBus.get("user_update", Boolean::class.java).observe(this) { finish() }
    }
}
