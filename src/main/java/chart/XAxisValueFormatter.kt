package chart

import android.content.Context

import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels the x axis of a box's statistics chart. A point's x is its rank in time and its entry
 * data is its time in millis, which is shown as month and day ("03-25"); an x with no point shows
 * nothing.
 */
class XAxisValueFormatter(
    val context: Context,
    val lineChart: LineChart
) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val millis = lineChart.lineData?.dataSets?.flatMap { it.values }
            ?.firstOrNull { it.x == value }?.data as? Long ?: return ""
        return TimeUtils.millis2String(millis, TimeUtils.getSafeDateFormat("MM-dd"))
    }
}
