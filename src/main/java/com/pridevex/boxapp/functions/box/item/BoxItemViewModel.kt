/*
 * Backs a box's item screen: it loads one box with its settings, pages the box's items in a
 * default, a user-chosen sorted-and-filtered, and a searched form, and pages the box's images,
 * colors and moods. getBoxData fills boxRelation, boxTimeRange and settingTypeCounts, and
 * boxRelation in turn feeds the three media pagers. sortList first writes a numeric itemPosition
 * onto every item of the box, then sets sortBean so the sorted pager is rebuilt, and stores the
 * choice on the box and queues an upload. sortList and updateBoxStyle change the box only after
 * getBoxData has set boxRelation.
 */
package com.pridevex.boxapp.functions.box.item

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.image.launchThrowException
import app.work.WorkScheduler
import com.blankj.utilcode.util.TimeUtils
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.BaseItemEntity
import com.pridevex.boxapp.database.relation.BoxAndBoxItemSettingsRelation
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.functions.box.item.sort.ItemSortDialog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.joda.time.Days
import org.joda.time.LocalDate
import ui.base.BoxAndItemViewModel

/**
 * Each coroutine starts on viewModelScope through launchThrowException, so the work is cancelled
 * when the ViewModel is cleared.
 */
class BoxItemViewModel(val repository: BoxItemRepository) : BoxAndItemViewModel() {

    /**
     * 排序后的数据[ItemAndTypesRelation]
     */
    val sortBean: MutableLiveData<ItemSortDialog.ItemSortBean> = MutableLiveData()
    /**
     * 筛选的字段: only the items that hold a value in each of these settings are listed.
     */
    val filterSettings = MutableLiveData<List<BoxItemSettingsEntity>>(emptyList())

    /**
     * Each new sortBean or filter value builds a fresh pager; switchMap drops the previous one.
     */
    val sortedItems = sortBean.switchMap {
        // sortedItems emits nothing until sortBean has a value. filterSettings starts as an empty
        // list, and all() over an empty list is true, so every item passes until filters are
        // chosen. A change to either source builds a new pager.
        filterSettings.switchMap { filters ->
            repository.getPagedItems(viewModelScope, it.setting, it.buildInSort, it.rule, it.isASC)
                .map { data -> data.filter { relation -> filters.all { setting -> relation.hasValueOf(setting.id) } } }
        }
    }

    /**
     * Null typed lists are dropped, the rest are merged, and the item matches if any entity
     * belongs to the setting and has DEFAULT status. For example, with textList null and one
     * DEFAULT number entity for "s1", hasValueOf("s1") is true, while an entity for "s1" with
     * another status does not count.
     */
    private fun ItemAndTypesRelation.hasValueOf(settingId: String) = listOfNotNull<List<BaseItemEntity>>(
        textList, urlList, imageList, dayList, dateList, numberList, addressList, colorList, audioList,
        goodsList, todoList, moodList, scoreList, progressList, booleanList
    ).flatten().any { it.boxItemSettingId == settingId && it.status == DaoStatus.DEFAULT.value }

    /**
     * Fixed pager with no setting or rule, ordered by create_time with isASC false. It does not
     * follow sortBean.
     */
    val defaultItems = repository.getPagedItems(viewModelScope, null, "create_time", null, false)

    /**
     * 盒子数据[BoxAndBoxItemSettingsRelation]
     */
    val boxRelation = MutableLiveData<BoxAndBoxItemSettingsRelation>()

    /**
     * 盒子条目数量/创建时间
     */
    val boxTimeRange = MutableLiveData<Pair<Long, Long>>()

    /**
     * 盒子类型/类型数量[SettingTypeCountBean]
     */
    val settingTypeCounts = MutableLiveData<ArrayList<SettingTypeCountBean>>()

    /**
     * 搜索数据[ItemAndTypesRelation]
     */
    val searchParams: MutableLiveData<Pair<String?, ArrayList<String>?>> = MutableLiveData()
    /**
     * A non-empty single id takes precedence over the id list. A null list becomes an empty list.
     * Each new params pair builds a new 20-item pager cached in viewModelScope.
     */
    val searchedItems: LiveData<PagingData<ItemAndTypesRelation>> = searchParams.switchMap { (id, ids) ->
        if (!id.isNullOrEmpty()) {
            Pager(PagingConfig(20)) {
                AppDatabase.getInstance().boxItemDao().getItemRelationById(id)
            }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
        } else {
            Pager(PagingConfig(20)) {
                AppDatabase.getInstance().boxItemDao().getItemRelationById(ids ?: emptyList())
            }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
        }
    }

