/*
 * Robolectric tests that drive the settings screen as a user would: a row is clicked, the list
 * dialog it opens is taken as the latest shown dialog, and one entry is clicked. Each test then
 * checks both the stored preference and what the choice visibly changes.
 */
package com.pridevex.boxapp.functions.mine

import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.image.DefaultPrefs
import app.image.MultiProcessPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.pridevex.boxapp.R
import com.pridevex.boxapp.utils.NightMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * JUnit builds a new test-class instance for every test method, so each test gets a freshly
     * set-up activity.
     */
    private val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /** Opens a setting's dialog by its row and picks the list entry at index. */
    private fun choose(row: Int, index: Int) {
        activity.findViewById<android.view.View>(row)!!.performClick()
        // The cast assumes the dialog the row just opened is the latest one shown.
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        // The holder can be null until the list has bound its rows, so it is polled for before its
        // row view is clicked.
        waitFor { list.findViewHolderForAdapterPosition(index) }.itemView.performClick()
    }

    @Test
    fun nightModeChosenInSettingsIsStoredAndApplied() {
        // Entry 2 of the night-mode list is expected to be the forced night mode, both as the
        // stored int and as the mode applied to AppCompat.
        choose(R.id.settings_night_mode_fl, 2)
        assertEquals(NightMode.NIGHT_MODE.value, MultiProcessPrefs.getInt("night_mode"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun homePageSetToNotesIsStored() {
        // Entry 1 of the homepage list is expected to store the key ending in "unpack" and to put
        // the matching label on the row's info text.
        choose(R.id.settings_homepage_fl, 1)
        assertEquals("setting_home_page_unpack", DefaultPrefs.getString("setting_home_page"))
        assertEquals("笔记", activity.findViewById<TextView>(R.id.setting_homepage_info_tv)!!.text)
    }
}
