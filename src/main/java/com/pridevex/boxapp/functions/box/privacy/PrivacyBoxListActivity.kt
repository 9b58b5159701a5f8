/*
 * Hosts the space box list fragment on a full-screen screen, with an optional biometric check in
 * front of it. initViews moves the toolbar below the system bars and wires the back button. It
 * then either calls authenticate, whose success callback adds the fragment, or adds the fragment
 * at once when BiometricHelper says no authentication is needed. setupFragment is the only place
 * the fragment is added, and it never adds a second copy.
 */
package com.pridevex.boxapp.functions.box.privacy

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.image.BiometricHelper
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityPrivacyBoxListBinding
import com.pridevex.boxapp.functions.base.BaseFullScreenActivity
import com.pridevex.boxapp.functions.box.list.SpaceBoxFragment
import com.pridevex.boxapp.view.showToast

class PrivacyBoxListActivity : BaseFullScreenActivity<ActivityPrivacyBoxListBinding>() {

    companion object {
        /**
         * Starts the screen with a plain explicit intent; whether authentication is needed is
         * decided later in initViews, not here.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacyBoxListActivity::class.java))
        }
    }

    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.privacyBoxListToolbar) { v, size ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The top inset of the system bars becomes the toolbar's top margin, so a 24 px
                // status bar gives a 24 px margin.
                topMargin = size.getInsets(WindowInsetsCompat.Type.systemBars()).top
            }
            // Returning CONSUMED stops these insets from reaching child views, so only the toolbar
            // is shifted.
            WindowInsetsCompat.CONSUMED
        }
        mBinding.privacyBoxListToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // When authentication is required, the list appears only after success; cancelling closes
        // the screen, and other errors leave it empty with a toast.
        if (BiometricHelper.isAuthRequired(this)) {
            authenticate {
                setupFragment()
            }
        } else {
            setupFragment()
        }
    }

    override fun initListeners() {

    }

    /**
     * Callbacks arrive on the main executor, and every UI action is still posted with
     * runOnUiThread. The callback runs on the main thread and only on success.
     */
    fun authenticate(callback: () -> Unit) {
        val executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt = BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    runOnUiThread {
                        // The cancel button and a user cancel both close the screen; any other
                        // error, such as a lockout, only shows the error text it came with.
                        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                            || errorCode == BiometricPrompt.ERROR_USER_CANCELED
                        ) {
                            finish()
                        } else {
                            this@PrivacyBoxListActivity.showToast(errString.toString())
                        }
                    }
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    runOnUiThread {
                        // A rejected attempt leaves the prompt open, so the user can try again.
                        this@PrivacyBoxListActivity.showToast("验证失败")
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    runOnUiThread {
                        this@PrivacyBoxListActivity.showToast("验证成功")
                        callback.invoke()
                    }
                }
            }
        )

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("验证")
            .setNegativeButtonText(getString(R.string.cancel))
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Adds a new SpaceBoxFragment to privacy_box_list_container_fl unless one is already there.
     */
    fun setupFragment() {
        if (supportFragmentManager.findFragmentById(R.id.privacy_box_list_container_fl) != null) return
        val fragment = SpaceBoxFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.privacy_box_list_container_fl, fragment)
            .commit()
    }
}
