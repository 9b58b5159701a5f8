/*
 * Draws numeric series over time as a line chart inside an inflated layout. Call setupChart first
 * to configure the chart, its axes, legend, marker and empty-data text. setNumberLineData then
 * turns each map entry into one time-sorted dataset, gives it its matching color and replaces the
 * chart's data. setChartHeight resizes only the chart, not this frame.
 */
package com.pridevex.boxapp.functions.box.item.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import chart.XAxisValueFormatter
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.LayoutBoxStatisticsBinding
import com.pridevex.boxapp.view.chart.CustomChartMarkerView
import com.pridevex.boxapp.view.chart.YValueFormatter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.Utils
import java.util.Comparator

/**
 * 盒子统计视图
 */
class StatisticsView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    private val binding: LayoutBoxStatisticsBinding =
        LayoutBoxStatisticsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * @param unit 数字类型为图表添加对应的单位
     * @param showLegend 是否显示图例
     */
    fun setupChart(unit: String = "", showLegend: Boolean = false) {
        binding.boxItemStatisticsNumberLineChart.apply {
            description.apply {
                isEnabled = true
                textColor = resources.getColor(R.color.aid_text_color)
                // An empty unit gives empty description text, although the description stays
                // enabled.
                text = if (unit.isNotEmpty()) "单位：$unit" else ""
            }
            // 启用触摸手势
            setTouchEnabled(true)

            // 启用拖拽移动
            isDragEnabled = true

            // 启用缩放
            setScaleEnabled(true)

            // 启用双指缩放
            setPinchZoom(true)

            if (showLegend) {
                // 设置图例
                legend.apply {
                    verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                    horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                    orientation = Legend.LegendOrientation.VERTICAL
                    setDrawInside(false)
                }
            }
            // The layout settings above apply only when the legend is shown; otherwise the legend
            // is simply turned off.
            legend.isEnabled = showLegend

            // 禁用右侧Y轴
            axisRight.isEnabled = false

            // 禁用左侧Y轴
            axisLeft.isEnabled = false

            // 自动适应Y轴范围
            setAutoScaleMinMaxEnabled(true)

            // 增加底部和左右边距
            val offset = Utils.convertDpToPixel(6f)
            // Offsets are left, top, right and bottom, so only the top edge gets no extra space.
            setExtraOffsets(offset, 0f, offset, offset)

            // The formatter is given this chart and is installed on the x axis further down.
            val valueFormatter = XAxisValueFormatter(context, this)

            // 设置X轴
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }

            val mv = CustomChartMarkerView(context, R.layout.view_chart_custom_marker)
            mv.chartView = this // 关联图表

            marker = mv // 设置自定义Marker
            // 设置X轴坐标值显示
            xAxis.apply {
                textSize = 10f
                textColor = resources.getColor(R.color.aid_text_color)
                // The outer formatter is reached through this, because inside apply the bare name
                // would refer to the axis property.
                this.valueFormatter = valueFormatter
                // A granularity of 1 keeps x labels on whole steps, matching the integer x indices
                // set in setNumberLineData.
                granularity = 1f
            }

            // 设置无数据提示
            setNoDataText("没有数据")
            setNoDataTextColor(resources.getColor(R.color.main_text_color))
        }
    }

    /** 动态设置图表高度 */
    fun setChartHeight(height: Int) {
        binding.boxItemStatisticsNumberLineChart.apply {
            // The existing params are changed and then assigned back, because assigning them is
            // what makes the view lay out again.
            val layoutParams = layoutParams
            layoutParams.height = height
            this.layoutParams = layoutParams
        }
    }

    /**
     * 刷新数字类型的列表数据
     *
     * @param data <数据组名称，<数据对应时间点，数字内容>>
     * <数据组名称, 列表数据>
     */
    fun setNumberLineData(
        data: Map<String, List<NumberDataBean>>,
        colors: List<Int>
    ) {
        val dataSet = arrayListOf<LineDataSet>()

        // Datasets follow the map's iteration order, and each index picks its color, so colors
        // needs at least as many entries as data.
        for ((index, set) in data.toList().withIndex()) {
            val entries = ArrayList<Entry>()
            entries.clear()
            // Points are sorted by time, but x is the rank, not the time. For example, times 300,
            // 100 and 200 become x 0, 1 and 2 in the order 100, 200, 300. Each time is kept as the
            // entry's attached data.
            for ((entryIndex, v1) in set.second.sortedWith(ValueComparator()).withIndex()) {
                entries.add(
                    Entry(entryIndex.toFloat(), v1.number.toFloat(), v1.timeInMillis)
                )
            }
            // The map key becomes the dataset label shown in the legend.
            val lineDataSet = LineDataSet(entries, set.first)
            lineDataSet.valueFormatter = YValueFormatter()


            lineDataSet.setDrawValues(false)
            // 设置曲线类型
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            // 设置线条颜色
            lineDataSet.color = colors[index]
            lineDataSet.valueTextColor = resources.getColor(R.color.aid_text_color)
            // 设置线条宽度
            lineDataSet.lineWidth = 10f

            // 设置平滑曲线
            lineDataSet.cubicIntensity = 3f

            // 设置点的样式
            lineDataSet.setDrawCircles(true)
            lineDataSet.circleRadius = 4f
            lineDataSet.setCircleColor(colors[index])
            lineDataSet.setDrawCircleHole(true)
            // Every dataset uses the first color for its circle holes, so colors must not be
            // empty.
            lineDataSet.circleHoleColor = colors[0]

            dataSet.add(lineDataSet)
        }
        val lineData = LineData(dataSet)


        binding.boxItemStatisticsNumberLineChart.apply {
            // Assigning new data replaces all earlier series rather than adding to them.
            this.data = lineData
            animateX(1200)
            invalidate() // 刷新图表
        }
    }

    private class ValueComparator : Comparator<NumberDataBean> {
        override fun compare(d1: NumberDataBean, d2: NumberDataBean): Int {
            // Sorting is ascending by time, and sortedWith keeps equal times in their input order.
            return compareValues(d1.timeInMillis, d2.timeInMillis)
        }
    }
}
