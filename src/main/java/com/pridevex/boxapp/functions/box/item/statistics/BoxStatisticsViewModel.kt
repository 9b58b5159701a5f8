/*
 * Loads a box's settings and items from the app database and turns them into time series that are
 * published through LiveData. getBoxData fills relationData and a filtered settingsData. Once a
 * setting is chosen, getNumberTrendList or getTodoNumberTrendList reads every item of the box.
 * Each item becomes one NumberDataBean, holding the item's creation time and a value taken from
 * that setting's field. Each call starts its own coroutine in viewModelScope, so whichever call
 * finishes last decides the LiveData value.
 */
package com.pridevex.boxapp.functions.box.item.statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.relation.BoxAndBoxItemSettingsRelation
import app.image.launchThrowException

open class BoxStatisticsViewModel : BaseViewModel() {

    /**
     * Holds the whole box-with-settings relation as the DAO returned it. It is set before
     * settingsData is filtered.
     */
    val relationData = MutableLiveData<BoxAndBoxItemSettingsRelation>()
    /**
     * Only settings whose type is in the supported list. It is null when the relation has no
     * default settings list.
     */
    val settingsData = MutableLiveData<List<BoxItemSettingsEntity>>()

    /**
     * One point per item of the box, in the order the DAO returns the items; set by
     * getNumberTrendList.
     */
    val trendListData = MutableLiveData<List<NumberDataBean>>()

    /**
     * Three series with one point per item, keyed by label; set by getTodoNumberTrendList.
     */
    val trendMapData = MutableLiveData<HashMap<String, List<NumberDataBean>>>()

    fun getBoxData(boxId: String) {

        viewModelScope.launchThrowException {

            val result = AppDatabase.getInstance().boxDao().getBoxAndBoxItemSettingsAsyn(boxId)

            relationData.value = result

            // Types outside this list are dropped from settingsData, so they never reach the trend
            // methods through it.
            val supportedFeatures = listOf(
                "number",
                "goods",
                "text",
                "image",
                "score",
                "progress",
                "todo",
            )

            settingsData.value = result.defaultBoxItemSettingsList?.filter { it.type in supportedFeatures }
        }
    }

