/*
 * Keeps three on/off item preferences in DefaultPrefs, each mirrored by a switch. initListeners
 * reads each stored value, defaulting to false, sets its switch and only then attaches its
 * listener, so showing the saved state writes nothing back. Each listener ignores changes not
 * caused by a press and stores the new value under the key it was read from. The show-date and
 * text-collapse listeners also toast that the change applies after restart.
 */
package com.pridevex.boxapp.functions.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import app.image.DefaultPrefs
import com.pridevex.boxapp.databinding.ActivitySettingItemPreferenceBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.view.showToast

class SettingItemPreferenceActivity : BaseActivity<ActivitySettingItemPreferenceBinding>() {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingItemPreferenceActivity::class.java))
        }

        /**
         * Unlike the two private handlers below, this one shows no toast; it ignores programmatic
         * changes the same way.
         */
        fun onDateShowTimeChanged(view: CompoundButton, isChecked: Boolean) {
            if (!view.isPressed) return
            DefaultPrefs.putBoolean("setting_item_preference_date_show_time", isChecked)
        }
    }

    override fun initListeners() {
        // The key here and in onDateShowTimeChanged must match, or the switch would show a value
        // the handler never wrote.
        val dateShowTime = DefaultPrefs.getBoolean("setting_item_preference_date_show_time", false)
        requireBinding().settingsItemDateShowTimeSwitch.isChecked = dateShowTime
        requireBinding().settingsItemDateShowTimeSwitch.setOnCheckedChangeListener(::onDateShowTimeChanged)

        val showDate = DefaultPrefs.getBoolean("settings_item_show_date", false)
        requireBinding().settingsItemItemShowDateSwitch.isChecked = showDate
        requireBinding().settingsItemItemShowDateSwitch.setOnCheckedChangeListener(::onShowDateChanged)

        val textCollapse = DefaultPrefs.getBoolean("settings_item_text_collapse", false)
        requireBinding().settingsItemItemTextCollapseSwitch.isChecked = textCollapse
        requireBinding().settingsItemItemTextCollapseSwitch.setOnCheckedChangeListener(::onTextCollapseChanged)
    }


    private fun onShowDateChanged(view: CompoundButton, isChecked: Boolean) {
        if (!view.isPressed) return
        DefaultPrefs.putBoolean("settings_item_show_date", isChecked)
        showToast("重启后生效")
    }

    private fun onTextCollapseChanged(view: CompoundButton, isChecked: Boolean) {
        if (!view.isPressed) return
        DefaultPrefs.putBoolean("settings_item_text_collapse", isChecked)
        showToast("重启后生效")
    }


    override fun initViews() {
        binding.settingItemPreferenceToolbar.setNavigationOnClickListener(::onBackClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }
}
