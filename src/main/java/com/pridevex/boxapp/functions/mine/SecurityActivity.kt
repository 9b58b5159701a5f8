/*
 * Backs the security settings screen: two saved true/false settings drive two switches, and user
 * taps write them back. The hide-privacy-box switch saves its new state at once. The fingerprint
 * switch changes the saved "use_fingerprint" value only after authBiometrics passes a
 * BiometricPrompt. On any error, the prompt callbacks set the switch back to the saved value.
 */
package com.pridevex.boxapp.functions.mine

import android.content.Context
import android.content.Intent
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import dorvalix.util.ktx.base.BaseActivity
import com.pridevex.boxapp.R
import com.pridevex.libs.utils.Prefs as PrefsHelper
import java.util.concurrent.Executor
import dorvalix.util.ktx.ext.toast as showToast
import kotlinx.android.synthetic.main.activity_security.*

class SecurityActivity: BaseActivity() {
    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, SecurityActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_security
    }

    override fun beforeInit() {

    }

    override fun initData() {
        // A missing key reads as false, so on first use both switches show off.
        val fingerprint = PrefsHelper.getBoolean("use_fingerprint", false)
        security_fingerprint_switch.isChecked = fingerprint
        security_fingerprint_switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            // isChecked is not saved here. Until the prompt ends, the switch may show a state that
            // is not saved.
            authBiometrics()
        }
        val hidePrivacyBox = PrefsHelper.getBoolean("box_list_hide_privacy_box", false)
        security_hide_privacy_box_switch.isChecked = hidePrivacyBox
        security_hide_privacy_box_switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            // This switch asks for no authentication; the tapped state is saved as it is.
            PrefsHelper.putBoolean("box_list_hide_privacy_box", isChecked)
        }
    }

    override fun initView() {
        security_toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        security_entrance_fl.setOnClickListener {
            MaterialDialog(this).show {
                cornerRadius(res = R.dimen.dialog_corner_radius)
                title(text = "私密盒子入口")
                message(text = "盒子列表页，连续点击左上角'盒子'5次，验证私密锁，成功后即可进入私密盒子页面。\n" +
                        "部分手机若不支持生物识别（指纹解锁或面部解锁）则无需进行验证私密锁可直接进去。")
                positiveButton(text = "确定")
            }
        }
    }

    private fun authBiometrics() {
        // BiometricPrompt runs its callbacks on the main executor; each callback still goes through
        // runOnUiThread before it touches views or shows toasts.
        val executor: Executor = ContextCompat.getMainExecutor(this)
        // Inside the callback object and its lambdas, this is the callback, so the activity is
        // kept here to pass to showToast.
        val activity = this
        val biometricPrompt = BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence,
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    runOnUiThread {
                        // 13 为取消  10 为用户取消
                        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                            val status = PrefsHelper.getBoolean("use_fingerprint", false)
                            security_fingerprint_switch.setChecked(status)
                        } else {
                            security_fingerprint_switch.setChecked(PrefsHelper.getBoolean("use_fingerprint", false))
                            this.showToast(activity, errString.toString())
                        }
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    runOnUiThread {
                        this.showToast(activity, "验证成功")
                        val status = PrefsHelper.getBoolean("use_fingerprint", false)
                        // Example: the saved value is false; the user taps and passes, so the
                        // switch is set on and true is saved.
                        security_fingerprint_switch.setChecked(!status)
                        PrefsHelper.putBoolean("use_fingerprint", !status)
                    }
                }

                // The prompt stays open after an attempt that is not recognized, so the switch and
                // the saved value are left alone here.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()

                    runOnUiThread {
                        this.showToast(activity, "验证失败")
                    }
                }
            }
        )

        val promptInfo = BiometricPrompt.PromptInfo.Builder() //创建对象
                    .setTitle("验证") //设置大标题
                    .setNegativeButtonText(this.getString(R.string.cancel)) //设置取消按钮
                    .build() //创建PromptInfo

        biometricPrompt.authenticate(promptInfo)
    }
}
