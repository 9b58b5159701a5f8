/*
 * Shows one box's statistics in a bottom dialog. onBindContent wires three view-model streams: the
 * settings list makes one single-choice chip per field and checks the first; checking a chip
 * requests a to-do trend or a number trend for that field; the two trend streams redraw the chart.
 * getBoxData is called last, so every observer is attached before the first results arrive.
 */
package com.pridevex.boxapp.functions.box.item.statistics

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.databinding.DialogBoxStatisticsBinding
import kotlin.math.absoluteValue
import ui.base.BaseBindingDialogFragment

/**
 * The chart of one box: a chip per field that has statistics, and the trend of the checked one.
 * A to-do field is drawn as three lines (all, done, open) with a legend.
 */
class BoxStatisticsDialog : BaseBindingDialogFragment<DialogBoxStatisticsBinding>(DialogBoxStatisticsBinding::inflate) {

    private val viewModel by viewModels<BoxStatisticsViewModel>()

    private var settings: List<BoxItemSettingsEntity> = emptyList()
    private var checkedSetting: BoxItemSettingsEntity? = null

    override fun onBindContent(rootView: View?) {
        val boxId = arguments?.getString(BOX_ID_KEY) ?: ""
        val chart = requireBinding().dialogStatisticsChart
        val typeCg = requireBinding().dialogStatisticsTypeCg
        typeCg.isSingleSelection = true
        typeCg.isSelectionRequired = true
        // The checked chip id is mapped back to its setting with the same absolute hash of the
        // setting id that was used when the chip was made; an unmatched id does nothing.
        typeCg.setOnCheckedStateChangeListener { _, checkedIds ->
            val setting = settings.firstOrNull { it.id.hashCode().absoluteValue == checkedIds.firstOrNull() }
                ?: return@setOnCheckedStateChangeListener
            checkedSetting = setting
            if (setting.type == BoxItemType.TODO.value) {
                viewModel.getTodoNumberTrendList(boxId, setting)
            } else {
                viewModel.getNumberTrendList(boxId, setting)
            }
        }
        // Each new list replaces the old chips. Checking the first chip fires the listener above,
        // so its trend loads without a tap.
        viewModel.settingsData.observe(this) { list ->
            settings = list
            typeCg.removeAllViews()
            list.forEach { setting ->
                val chip = layoutInflater.inflate(R.layout.item_chip_choice, typeCg, false) as Chip
                chip.id = setting.id.hashCode().absoluteValue
                chip.text = settingName(setting)
                chip.isCheckable = true
                typeCg.addView(chip)
            }
            // With an empty list nothing is checked and no trend is requested, so the chart stays
            // as it was.
            list.firstOrNull()?.let { typeCg.check(it.id.hashCode().absoluteValue) }
        }
        // Draws a single line named after the checked field, with its unit (or "" when null)
        // passed to setupChart. checkedSetting is set before the request, so the result is
        // labelled with the field that asked for it.
        viewModel.trendListData.observe(this) { points ->
            val setting = checkedSetting ?: return@observe
            chart.setupChart(setting.unit ?: "", false)
            chart.setNumberLineData(mapOf(settingName(setting) to points), listOf(resources.getColor(R.color.primary_color)))
        }
        // The to-do series are drawn with the colors primary, green and red, handed to the chart
        // in that order.
        viewModel.trendMapData.observe(this) { series ->
            chart.setupChart("", true)
            chart.setNumberLineData(
                series,
                listOf(R.color.primary_color, R.color.green, R.color.red).map { resources.getColor(it) }
            )
        }
        viewModel.getBoxData(boxId)
    }

    private fun settingName(setting: BoxItemSettingsEntity) =
        setting.name?.takeIf { it.isNotEmpty() }
            ?: BoxItemType.values().firstOrNull { it.value == setting.type }?.showText ?: ""

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogStyle(): Int = R.style.dialog_bottom

    companion object {
        const val BOX_ID_KEY = "box_id"

        /**
         * The box id travels in the arguments under BOX_ID_KEY; onBindContent reads it back and
         * uses "" when it is missing.
         */
        fun newInstance(boxId: String): BoxStatisticsDialog {
            return BoxStatisticsDialog().apply {
                arguments = Bundle().apply { putString(BOX_ID_KEY, boxId) }
            }
        }
    }
}
