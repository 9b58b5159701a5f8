/*
 * Stores the chosen day or night setting under NIGHT_MODE and applies it to AppCompat.
 * initDayNightTheme maps the stored value to an AppCompatDelegate mode. The chooser dialog writes
 * a new value and then reapplies it, so both read the same key with the same default.
 */
package com.pridevex.libs.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.pridevex.libs.R

const val NIGHT_MODE = "night_mode"

fun Context.initDayNightTheme() {
    // A stored value that matches none of the three branches leaves the current default mode
    // unchanged.
    when (Prefs.getInt(NIGHT_MODE, NightMode.SYSTEM_DEFAULT.value)) {
        NightMode.DAY_MODE.value -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        NightMode.NIGHT_MODE.value -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        NightMode.SYSTEM_DEFAULT.value -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}

/**
 * 选择主题样式
 */
fun Context.showThemeChooseDialog() {
    // List rows are ordered system, day, night: a stored night value selects row 2, and any
    // unknown value falls back to row 0.
    val defaultSelection =
        when (Prefs.getInt(NIGHT_MODE, NightMode.SYSTEM_DEFAULT.value)) {
            NightMode.DAY_MODE.value -> 1
            NightMode.NIGHT_MODE.value -> 2
            else -> 0
        }
    MaterialDialog(this).show {
        cornerRadius(res = R.dimen.dialog_corner_radius)
        title(R.string.theme_bg)
        negativeButton(R.string.cancel)
        listItemsSingleChoice(
            res = R.array.night_mode,
            initialSelection = defaultSelection,
            waitForPositiveButton = false
        ) { dialog: MaterialDialog, index: Int, text: CharSequence ->
            val mode = when (index) {
                1 -> NightMode.DAY_MODE.value
                2 -> NightMode.NIGHT_MODE.value
                else -> NightMode.SYSTEM_DEFAULT.value
            }
            // With waitForPositiveButton false, this runs on tap, so the dialog closes, saves the
            // choice and applies the mode at once.
            dialog.dismiss()
            Prefs.putInt(NIGHT_MODE, mode)
            this@showThemeChooseDialog.initDayNightTheme()
        }
    }
}
