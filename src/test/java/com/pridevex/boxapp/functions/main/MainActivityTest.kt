/*
 * Drives the home activity through its first-run privacy dialog, the home page chosen in
 * preferences, bottom-navigation page switching and the fingerprint lock. Each test sets the
 * stored preferences first, then starts the activity with start(), which also idles the looper so
 * startup dialogs and prompts exist before checks. The stored show_privacy flag decides whether
 * the dialog appears, and the page index and bottom item must stay in step.
 */
package com.pridevex.boxapp.functions.main

import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.image.DefaultPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/**
 * The home pages are 0 for the box tab, 1 for unpack and 2 for mine, as the tests below check.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Closes the shared database instance after every test.
     */
    @After
    fun close() = AppDatabase.getInstance().close()

    /**
     * The idle after setup runs posted startup work, so the privacy dialog or fingerprint cover is
     * in place when start() returns.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun firstStartShowsThePrivacyDialogAndAgreeingOpensTheBoxList() {
        val activity = start()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(DefaultPrefs.getBoolean("show_privacy"))
        assertEquals(0, activity.binding.mainHomeViewPager.currentItem)
        assertEquals(R.id.main_home_box, activity.binding.mainHomeBnv.selectedItemId)
    }

    @Test
    fun refusingThePrivacyDialogFinishesTheActivity() {
        // The negative button closes the activity, and show_privacy stays false, so the dialog
        // would show again on the next start.
        val activity = start()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertFalse(DefaultPrefs.getBoolean("show_privacy"))
    }

    @Test
    fun laterStartsGoStraightToTheHomePageChosenInSettings() {
        DefaultPrefs.putBoolean("show_privacy", true)
        assertEquals(0, start().binding.mainHomeViewPager.currentItem)
        // With the flag stored, no dialog may be showing. takeIf lets a dialog that exists but is
        // hidden pass.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

        // Changing the setting_home_page preference makes the next start open page 1, with its
        // bottom item selected.
        DefaultPrefs.putString("setting_home_page", "setting_home_page_unpack")
        val activity = start()
        assertEquals(1, activity.binding.mainHomeViewPager.currentItem)
        assertEquals(R.id.main_home_unpack, activity.binding.mainHomeBnv.selectedItemId)
    }

    @Test
    fun tappingTheBottomItemsSwitchesPages() {
        DefaultPrefs.putBoolean("show_privacy", true)
        val activity = start()
        // Setting the bottom item moves the pager, and the looper is idled before each check.
        activity.binding.mainHomeBnv.selectedItemId = R.id.main_home_mine
        idle()
        assertEquals(2, activity.binding.mainHomeViewPager.currentItem)
        activity.binding.mainHomeBnv.selectedItemId = R.id.main_home_unpack
        idle()
        assertEquals(1, activity.binding.mainHomeViewPager.currentItem)
    }

    @Test
    fun theFingerprintLockCoversThePagesUntilAuthenticated() {
        DefaultPrefs.putBoolean("show_privacy", true)
        DefaultPrefs.putBoolean("use_fingerprint", true)
        val app = ApplicationProvider.getApplicationContext<App>()
        // The biometric shadow must report that it can authenticate, otherwise the lock may not be
        // offered.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = start()
        // The cover is visible until the simulated prompt succeeds, then it is gone.
        assertEquals(View.VISIBLE, activity.binding.mainFingerprintCl.visibility)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertEquals(View.GONE, activity.binding.mainFingerprintCl.visibility)
    }
}