    fun getNumberTrendList(boxId: String, setting: BoxItemSettingsEntity) {

        viewModelScope.launchThrowException {

            // A null position falls back to 0, so the setting then matches values stored at
            // position 0.
            val position = setting.position ?: 0
            val settingId = setting.id

            val listAndTypesList = AppDatabase.getInstance().boxItemDao().getItemAndTypesList(boxId)

            listAndTypesList?.let {

                when (setting.type) {
                    "number" -> {
                        // Sorting by a Boolean in descending order puts values whose
                        // boxItemSettingId equals the setting's id first, so firstOrNull prefers
                        // an exact id match and falls back to a position match only when there is
                        // none. Example: given [A at position 0 with another id, B with the
                        // matching id] and position 0, B is chosen; with no id match, A is chosen.
                        // No match or a null list gives 0.0, and a null item gives the current
                        // time.
                        val result = it.map { relation ->
                            NumberDataBean(
                                relation.item?.createTime ?: System.currentTimeMillis(),
                                relation.numberList?.sortedByDescending { it.boxItemSettingId == settingId }?.firstOrNull { number ->
                                    number.boxItemSettingId == settingId || number.position == position
                                }?.number ?: 0.0
                            )
                        }

                        trendListData.value = result
                    }

                    "progress" -> {
                        val result = it.map { relation ->
                            NumberDataBean(
                                relation.item?.createTime ?: System.currentTimeMillis(),
                                relation.progressList?.sortedByDescending { it.boxItemSettingId == settingId }?.firstOrNull { number ->
                                    number.boxItemSettingId == settingId || number.position == position
                                }?.progress ?: 0.0
                            )
                        }

                        trendListData.value = result
                    }

                    "text" -> {
                        // The plotted value is the matched text's length in characters; a null
                        // text gives 0.0.
                        val result = it.map { relation ->

                            NumberDataBean(
                                relation.item?.createTime ?: System.currentTimeMillis(),
                                relation.textList?.sortedByDescending { it.boxItemSettingId == settingId }?.firstOrNull { number ->
                                    number.boxItemSettingId == settingId || number.position == position
                                }?.let { text -> text.text?.length?.toDouble() } ?: 0.0
                            )
                        }

                        trendListData.value = result
                    }

                    "goods" -> {
                        // The plotted value is the price of the matched goods entry.
                        val result = it.map { relation ->
                            NumberDataBean(
                                relation.item?.createTime ?: System.currentTimeMillis(),
                                relation.goodsList?.sortedByDescending { it.boxItemSettingId == settingId }?.firstOrNull { number ->
                                    number.boxItemSettingId == settingId || number.position == position
                                }?.price ?: 0.0
                            )
                        }

                        trendListData.value = result
                    }

                    "image" -> {
                        // Every image matching by id or position is counted instead of one being
                        // picked, so three matching images give 3.0.
                        val result = it.map { relation ->
                            NumberDataBean(
                                relation.item?.createTime ?: System.currentTimeMillis(),
                                relation.defaultImageList?.count { image ->
                                    image.boxItemSettingId == settingId || image.position == position
                                }?.toDouble() ?: 0.0
                            )
                        }

                        trendListData.value = result
                    }

                    "score" -> {
                        val result = it.map { relation ->
                            NumberDataBean(
                                relation.item?.createTime ?: System.currentTimeMillis(),
                                relation.scoreList?.sortedByDescending { it.boxItemSettingId == settingId }?.firstOrNull { number ->
                                    number.boxItemSettingId == settingId || number.position == position
                                }?.score ?: 0.0
                            )
                        }

                        trendListData.value = result
                    }
                }

            } ?: let {
                // A null item list clears the chart with an empty list.
                trendListData.value = emptyList()
            }
        }
    }

    fun getTodoNumberTrendList(boxId: String, setting: BoxItemSettingsEntity) {

        viewModelScope.launchThrowException {
            val position = setting.position ?: 0
            val settingId = setting.id

            val listAndTypesList = AppDatabase.getInstance().boxItemDao().getItemAndTypesList(boxId)

            // Unlike getNumberTrendList, a null item list leaves trendMapData unchanged here.
            listAndTypesList?.let {

                val totalCounts = it.map { relation ->
                    NumberDataBean(
                        relation.item?.createTime ?: System.currentTimeMillis(),
                        relation.defaultTodoList?.filter { i ->
                            i.boxItemSettingId == settingId || i.position == position
                        }?.count { t -> true }?.toDouble() ?: 0.0
                    )
                }

                val doneCounts = it.map { relation ->
                    NumberDataBean(
                        relation.item?.createTime ?: System.currentTimeMillis(),
                        relation.defaultTodoList?.filter { i ->
                            i.boxItemSettingId == settingId || i.position == position
                        }?.count { t -> t.isDone == 1 }?.toDouble() ?: 0.0
                    )
                }

                // Only isDone == 0 counts as open. An entry whose isDone is neither 0 nor 1 counts
                // toward the total but toward neither done nor open, so done plus open can be less
                // than the total.
                val todoCounts = it.map { relation ->

                    NumberDataBean(
                        relation.item?.createTime ?: System.currentTimeMillis(),
                        relation.defaultTodoList?.filter { i ->
                            i.boxItemSettingId == settingId || i.position == position
                        }?.count { t ->
                            t.isDone == 0
                        }?.toDouble() ?: 0.0
                    )
                }

                // All three lists are mapped from the same item list, so their points share the
                // same times in the same order.
                trendMapData.value = hashMapOf(
                    "总数" to totalCounts,
                    "已完成" to doneCounts,
                    "ToDo" to todoCounts
                )
            }
        }
    }
}