    /**
     * 盒子内的所有图片
     */
    val imageList = boxRelation.switchMap {
        // Rebuilt for each boxRelation value. Only the ids of IMAGE-type settings are passed, so a
        // box without image settings passes an empty list.
        Pager(PagingConfig(20)) {
            AppDatabase.getInstance().itemImageDao()
                .dataSource(it.boxItemSettings.filter { entity -> entity.type == BoxItemType.IMAGE.value }.map { entity -> entity.id })
        }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * 盒子内的所有颜色
     */
    val colorList = boxRelation.switchMap {
        // Same pattern as imageList, restricted to COLOR-type settings.
        Pager(PagingConfig(20)) {
            AppDatabase.getInstance().itemColorDao()
                .dataSource(it.boxItemSettings.filter { entity -> entity.type == BoxItemType.COLOR.value }.map { entity -> entity.id })
        }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * 盒子内的所有心情
     */
    val moodList = boxRelation.switchMap {
        // Same pattern as imageList, restricted to MOOD-type settings.
        Pager(PagingConfig(20)) {
            AppDatabase.getInstance().itemMoodDao()
                .dataSource(it.boxItemSettings.filter { entity -> entity.type == BoxItemType.MOOD.value }.map { entity -> entity.id })
        }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * 获取盒子信息
     */
    fun getBoxData(id: String) {
        // 盒子关联条目信息
        viewModelScope.launchThrowException {
            val boxRelation = AppDatabase.getInstance().boxDao().getBoxAndBoxItemSettingsAsyn(id)
            // Published before the counts are read, so the media pagers can start while the
            // counting queries below still run.
            this@BoxItemViewModel.boxRelation.value = boxRelation
            // 盒子内条目数量和盒子创建时间
            val boxItemCount = AppDatabase.getInstance().boxItemDao().getBoxItemCount(id)
            val boxCreateTime = AppDatabase.getInstance().boxDao().getBoxCreateTime(id)
            // The pair holds the item count first and the creation time second. A null creation
            // time is stored as 0L.
            boxTimeRange.value = Pair(boxItemCount, boxCreateTime ?: 0L)

            // 分别获取每个条目的数量
            val settingTypeCounts = ArrayList<SettingTypeCountBean>()
            boxRelation.defaultBoxItemSettingsList?.forEach { settingEntity ->
                settingTypeCounts.add(
                    SettingTypeCountBean(
                        settingEntity.name,
                        BoxItemType.values().firstOrNull { type -> type.value == settingEntity.type }?.showText ?: "",
                        getItemCount(settingEntity.id, settingEntity.type)
                    )
                )
                if (settingEntity.type == BoxItemType.TODO.value) {
                    settingTypeCounts.add(
                        SettingTypeCountBean(
                            settingEntity.name,
                            "清单 - 已完成",
                            AppDatabase.getInstance().itemToDoDao().getDoneCount(settingEntity.id),
                            true
                        )
                    )
                    settingTypeCounts.add(
                        SettingTypeCountBean(
                            settingEntity.name,
                            "清单 - 未完成",
                            AppDatabase.getInstance().itemToDoDao().getTodoCount(settingEntity.id),
                            true
                        )
                    )
                }
            }
            Log.d(this.javaClass.simpleName, "---getBoxData: settingTypeCount: $settingTypeCounts")
            this@BoxItemViewModel.settingTypeCounts.value = settingTypeCounts

            // Each time box data loads, every setting's isFilter is cleared in memory and written
            // back, after the counts are published.
            boxRelation.boxItemSettings.forEach { it.isFilter = false }
            AppDatabase.getInstance().boxItemSettingsDao()
                .updateListAsyn(boxRelation.boxItemSettings)
        }
    }

    /**
     * 获取盒子内当前类型的条目数量
     */
    private suspend fun getItemCount(id: String, settingId: String?): Long {
        // The second argument carries the setting's type, since getBoxData passes
        // settingEntity.type, while id is the setting id. A null or unmatched type counts as 0.
        return when (settingId) {
            BoxItemType.NUMBER.value -> AppDatabase.getInstance().itemNumberDao().getCount(id)

            BoxItemType.PROGRESS.value -> AppDatabase.getInstance().itemProgressDao().getCount(id)

            BoxItemType.DAY.value -> AppDatabase.getInstance().itemDayDao().getCount(id)

            BoxItemType.GOODS.value -> AppDatabase.getInstance().itemGoodsDao().getCount(id)

            BoxItemType.DATE.value -> AppDatabase.getInstance().itemDateDao().getCount(id)

            BoxItemType.BOOLEAN.value -> AppDatabase.getInstance().itemBooleanDao().getCount(id)

            BoxItemType.TODO.value -> AppDatabase.getInstance().itemToDoDao().getCount(id)

            BoxItemType.SCORE.value -> AppDatabase.getInstance().itemScoreDao().getCount(id)

            BoxItemType.MOOD.value -> AppDatabase.getInstance().itemMoodDao().getCount(id)

            BoxItemType.TEXT.value -> AppDatabase.getInstance().itemTextDao().getCount(id)

            BoxItemType.IMAGE.value -> AppDatabase.getInstance().itemImageDao().getCount(id)

            BoxItemType.AUDIO.value -> AppDatabase.getInstance().itemAudioDao().getCount(id)

            BoxItemType.COLOR.value -> AppDatabase.getInstance().itemColorDao().getCount(id)

            BoxItemType.ADDRESS.value -> AppDatabase.getInstance().itemAddressDao().getCount(id)

            BoxItemType.URL.value -> AppDatabase.getInstance().itemUrlDao().getCount(id)

            else -> 0L
        }
    }

    /**
     * 获取条目的位置
     */
    private fun fillItemPosition(setting: BoxItemSettingsEntity?, name: String?, relation: ItemAndTypesRelation) {
        // Computes a numeric sort key for one item from the setting's type and a field name, using
        // the typed entity whose position equals the setting's position, or 0 when there is no
        // setting. A null setting gives itemPosition null. An unknown field name or no matching
        // entity gives 0.0. The item is also marked unsynced with a fresh updateTime.
        val boxItemType = setting?.type
        val position = setting?.position ?: 0
        relation.item?.sync = false
        relation.item?.updateTime = System.currentTimeMillis()
        // The branches compare against string literals, not BoxItemType values.
        relation.item?.itemPosition = when (boxItemType) {
            "number" -> relation.numberList?.firstOrNull { it.position == position }
                ?.let {
                    when (name) {
                        "number" -> it.number
                        else -> 0.0
                    }
                } ?: 0.0

            "progress" -> relation.progressList?.firstOrNull { it.position == position }
                ?.let {
                    when (name) {
                        "progress_value" -> (it.progress ?: 0L).toDouble()
                        else -> 0.0
                    }
                } ?: 0.0

            "day" -> relation.dayList?.firstOrNull { it.position == position }.let {
                // This branch uses a plain let, so the when runs even when no day entity matches,
                // and "day" then gives 0.0. "day_count" is an absolute day distance, so a date 3
                // days ago and one 3 days ahead both give 3.0.
                when (name) {
                    "day" -> (it?.date ?: 0L).toDouble()
                    "day_count" -> abs(
                        Days.daysBetween(
                            LocalDate(it?.date), LocalDate(System.currentTimeMillis())
                        ).days
                    ).toDouble()
                    else -> 0.0
                }
            }

            "date" -> relation.dateList?.firstOrNull { it.position == position }
                ?.let {
                    when (name) {
                        "date" -> it.date.toDouble()
                        else -> 0.0
                    }
                } ?: 0.0

            "boolean" -> relation.booleanList?.firstOrNull { it.position == position }
                ?.let {
                    when (name) {
                        "boolean_value" -> (it.boolValue ?: 0L).toDouble()
                        else -> 0.0
                    }
                } ?: 0.0

            "todo" -> relation.defaultTodoList?.let {
                when (name) {
                    "todo_count_todo" -> it.count { entity -> entity.isDone == 0 }.toDouble()
                    "todo_count_done" -> it.count { entity -> entity.isDone == 1 }.toDouble()
                    "count" -> it.size.toDouble()
                    else -> 0.0
                }
            } ?: 0.0

            "score" -> relation.scoreList?.firstOrNull { it.position == position }
                ?.let {
                    when (name) {
                        "score_value" -> (it.score ?: 0L).toDouble()
                        else -> 0.0
                    }
                } ?: 0.0

            "text" -> relation.textList?.firstOrNull { it.position == position }
                ?.let {
                    // word_count is the text's length in characters.
                    when (name) {
                        "word_count" -> (it.text?.length ?: 0).toDouble()
                        else -> 0.0
                    }
                } ?: 0.0

            "image" -> relation.defaultImageList?.let {
                // count is the size of defaultImageList, whatever the position.
                when (name) {
                    "count" -> it.size.toDouble()
                    else -> 0.0
                }
            } ?: 0.0


            "audio" -> relation.audioList?.firstOrNull { it.position == position }?.let {
                // The duration is read as HH:mm:ss in UTC, so "00:01:30" gives 90000.0
                // milliseconds.
                when (name) {
                    "audio_time_length" -> TimeUtils.string2Millis(it?.duration, SimpleDateFormat("HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }).toDouble()
                    else -> 0.0
                }
            } ?: 0.0

            "color" -> relation.colorList?.firstOrNull { it.position == position }?.let {
                // The key is the signed ARGB int, so "#FF0000" gives -65536.0. Color.parseColor
                // throws IllegalArgumentException on a string it cannot parse.
                when (name) {
                    "color_value" -> Color.parseColor(it?.color).toDouble()
                    else -> 0.0
                }
            } ?: 0.0

            "goods" -> relation.goodsList?.firstOrNull { it.position == position }
                ?.let {
                    // Each goods date field falls back to 0 when null.
                    when (name) {
                        "goods_best_before" -> (it.bestBefore ?: 0L).toDouble()
                        "goods_product_time" -> (it.productionDate ?: 0L).toDouble()
                        "goods_expiration_time" -> (it.expirationDate ?: 0L).toDouble()
                        else -> 0.0
                    }
                } ?: 0.0

            else -> null
        }
    }

    /**
     * 排序方式/盒子/更新位置/更新盒子
     */
    fun sortList(itemSortBean: ItemSortDialog.ItemSortBean) {
        viewModelScope.launchThrowException {
            // Positions are rewritten only for a non-empty rule. Built-in sorts skip the per-item
            // write.
            if (!itemSortBean.rule.isNullOrEmpty()) {
                updateItemPosition(
                    boxRelation.value?.box?.id ?: "",
                    itemSortBean.setting,
                    itemSortBean.rule
                )
            }
            // Set only after updateItemPosition has returned, so the rebuilt pager reads the
            // stored positions.
            sortBean.value = itemSortBean
            // Null parts become the text "null" through String concatenation, so a null setting
            // with create_time is stored as "null,create_time". sortRule is stored the same way as
            // "rule,isASC".
            boxRelation.value?.box?.sortWay =
                itemSortBean.setting?.id + "," + itemSortBean.buildInSort
            boxRelation.value?.box?.sortRule =
                itemSortBean.rule + "," + itemSortBean.isASC
            boxRelation.value?.box?.sync = false
            // Without a loaded box, nothing is saved and no upload is queued.
            boxRelation.value?.box?.apply {
                sync = false
                updateTime = System.currentTimeMillis()
                AppDatabase.getInstance().boxDao().updateAsyn(this)
                WorkScheduler.getInstance().enqueueUploadBox()
            }
        }
    }

    /**
     * 修改盒子的样式
     */
    fun updateBoxStyle(style: String) {
        viewModelScope.launchThrowException {
            boxRelation.value?.box?.let {
                // An unchanged style causes no database write and no onBoxStyleChanged call.
                if (style != it.style) {
                    it.style = style
                    it.updateTime = System.currentTimeMillis()
                    it.sync = false
                    AppDatabase.getInstance().boxDao().updateAsyn(it)
                    WorkScheduler.getInstance().onBoxStyleChanged()
                }
            }
        }
    }

    /**
     * 移动条目位置
     */
    private suspend fun updateItemPosition(boxId: String, setting: BoxItemSettingsEntity?, name: String?) {
        // Loads every item of the box with its typed lists, computes all keys in memory, then
        // saves all items in one updateListAsyn call. A relation whose item is null throws before
        // anything is saved.
        val relationList = AppDatabase.getInstance().boxItemDao().getItemAndTypeList(boxId)

        relationList.forEach { relation ->
            fillItemPosition(setting, name, relation)
        }

        AppDatabase.getInstance().boxItemDao().updateListAsyn(relationList.map { it.item!! })
    }

    data class SettingTypeCountBean constructor(val nullableName: String? = null, val typeLabel: String, val countValue: Long, val isSubFlag: Boolean = false)

}
