/*
 * Shows statistics for one box: summary times and counts, one choice chip per supported item
 * setting, and a line chart for the chosen item. start() stores the box id in the intent, and
 * initViews reads it, asks the view model to load that box and registers the LiveData observers.
 * Each boxRelation emission fills the toolbar and card colour and also rebuilds the chips.
 * Checking a chip looks up the matching item, shows or hides the count and chart cards from the
 * per-type options in StatisticsConfig, and asks the view model for line data, which comes back
 * through the numberLineData or lineChartMap observers and is drawn by buildLineData. selectedItem
 * links a chip choice to the unit label that setupLineChart writes.
 */
package com.pridevex.boxapp.functions.box.item.statistics

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.relation.BoxAndBoxItemSettingsRelation
import com.pridevex.boxapp.databinding.ActivityBoxItemStatisticsBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.view.chart.CustomChartMarkerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.github.mikephil.charting.utils.Utils.convertDpToPixel as dp
import com.pridevex.boxapp.view.hideView as hide
import com.pridevex.boxapp.view.makeVisible as show
import com.pridevex.boxapp.view.chart.YValueFormatter as IntValueFormatter
import chart.XAxisValueFormatter as DataAxisFormatter
import config.StatisticsConfig
import viewmodel.StatisticsViewModel
import java.util.Comparator

class ItemStatisticsActivity : BaseActivity<ActivityBoxItemStatisticsBinding>() {
    private val viewModel: StatisticsViewModel by viewModels()

    /**
     * Read from the intent in initViews; when the extra is missing nothing is loaded, and later
     * view model calls receive an empty string instead.
     */
    private var boxId: String? = null

    /**
     * Set on every chip check and read by setupLineChart to build the unit label, so the unit
     * shown is that of the chip checked last.
     */
    private var selectedItem: BoxItemSettingsEntity? = null

    companion object {
        const val NUMBER_LINE_DATA_KEY = "number_line_data"
        const val BOX_ID_KEY = "box_id"

        /**
         * Passes the box id under BOX_ID_KEY, the same key initViews reads back.
         */
        fun start(context: Context, boxId: String) {
            val intent = Intent(context, ItemStatisticsActivity::class.java)
            intent.putExtra(BOX_ID_KEY, boxId)
            context.startActivity(intent)
        }
    }

    /**
     * Loading starts before the observers are attached, and LiveData hands an observer its current
     * value once the activity is active, so a value that is ready early is not missed.
     */
    override fun initViews() {
        boxId = intent.getStringExtra(BOX_ID_KEY)
        boxId?.let {
            viewModel.loadBox(it)
        }
        observeBox()
        observeOptions()
    }

    override fun initListeners() {
        binding().boxItemStatisticsToolbar.setNavigationOnClickListener { onBackClicked(it) }
    }

    fun onBackClicked(view: View) {
        finish()
    }

    /**
     * boxRelation is also observed in observeOptions, so each emission reaches both observers: one
     * binds the header and one rebuilds the chips.
     */
    private fun observeBox() {
        viewModel.apply {
            boxRelation.observe(this@ItemStatisticsActivity) {
                bindBoxRelation(it)
            }
            summary.observe(this@ItemStatisticsActivity) {
                bindStatistics(it)
            }
        }
    }

    private fun observeOptions() {
        // When the check is cleared, the group reports View.NO_ID, no item matches, and
        // onOptionChecked stops unless the config map holds an entry for a null key.
        binding().itemStatisticsOptionCg.setOnCheckedChangeListener { group, checkedId ->
            onOptionChecked(group, checkedId)
        }
        viewModel.apply {
            boxRelation.observe(this@ItemStatisticsActivity) {
                bindOptionChips(it)
            }
            numberLineData.observe(this@ItemStatisticsActivity) {
                bindLineChartData(it)
            }
            lineChartMap.observe(this@ItemStatisticsActivity) {
                bindLineChartMap(it)
            }
        }
    }

    private fun bindBoxRelation(boxRelation: BoxAndBoxItemSettingsRelation) {
        binding().statisticsBasicItemCountMcv.setCardBackgroundColor(boxRelation.box.color)
        // The box name goes inside corner brackets ahead of the fixed title suffix.
        binding().boxItemStatisticsToolbar.title = "「${boxRelation.box.name}」数据统计"
    }


    /**
     * Each time is formatted with the same pattern and its single space becomes a line break, so
     * the date sits above the time in the text view.
     */
    private fun bindStatistics(summary: StatisticsViewModel.Summary) {
        binding().statisticsBasicItemCountTv.text = summary.count.toString()
        val format = "yyyy-MM-dd HH:mm:ss"
        binding().statisticsBasicBoxCreateTimeTv.text = TimeUtils.millis2String(
            summary.boxCreateTime,
            TimeUtils.getSafeDateFormat(format),
        ).replace(" ", "\n")
        binding().statisticsBasicItem1CreateTimeTv.text = TimeUtils.millis2String(
            summary.firstItemCreateTime,
            TimeUtils.getSafeDateFormat(format)
        ).replace(" ", "\n")
        binding().statisticsBasicItemNewestCreateTimeTv.text = TimeUtils.millis2String(
            summary.newestItemCreateTime,
            TimeUtils.getSafeDateFormat(format)
        ).replace(" ", "\n")
    }

