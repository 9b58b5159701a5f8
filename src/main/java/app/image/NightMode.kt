/*
 * Stores the user's theme choice as a NightMode value in MultiProcessPrefs and applies it through
 * AppCompatDelegate. The dialog maps the stored value to a list position and back, saves the tap,
 * then applies the mode again.
 */
package app.image

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.pridevex.boxapp.R
import com.pridevex.boxapp.utils.NightMode

const val NIGHT_MODE_KEY = "night_mode"

fun Context.applyNightMode() {
    val current = MultiProcessPrefs.getInt(NIGHT_MODE_KEY, NightMode.SYSTEM_DEFAULT.value)

    // A stored value that matches none of the three leaves the current default mode untouched.
    when (current) {
        NightMode.DAY_MODE.value -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        NightMode.NIGHT_MODE.value -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        NightMode.SYSTEM_DEFAULT.value -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}

fun Context.showNightModeDialog() {
    val current = MultiProcessPrefs.getInt(NIGHT_MODE_KEY, NightMode.SYSTEM_DEFAULT.value)
    // Position 0 is system default, 1 is day and 2 is night; the entries of R.array.night_mode
    // must follow that order.
    val selected = when (current) {
        NightMode.DAY_MODE.value -> 1
        NightMode.NIGHT_MODE.value -> 2
        else -> 0
    }

    MaterialDialog(this).apply {
        cornerRadius(null, R.dimen.corner_radius_large)
        title(R.string.theme_bg)
        negativeButton(R.string.cancel)
        // With waitForPositiveButton false the callback fires on the tap itself, with no confirm
        // step.
        listItemsSingleChoice(R.array.night_mode, null, null, selected, false) { dialog, selection, _ ->
            val value = when (selection) {
                1 -> NightMode.DAY_MODE.value
                2 -> NightMode.NIGHT_MODE.value
                else -> NightMode.SYSTEM_DEFAULT.value
            }
            MultiProcessPrefs.putInt(NIGHT_MODE_KEY, value)
            dialog.dismiss()

            this@showNightModeDialog.applyNightMode()
        }
        show()
    }
}
