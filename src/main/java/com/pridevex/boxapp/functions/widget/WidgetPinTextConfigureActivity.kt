/*
 * Configures one pinned-text home screen widget: its text, background color, text color, text size
 * and background transparency, with a live preview. initViews sets a canceled result and wires the
 * toolbar. initData resolves the widget id, restores that widget's saved settings from
 * MultiProcessPrefs into the controls and preview, and only then attaches the listeners that keep
 * the preview in step with the controls. saveConfig writes each setting under a key ending in the
 * widget id, sends an update broadcast to WidgetPinTextProvider, returns RESULT_OK with the id and
 * finishes. Every key saveConfig writes is read back the same way by initData.
 */
package com.pridevex.boxapp.functions.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.widget.SeekBar
import com.blankj.utilcode.util.KeyboardUtils
import app.image.MultiProcessPrefs
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityWidgetPinTextConfigureBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.view.showPrivacyDialog
import com.pridevex.boxapp.view.showToast

class WidgetPinTextConfigureActivity :
    BaseActivity<ActivityWidgetPinTextConfigureBinding>() {

    /**
     * The widget being configured. initData always assigns it an Int, possibly
     * INVALID_APPWIDGET_ID, and saveConfig relies on that when it uses it in the preference keys,
     * the broadcast and the result.
     */
    private var appWidgetId: Int? = null

    override fun initViews() {
        // 先设为取消结果，保存配置时再改为成功
        setResult(RESULT_CANCELED)

        // Save starts disabled. It is enabled when non-empty saved text is restored, and after
        // that the text watcher keeps it in step with the input.
        requireBinding().widgetPinTextToolbar.menu.findItem(R.id.menu_widget_save)
            .isEnabled = false

        requireBinding().widgetPinTextToolbar.setNavigationOnClickListener { finish() }
        // Returning true marks every menu click as handled, including items other than save.
        requireBinding().widgetPinTextToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_widget_save) {
                saveConfig()
            }
            true
        }
    }

    override fun initData() {
        showPrivacyDialog()

        // 从 intent 中获取 appWidgetId
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        Log.i("TAG", "------initData : $appWidgetId")
        // Launches with no standard widget id fall back to the custom extra. If that is missing
        // too, the id stays INVALID_APPWIDGET_ID and nothing is restored.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            appWidgetId = intent.getIntExtra(
                "customExtras",
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }
        Log.i("TAG", "------initData After : $appWidgetId")

        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            // 从存储中获取信息，并进行配置更新
            val savedPinTextId = MultiProcessPrefs.getString("app_widget_pin_text_id_$appWidgetId")
            // Empty saved text means no text was stored for this widget. The text watcher is
            // attached only further down, so setText does not trigger it, and the preview text and
            // save button are set here by hand.
            if (savedPinTextId.isNotEmpty()) {
                requireBinding().widgetPinTextTil.editText?.setText(savedPinTextId)
                // the cursor defaults to the beginning, jumps the cursor to the end
                requireBinding().widgetPinTextTil.editText?.setSelection(savedPinTextId.length)
                // Opens the keyboard at once so the restored text can be edited without tapping
                // the field.
                requireBinding().widgetPinTextTil.editText?.let { KeyboardUtils.showSoftInput(it) }
                requireBinding().widgetPinTextConfigTv.text = savedPinTextId
                requireBinding().widgetPinTextToolbar.menu.findItem(R.id.menu_widget_save).isEnabled = true
            }

            // Matches the exact strings saveConfig writes. Any other value checks no button and
            // leaves the preview background as laid out. The radio group listeners are not
            // attached yet, so checking a button here does not change the preview, and each branch
            // sets the background itself.
            when (MultiProcessPrefs.getString("app_widget_pin_text_bg_$appWidgetId")) {
                "#FFFFFF" -> {
                    // 白色背景
                    requireBinding().widgetPinTextWhiteRb.isChecked = true
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_white)
                }
                "#000000" -> {
                    // 黑色背景
                    requireBinding().widgetPinTextBlackRb.isChecked = true
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_black)
                }
                "#D50000" -> {
                    // 红色背景
                    requireBinding().widgetPinTextRedRb.isChecked = true
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_red)
                }
                "#AA00FF" -> {
                    // 紫色背景
                    requireBinding().widgetPinTextPurpleRb.isChecked = true
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_purple)
                }
                "#2962FF" -> {
                    // 蓝色背景
                    requireBinding().widgetPinTextBlueRb.isChecked = true
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_blue)
                }
                "#FFD600" -> {
                    // 黄色背景
                    requireBinding().widgetPinTextYellowRb.isChecked = true
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_yellow)
                }
                "#00C853" -> {
                    // 绿色背景
                    requireBinding().widgetPinTextGreenRb.isChecked = true
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_green)
                }
                else -> {
                }
            }

            // Same scheme for text color. A value that is neither string checks no button and
            // leaves the preview color unchanged.
            when (MultiProcessPrefs.getString("app_widget_pin_text_color_$appWidgetId")) {
                "#FFFFFF" -> {
                    // 白色字体
                    requireBinding().widgetPinTextColorWhiteRb.isChecked = true
                    requireBinding().widgetPinTextConfigTv.setTextColor(resources.getColor(R.color.white))
                }
                "#000000" -> {
                    // 黑色字体
                    requireBinding().widgetPinTextColorBlackRb.isChecked = true
                    requireBinding().widgetPinTextConfigTv.setTextColor(resources.getColor(R.color.black))
                }
                else -> {
                }
            }

            // With no saved size, the default dimension is used. getDimension returns pixels, the
            // unit setTextSize is given here and the unit saveConfig stores.
            val savedPinTextSize = MultiProcessPrefs.getFloat(
                "app_widget_pin_text_size_$appWidgetId", resources.getDimension(
                    R.dimen.app_widget_pin_text_size_default
                )
            )
            requireBinding().widgetPinTextConfigTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, savedPinTextSize)
            // The stored pixel value is matched to each size dimension by exact float equality. A
            // value that matches none checks no button, while the preview still uses it.
            when (savedPinTextSize) {
                resources.getDimension(R.dimen.app_widget_pin_text_size_small) -> {
                    // 小号字体
                    requireBinding().widgetPinTextSizeSmallRb.isChecked = true
                }
                resources.getDimension(R.dimen.app_widget_pin_text_size_default) -> {
                    // 默认字号（默认）
                    requireBinding().widgetPinTextSizeDefaultRb.isChecked = true
                }
                resources.getDimension(R.dimen.app_widget_pin_text_size_large) -> {
                    // 大号字体
                    requireBinding().widgetPinTextSizeLargeRb.isChecked = true
                }
                resources.getDimension(R.dimen.app_widget_pin_text_size_larger) -> {
                    // 更大字号
                    requireBinding().widgetPinTextSizeLargerRb.isChecked = true
                }
                else -> {
                }
            }

            // The stored value is transparency, not opacity. With nothing saved it is 0, so the
            // seekbar starts at 0 and the background is fully opaque.
            val savedPinTextAlpha = MultiProcessPrefs.getFloat(
                "app_widget_pin_text_alpha_$appWidgetId",
                0f
            )
            // Example: a saved 0.3 gives progress 30, the label "30 %" and a background alpha of
            // 0.7.
            val savedPinTextAlphaProgress = (savedPinTextAlpha * 100).toInt()
            requireBinding().widgetPinTextAlphaSeekbar.progress = savedPinTextAlphaProgress
            requireBinding().widgetPinTextAlphaTextTv.text = "$savedPinTextAlphaProgress %"
            requireBinding().widgetPinTextConfigBgFl.alpha = 1 - savedPinTextAlpha
        }

        // Attached after the restore above, so it reacts only to edits the user makes from here
        // on.
        requireBinding().widgetPinTextTil.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input disables save, while the preview still shows the text as
                // typed.
                requireBinding().widgetPinTextToolbar.menu.findItem(R.id.menu_widget_save).run {
                    // isBlank() 函数判定空字符串、全由空格组成的字符串、全由制表符组成的字符串
                    isEnabled = text != null && text.isNotEmpty() && !text.isBlank()
                }

                requireBinding().widgetPinTextConfigTv.text = text.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // These listeners only change the preview. Nothing is stored until saveConfig reads the
        // checked buttons.
        requireBinding().widgetPinTextBgRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.widget_pin_text_black_rb -> {
                    // 黑色背景
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_black)
                }
                R.id.widget_pin_text_blue_rb -> {
                    // 蓝色背景
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_blue)
                }
                R.id.widget_pin_text_green_rb -> {
                    // 绿色背景
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_green)
                }
                R.id.widget_pin_text_purple_rb -> {
                    // 紫色背景
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_purple)
                }
                R.id.widget_pin_text_red_rb -> {
                    // 红色背景
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_red)
                }
                R.id.widget_pin_text_white_rb -> {
                    // 白色背景
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_white)
                }
                R.id.widget_pin_text_yellow_rb -> {
                    // 黄色背景
                    requireBinding().widgetPinTextConfigBgFl.setBackgroundResource(R.drawable.shape_app_widget_bg_yellow)
                }
            }
        }

        // The preview uses the framework white and black constants. saveConfig stores these
        // choices as strings.
        requireBinding().widgetPinTextColorRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.widget_pin_text_color_white_rb -> {
                    // 白色字体
                    requireBinding().widgetPinTextConfigTv.setTextColor(Color.WHITE)
                }
                R.id.widget_pin_text_color_black_rb -> {
                    // 黑色字体
                    requireBinding().widgetPinTextConfigTv.setTextColor(Color.BLACK)
                }
            }
        }

        // Sizes are applied in pixels, matching what saveConfig stores and what initData restores.
        requireBinding().widgetPinTextSizeRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.widget_pin_text_size_small_rb -> {
                    // 小号字体
                    requireBinding().widgetPinTextConfigTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                        R.dimen.app_widget_pin_text_size_small))
                }
                R.id.widget_pin_text_size_default_rb -> {
                    // 默认字号
                    requireBinding().widgetPinTextConfigTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                        R.dimen.app_widget_pin_text_size_default))
                }
                R.id.widget_pin_text_size_large_rb -> {
                    // 大号字体
                    requireBinding().widgetPinTextConfigTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                        R.dimen.app_widget_pin_text_size_large))
                }
                R.id.widget_pin_text_size_larger_rb -> {
                    // 更大字号
                    requireBinding().widgetPinTextConfigTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                        R.dimen.app_widget_pin_text_size_larger))
                }
            }
        }

        // Attached after the restored progress is set, so that restore does not fire it. Progress
        // is a transparency percentage: 40 shows "40 %" and sets the preview background alpha to
        // 0.6.
        requireBinding().widgetPinTextAlphaSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                requireBinding().widgetPinTextAlphaTextTv.text = "$progress %"

                // Dividing by 100 as a double before converting to float keeps the fraction.
                // Integer division would give 0 for any progress below 100.
                requireBinding().widgetPinTextConfigBgFl.alpha = 1 - (progress * 1.0 / 100).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun saveConfig() {
        // Save is enabled only while the input holds a non-whitespace character, or after
        // non-empty saved text was restored, so this is normally the visible text.
        val pinText = requireBinding().widgetPinTextTil.editText?.text.toString()
        MultiProcessPrefs.putString("app_widget_pin_text_id_$appWidgetId", pinText)
        // With no background button checked, nothing is written, and any background saved earlier
        // for this id stays in place.
        val bgString = when (requireBinding().widgetPinTextBgRg.checkedRadioButtonId) {
            R.id.widget_pin_text_black_rb -> {
                // 黑色背景
                "#000000"
            }
            R.id.widget_pin_text_red_rb -> {
                // 红色背景
                "#D50000"
            }
            R.id.widget_pin_text_green_rb -> {
                // 绿色背景
                "#00C853"
            }
            R.id.widget_pin_text_blue_rb -> {
                // 蓝色背景
                "#2962FF"
            }
            R.id.widget_pin_text_yellow_rb -> {
                // 黄色背景
                "#FFD600"
            }
            R.id.widget_pin_text_purple_rb -> {
                // 紫色背景
                "#AA00FF"
            }
            R.id.widget_pin_text_white_rb -> {
                // 白色背景
                "#FFFFFF"
            }
            else -> null
        }
        if (bgString != null) {
            MultiProcessPrefs.putString("app_widget_pin_text_bg_$appWidgetId", bgString)
        }
        // Unlike the background, a text color group with nothing checked falls back to white and
        // is always written.
        val colorString = when (requireBinding().widgetPinTextColorRg.checkedRadioButtonId) {
            R.id.widget_pin_text_color_black_rb -> {
                // 黑色字体
                "#000000"
            }
            R.id.widget_pin_text_color_white_rb -> {
                // 白色字体
                "#FFFFFF"
            }
            else -> "#FFFFFF"
        }
        MultiProcessPrefs.putString("app_widget_pin_text_color_$appWidgetId", colorString)
        // A size group with nothing checked stores the default size, the same fallback initData
        // uses when nothing is saved.
        val size = when (requireBinding().widgetPinTextSizeRg.checkedRadioButtonId) {
            R.id.widget_pin_text_size_large_rb -> {
                // 大号字体
                resources.getDimension(R.dimen.app_widget_pin_text_size_large)
            }
            R.id.widget_pin_text_size_larger_rb -> {
                // 更大字号
                resources.getDimension(R.dimen.app_widget_pin_text_size_larger)
            }
            R.id.widget_pin_text_size_small_rb -> {
                // 小号字体
                resources.getDimension(R.dimen.app_widget_pin_text_size_small)
            }
            R.id.widget_pin_text_size_default_rb -> {
                // 默认字号
                resources.getDimension(R.dimen.app_widget_pin_text_size_default)
            }

            else -> resources.getDimension(R.dimen.app_widget_pin_text_size_default)
        }
        MultiProcessPrefs.putFloat("app_widget_pin_text_size_$appWidgetId", size)
        // Stored as a fraction of 100, for example progress 25 becomes 0.25. initData multiplies
        // it by 100 to place the seekbar again.
        val alphaValue = (requireBinding().widgetPinTextAlphaSeekbar.progress * 1.0 / 100).toFloat()
        MultiProcessPrefs.putFloat("app_widget_pin_text_alpha_$appWidgetId", alphaValue)

        // All settings are written before this explicit broadcast to WidgetPinTextProvider, which
        // names only this widget id.
        val updateIntent = Intent(this, WidgetPinTextProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId!!))
        }
        this.sendBroadcast(updateIntent)

        // RESULT_OK with the widget id replaces the canceled result set in initViews and tells the
        // host the configuration finished.
        setResult(RESULT_OK, Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId!!)
        })
        showToast("更新中")
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }


}
