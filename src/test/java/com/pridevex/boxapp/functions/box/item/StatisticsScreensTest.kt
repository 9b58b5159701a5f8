package com.pridevex.boxapp.functions.box.item

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.database.data.item.ItemTodoEntity
import com.pridevex.boxapp.functions.box.item.statistics.ItemStatisticsActivity
import com.pridevex.boxapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.absoluteValue

/** The two statistics screens of one box, started with its id. */
@RunWith(RobolectricTestRunner::class)
class StatisticsScreensTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val db get() = AppDatabase.getInstance()
    /**
     * These are epoch milliseconds in increasing order, so i0 is the oldest item and i2 the
     * newest.
     */
    private val times = listOf(1_600_000_000_000L, 1_650_000_000_000L, 1_700_000_000_000L)

    @Before
    fun start() = runBlocking {
        db.boxDao().insertAsyn(BoxEntity("b1", "Fruit"))
        db.boxItemSettingsDao().insertListAsync(listOf(
            BoxItemSettingsEntity("s1", "b1", 0, BoxItemType.NUMBER.value, "price", unit = "yuan"),
            BoxItemSettingsEntity("s2", "b1", 1, BoxItemType.TODO.value, "tasks"),
        ))
        listOf(5.0, 1.5, 3.0).forEachIndexed { i, price ->
            db.boxItemDao().insertAsyn(BoxItemEntity("i$i", "b1").apply { createTime = times[i] })
            db.itemNumberDao().insertAsyn(ItemNumberEntity("n$i", "i$i", price).apply { boxItemSettingId = "s1"; position = 0 })
            db.itemToDoDao().insertAsyn(ItemTodoEntity("t$i", "i$i").apply { boxItemSettingId = "s2"; position = 1; isDone = if (i == 0) 1 else 0 })
        }
    }

    @After
    fun stop() = db.close()

    /**
     * Formats in the default time zone and replaces the space between date and time with a
     * newline, which is the form both time views must show.
     */
    private fun time(millis: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(millis)).replace(" ", "\n")

    @Test
    fun basicStatisticsShowTheCountAndTheFirstAndNewestTimes() {
        val intent = Intent(app, StatisticsBasicActivity::class.java).putExtra("box_id", "b1")
        val activity = Robolectric.buildActivity(StatisticsBasicActivity::class.java, intent).setup().get()
        val count = activity.findViewById<TextView>(R.id.statistics_basic_item_count_tv)!!
        // The count arrives after the activity is set up, so the test waits for it to be non-empty
        // before reading any view.
        waitFor { count.text.isNotEmpty() }

        assertEquals("3", count.text.toString())
        // The first create time is i0's and the newest is i2's.
        assertEquals(time(times[0]), activity.findViewById<TextView>(R.id.statistics_basic_item_1_create_time_tv)!!.text.toString())
        assertEquals(time(times[2]), activity.findViewById<TextView>(R.id.statistics_basic_item_newest_create_time_tv)!!.text.toString())
    }

    @Test
    fun itemStatisticsShowTheTotalAndTrendOfTheCheckedField() {
        val intent = Intent(app, ItemStatisticsActivity::class.java).putExtra("box_id", "b1")
        val activity = Robolectric.buildActivity(ItemStatisticsActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // Waits for one option chip per field (two) and for the count text.
        waitFor { binding.itemStatisticsOptionCg.childCount == 2 && binding.statisticsBasicItemCountTv.text.isNotEmpty() }
        assertEquals("3", binding.statisticsBasicItemCountTv.text.toString())

        binding.itemStatisticsOptionCg.check("s1".hashCode().absoluteValue)
        waitFor { binding.boxItemStatisticsNumberLineChart.data != null }
        // The total is 5.0 + 1.5 + 3.0 = 9.5, shown with two decimals.
        assertEquals("price, 数值, yuan 总数 : 9.50", binding.statisticsDataItemCountInfoTv.text.toString())
        // the trend runs in time order: 5.0, 1.5, 3.0
        assertEquals(listOf(5f, 1.5f, 3f), binding.boxItemStatisticsNumberLineChart.data.dataSets[0].values.map { it.y })

        binding.itemStatisticsOptionCg.check("s2".hashCode().absoluteValue)
        waitFor { binding.boxItemStatisticsNumberLineChart.data.dataSets.size == 3 }
        assertEquals("tasks, ${BoxItemType.TODO.showText} 总数: 3, 已完成: 1, 未完成: 2", binding.statisticsDataItemCountInfoTv.text.toString())
        assertEquals(View.VISIBLE, binding.boxItemStatisticsNumberMcv.visibility)
    }
}
