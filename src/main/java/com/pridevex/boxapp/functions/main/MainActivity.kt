/*
 * Hosts the three main pages in a ViewPager2 kept in step with the bottom navigation; pageItems
 * maps each page index to a menu id. At start it chooses the first page from the
 * "setting_home_page" preference and shows the privacy dialog. If "use_fingerprint" is on and
 * biometrics are usable, a fingerprint cover is shown and the prompt opens. Only a successful
 * authentication removes the cover. Errors show a toast and leave the cover up for another tap.
 */
package com.pridevex.boxapp.functions.main

import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import app.image.BiometricHelper
import app.image.DefaultPrefs
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityMainBinding
import com.pridevex.boxapp.functions.base.BaseFullScreenActivity
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.reduceDragSensitivity
import com.pridevex.boxapp.view.showPrivacyDialog
import com.pridevex.boxapp.view.showToast

/**
 * The main screen: boxes, notes and mine pages under the bottom navigation, behind the privacy
 * agreement and, when it is switched on, the fingerprint lock.
 */
class MainActivity : BaseFullScreenActivity<ActivityMainBinding>() {
    private val viewModel: MainViewModel by viewModels()
    /**
     * Index i holds the menu item of page i, and both navigation listeners translate through this
     * list.
     */
    private val pageItems = listOf(R.id.main_home_box, R.id.main_home_unpack, R.id.main_home_mine)

    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainHomeBnv) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
        binding.mainHomeViewPager.adapter = MainPagerAdapter(this)
        binding.mainHomeViewPager.reduceDragSensitivity()
        // Only the exact value "setting_home_page_unpack" starts on page 1; any other or missing
        // value starts on page 0.
        val startPage = if (DefaultPrefs.getString("setting_home_page") == "setting_home_page_unpack") 1 else 0
        // false switches to the page without the scroll animation.
        binding.mainHomeViewPager.setCurrentItem(startPage, false)
        binding.mainHomeBnv.selectedItemId = pageItems[startPage]

        showPrivacyDialog()
        if (DefaultPrefs.getBoolean("use_fingerprint") && BiometricHelper.canUseBiometric(this)) {
            binding.mainFingerprintCl.makeVisible()
            authenticate()
        } else {
            binding.mainFingerprintCl.hideView()
        }
        viewModel.refresh()
    }

    override fun initListeners() {
        binding.mainHomeBnv.setOnItemSelectedListener { item ->
            binding.mainHomeViewPager.setCurrentItem(pageItems.indexOf(item.itemId), false)
            // Returning true accepts the selection, so the bar shows the item as selected.
            true
        }
        binding.mainHomeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This only marks the menu item checked, without going through the selection
                // listener, so the bar and the pager do not call each other in a loop.
                binding.mainHomeBnv.menu.findItem(pageItems[position]).isChecked = true
            }
        })
        // A tap on the lock asks again after a cancelled or failed prompt.
        binding.mainFingerprintCl.setOnClickListener { authenticate() }
    }

    private fun authenticate() {
        // The callbacks run on the main executor, so they can touch views directly.
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    binding.mainFingerprintCl.hideView()
                }

                // Cancelling with the negative button also arrives here; the cover stays up.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    showToast(errString.toString())
                }
            })
        // BiometricPrompt requires negative button text when device-credential fallback is not
        // allowed.
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle("验证")
                .setNegativeButtonText(getString(R.string.cancel))
                .build()
        )
    }
}
