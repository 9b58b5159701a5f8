package chart

import android.content.Context

import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

class XAxisValueFormatter(
    val context: Context,
    val lineChart: LineChart
) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // Only the first data set is searched (the charts label theirs by field), and it is cast
        // to LineDataSet.
        val set: LineDataSet =
            lineChart.lineData.dataSets.first() as LineDataSet
        var values: List<Entry> = set.values
        var millis = System.currentTimeMillis()
        if (values != null && values.size > 0) {
            for (entry in values) {
                if (entry.x == value) {
                    // Each entry's data must hold epoch millis as a Long. It is matched by exact
                    // float equality on x.
                    millis = entry.data as Long
                    break
                }
            }
        }
        // Renders the day of month, e.g. "05日". An unmatched x shows today's date.
        return TimeUtils.millis2String(millis, TimeUtils.getSafeDateFormat("dd日"))

    }
}
