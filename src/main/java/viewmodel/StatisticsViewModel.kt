package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.image.launchThrowException
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.relation.BoxAndBoxItemSettingsRelation
import com.pridevex.boxapp.functions.box.item.statistics.BoxStatisticsViewModel
import com.pridevex.boxapp.functions.box.item.statistics.NumberDataBean

/**
 * ItemStatisticsActivity's statistics of one box: the box summary, each field type's total, and
 * the trends of BoxStatisticsViewModel as DataPoints.
 */
class StatisticsViewModel : BoxStatisticsViewModel() {

    data class Summary(
        val count: Long,
        val boxCreateTime: Long,
        val firstItemCreateTime: Long,
        val newestItemCreateTime: Long
    )

    data class DataPoint(val timestamp: Long, val value: Double)

    /**
     * The parent's relation, offered as read-only LiveData.
     */
    val boxRelation: LiveData<BoxAndBoxItemSettingsRelation> = relationData
    val summary = MutableLiveData<Summary>()
    /**
     * The mapping runs each time the parent posts a trend list while this LiveData is observed.
     */
    val numberLineData = trendListData.map { it.toPoints() }
    /**
     * Converts each named series of the parent's map into its own DataPoint list.
     */
    val lineChartMap = trendMapData.map { series -> HashMap(series.mapValues { it.value.toPoints() }) }

    /**
     * Empty until the parent's relation has loaded.
     */
    val items: List<BoxItemSettingsEntity>
        get() = relationData.value?.boxItemSettings ?: emptyList()

    fun loadBox(boxId: String) {
        getBoxData(boxId)
        viewModelScope.launchThrowException {
            val db = AppDatabase.getInstance()
            // A missing creation time shows as 0L.
            summary.value = Summary(
                db.boxItemDao().getBoxItemCount(boxId),
                db.boxDao().getBoxCreateTime(boxId) ?: 0L,
                db.boxItemDao().getFirstItemCreateTime(boxId) ?: 0L,
                db.boxItemDao().getNewestItemCreateTime(boxId) ?: 0L
            )
        }
    }

    /** The total of a field type over the box's items, with two decimals. */
    fun getDataText(boxId: String, type: String): String {
        val db = AppDatabase.getInstance()
        // The DAO totals are computed over these item ids only.
        val itemIds = db.boxItemDao().getItemIdListSync(boxId)
        val total = when (type) {
            BoxItemType.NUMBER.value -> db.itemNumberDao().getAllNumberCount(itemIds)
            BoxItemType.GOODS.value -> db.itemGoodsDao().getAllNumberCount(itemIds)
            BoxItemType.TEXT.value -> db.itemTextDao().getAllNumberCount(itemIds)
            BoxItemType.IMAGE.value -> db.itemImageDao().getAllNumberCount(itemIds)
            else -> 0.0
        }
        // For example, 12.5 becomes "12.50". The decimal mark follows the default locale.
        return String.format("%.2f", total)
    }

    /** All, done and open to-dos of the box's items. */
    fun todoStatistics(boxId: String): Triple<Double, Double, Double> {
        val db = AppDatabase.getInstance()
        val itemIds = db.boxItemDao().getItemIdListSync(boxId)
        return Triple(
            db.itemToDoDao().getAllNumberCount(itemIds),
            db.itemToDoDao().getAllDoneNumberCount(itemIds),
            db.itemToDoDao().getAllToDoNumberCount(itemIds)
        )
    }

    /** Loads the trend of the field of this type at this position into numberLineData. */
    fun saveLine(boxId: String, type: String, position: Int) {
        // A field without a position counts as position 0. If no field matches, no trend is
        // loaded.
        items.find { it.type == type && (it.position ?: 0) == position }
            ?.let { getNumberTrendList(boxId, it) }
    }

    /** Loads the all/done/open to-do lines into lineChartMap. */
    fun clearTodo(boxId: String) {
        // Uses the first to-do field of the box.
        items.find { it.type == BoxItemType.TODO.value }?.let { getTodoNumberTrendList(boxId, it) }
    }

    /**
     * Each sample becomes a DataPoint of its time in milliseconds and its number.
     */
    private fun List<NumberDataBean>.toPoints() = map { DataPoint(it.timeInMillis, it.number) }
}
