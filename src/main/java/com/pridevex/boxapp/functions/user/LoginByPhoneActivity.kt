/*
 * Runs two steps through LoginViewModel: getSmsCode sends a code, and verifySmsCode checks it.
 * smsCodeResult then picks the next step: bindPhone for type 1, or a phone login for any other
 * type. userData posts "user_bind" or "user_update" according to the type, then closes the screen.
 * LoginActivity also closes on "user_update".
 */
package com.pridevex.boxapp.functions.user

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridevex.boxapp.databinding.ActivityLoginByPhoneBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.network.LoginReq
import com.pridevex.boxapp.view.showToast

/**
 * Sign-in (type 0) or binding a phone to the signed-in account (type 1) by an SMS code: the code
 * is asked for, then checked by the server before the phone is used.
 */
class LoginByPhoneActivity : BaseActivity<ActivityLoginByPhoneBinding>() {

    companion object {
        private const val EXTRA_TYPE = "type"
        const val TYPE_LOGIN = 0
        const val TYPE_BIND = 1

        fun start(context: Context, type: Int = TYPE_LOGIN) {
            context.startActivity(Intent(context, LoginByPhoneActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Read from the intent on each access; a missing extra means sign-in.
     */
    private val type get() = intent.getIntExtra(EXTRA_TYPE, TYPE_LOGIN)

    /**
     * Read fresh from the field each time, so a number edited after the code was sent is the one
     * verified and used.
     */
    private val phone get() = binding.loginByPhoneInputPhoneTil.editText?.text?.toString()?.trim() ?: ""

    override fun initViews() {
        binding.loginByPhoneTitleTv.text = if (type == TYPE_BIND) "绑定手机号" else "手机号登录"
        binding.loginByPhoneLoginBt.text = if (type == TYPE_BIND) "绑定" else "登录"
        binding.loginByPhoneInputPhoneTil.hint = "手机号"
        binding.loginByPhoneInputCodeTil.hint = "验证码"
        binding.loginByPhoneCloseIv.setOnClickListener { finish() }
        binding.loginByPhoneActionBt.setOnClickListener {
            // Only an empty number is refused here; the number's format is not checked.
            if (phone.isEmpty()) showToast("请输入手机号") else viewModel.getSmsCode(phone)
        }
        binding.loginByPhoneLoginBt.setOnClickListener {
            val code = binding.loginByPhoneInputCodeTil.editText?.text?.toString()?.trim() ?: ""
            // The code is sent as typed, even when empty; the server's answer decides.
            viewModel.verifySmsCode(phone, code)
        }
    }

    override fun initListeners() {
        viewModel.smsCodeData.observe(this) { showToast("验证码已发送") }
        viewModel.smsCodeResult.observe(this) { result ->
            if (result.isSuccess && result.data?.isSuccess == true) {
                // Any type other than TYPE_BIND signs in with the phone.
                if (type == TYPE_BIND) viewModel.bindPhone(phone)
                else viewModel.login(LoginReq().apply { phone = this@LoginByPhoneActivity.phone }, LoginViewModel.TYPE_PHONE)
            } else {
                // The server's error message is shown when there is one; otherwise the fixed text.
                showToast(result.errorMsg ?: "验证码错误")
            }
        }
        viewModel.userData.observe(this) {
            // A bind posts "user_bind" and a sign-in posts "user_update", so LoginActivity closes
            // only after a sign-in.
            LiveEventBus.get<Boolean>(if (type == TYPE_BIND) "user_bind" else "user_update").post(true)
            finish()
        }
    }
}