    private fun bindOptionChips(boxRelation: BoxAndBoxItemSettingsRelation) {
        // The chips are rebuilt from nothing on each emission, so the previous check state is not
        // kept.
        binding().itemStatisticsOptionCg.removeAllViews()
        // Only settings whose type is in this list get a chip; other types are left out of the
        // statistics.
        val supportTyped = listOf(
            BoxItemType.TEXT.value,
            BoxItemType.IMAGE.value,
            BoxItemType.NUMBER.value,
            BoxItemType.GOODS.value,
            BoxItemType.TODO.value,
            BoxItemType.SCORE.value,
            BoxItemType.PROGRESS.value,
        )
        boxRelation.boxItemSettings
            .filter { supportTyped.contains(it.type) }
            .sortedBy { it.position }
            .forEach { item ->
                val chip = layoutInflater.inflate(
                    R.layout.item_chip_choice,
                    binding().itemStatisticsOptionCg,
                    false
                ) as Chip
                // The label is the type's display text, with the item name and a comma in front
                // when the item has a name.
                var showText =
                    BoxItemType.values().find { it.value == item.type }?.showText
                if (!item.name.isNullOrEmpty()) {
                    showText = item.name + ", " + showText
                }
                chip.text = showText
                // The chip id is the absolute value of the item id's hash, the same value
                // onOptionChecked compares against; if two ids give the same value, that lookup
                // returns the first item in viewModel.items.
                chip.id = kotlin.math.abs(item.id.hashCode())
                chip.setCheckedIconResource(R.drawable.ic_check)
                chip.isCheckedIconVisible = true
                chip.isCloseIconVisible = false
                chip.setTextColor(resources.getColor(R.color.main_text_color))
                binding().itemStatisticsOptionCg.addView(chip)
            }

    }

    /**
     * A single series with an empty label and no legend, drawn in the box colour, or in the main
     * text colour when no box has loaded yet.
     */
    private fun bindLineChartData(data: List<StatisticsViewModel.DataPoint>?) {
        val data = data ?: return
        setupLineChart(binding().boxItemStatisticsNumberLineChart, false)
        buildLineData(
            binding().boxItemStatisticsNumberLineChart,
            mapOf("" to data),
            listOf(viewModel.boxRelation.value?.box?.color
                ?: resources.getColor(R.color.main_text_color))
        )
    }

    /**
     * At most three series are allowed, because buildLineData picks each series' colour by index
     * from this three-colour list.
     */
    private fun bindLineChartMap(data: HashMap<String, List<StatisticsViewModel.DataPoint>>?) {
        // The chart is set up before the null check inside the argument list, so a null map still
        // reconfigures the chart but draws nothing new.
        setupLineChart(binding().boxItemStatisticsNumberLineChart, true)
        buildLineData(
            binding().boxItemStatisticsNumberLineChart,
            data ?: return,
            listOf(
                viewModel.boxRelation.value?.box?.color ?: resources.getColor(R.color.main_text_color),
                resources.getColor(R.color.green),
                resources.getColor(R.color.red),
            )
        )
    }

    private fun onOptionChecked(group: ChipGroup, i: Int) {
        val item = viewModel.items.find { kotlin.math.abs(it.id.hashCode()) == i }
        selectedItem = item
        // key equals the item's type when that type is a known BoxItemType value, and is null
        // otherwise.
        val key = BoxItemType.values().find { it.value == item?.type }?.value
        // Types with no configured options return here and leave both cards as they were.
        val options = StatisticsConfig.map()[key] ?: return
        options.forEach {
            when (it) {
                "count" -> {
                    binding().statisticsDataItemCountMcv.show()
                    // The other card is hidden only when this is the sole option, so a type with
                    // both options shows both cards.
                    if (options.size == 1)
                        binding().boxItemStatisticsNumberMcv.hide()
                    var text = viewModel.getDataText(boxId ?: "", item?.type ?: "")
                    // Whole amounts drop their decimals: "12.00" becomes "12", while "12.50" stays
                    // as it is.
                    if (text.endsWith(".00")) {
                        text = text.removeSuffix(".00")
                    }
                    val textBuilder = StringBuilder()
                    if (!item?.name.isNullOrEmpty()) {
                        textBuilder.append("${item?.name}, ")
                    }
                    textBuilder.append(BoxItemType.values().find { it.value == key }?.showText)
                    // The unit is appended only for number items, giving for example "name, type,
                    // unit 总数".
                    if (key == BoxItemType.NUMBER.value && !item?.unit.isNullOrEmpty()) {
                        textBuilder.append(", " + item?.unit)
                    }
                    textBuilder.append(" 总数")
                    if (item?.type != "todo") {
                        binding().statisticsDataItemCountInfoTv.text = "$textBuilder : $text"
                    } else {
                        val todoStatistics = viewModel.todoStatistics(boxId ?: "")
                        binding().statisticsDataItemCountInfoTv.text =
                            "$textBuilder: ${todoStatistics.first.toInt()}, " +
                                    "已完成: ${todoStatistics.second.toInt()}, " +
                                    "未完成: ${todoStatistics.third.toInt()}"
                    }
                }
                "line" -> {
                    binding().boxItemStatisticsNumberMcv.show()
                    if (options.size == 1)
                        binding().statisticsDataItemCountMcv.hide()
                    // The chart itself is drawn by the numberLineData and lineChartMap observers,
                    // not here.
                    if (item?.type != "todo") {
                        viewModel.saveLine(
                            boxId ?: "", item?.type ?: "",
                            item?.position ?: 0,
                        )
                    } else {
                        viewModel.clearTodo(boxId ?: "")
                    }
                }
            }
        }
    }

    private fun setupLineChart(chart: LineChart, needLegend: Boolean) {
        // An empty unit leaves the chart description blank.
        val unit = selectedItem?.unit ?: ""
        chart.description.isEnabled = true
        chart.description.textColor = resources.getColor(R.color.aid_text_color)
        chart.description.text =
            if (unit.count() > 0) "单位：" + unit else ""
        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)
        chart.setPinchZoom(true)
        // The legend is placed below the chart and to the left only for multi-series charts;
        // single-series charts turn it off.
        if (needLegend) {
            chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            chart.legend.orientation = Legend.LegendOrientation.VERTICAL
            chart.legend.setDrawInside(false)
        }
        chart.legend.isEnabled = needLegend
        chart.axisRight.isEnabled = false
        chart.axisLeft.isEnabled = false
        chart.setAutoScaleMinMaxEnabled(true)
        // dp converts 6 dp to pixels, which pad the left, right and bottom but not the top.
        val padding = dp(6f)
        chart.setExtraOffsets(padding, .0f, padding, padding)
        var valueFormatter = DataAxisFormatter(this@ItemStatisticsActivity, chart)
        val xAxis: XAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        val mv: MarkerView =
            CustomChartMarkerView(
                this@ItemStatisticsActivity,
                R.layout.view_chart_custom_marker
            )
        // The marker uses the chart to stay inside its bounds when drawn.
        mv.chartView = chart // For bounds control
        chart.marker = mv // Set the marker to the chart
        xAxis.textSize = 10f
        xAxis.textColor = resources.getColor(R.color.aid_text_color)
        xAxis.valueFormatter = valueFormatter
        // A granularity of 1 keeps the x labels on whole steps, which matches buildLineData
        // placing entries at integer indices.
        xAxis.granularity = 1f
        chart.setNoDataText("没有数据")
        chart.setNoDataTextColor(resources.getColor(R.color.main_text_color))
    }

    /**
     * Sorts points by timestamp, oldest first.
     */
    class ValueComparator : Comparator<StatisticsViewModel.DataPoint> {
        override fun compare(p0: StatisticsViewModel.DataPoint, p1: StatisticsViewModel.DataPoint) =
            p0.timestamp.compareTo(p1.timestamp)
    }

    /**
     * 数据处理
     */
    private fun buildLineData(
        chart: LineChart,
        lineMap: Map<String, List<StatisticsViewModel.DataPoint>>,
        colorInts: List<Int>,
    ) {
        // Each map entry becomes one data set labelled with its key; colorIndex walks colorInts in
        // the map's iteration order.
        val dataSets = ArrayList<ILineDataSet>().apply {
            var colorIndex = 0
            lineMap.toList().forEach { (key, dataList) ->
                val lineEntry = ArrayList<Entry>().apply { clear() }
                // x is the point's rank after sorting, not its time: timestamps 300, 100 and 200
                // land at x = 0, 1 and 2 as 100, 200 and 300, and each timestamp rides along as
                // the entry's data.
                dataList.sortedWith(ValueComparator()).forEachIndexed { index, dataPoint ->
                    lineEntry.add(
                        Entry(
                            index.toFloat(),
                            dataPoint.value.toFloat(),
                            dataPoint.timestamp,
                        )
                    )
                }
                val dataSet = LineDataSet(lineEntry, key)
                dataSet.valueFormatter = IntValueFormatter()
                dataSet.setDrawValues(false)
                dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
                dataSet.color = colorInts[colorIndex]
                dataSet.valueTextColor = resources.getColor(R.color.aid_text_color)
                dataSet.lineWidth = 10f
                dataSet.cubicIntensity = 3f
                dataSet.setDrawCircles(true)
                dataSet.circleRadius = 4f
                dataSet.setCircleColor(colorInts[colorIndex])
                dataSet.setDrawCircleHole(true)
                // Circle holes in every series use the first colour, while the line and ring use
                // that series' own colour.
                dataSet.circleHoleColor = colorInts[0]

                add(dataSet)
                colorIndex++
            }
        }
        // The new data replaces whatever the chart showed before; the animation sweeps along x
        // over 1200 ms, and invalidate triggers the redraw.
        chart.data = LineData(dataSets)
        chart.animateX(1200)
        chart.invalidate()
    }

}
