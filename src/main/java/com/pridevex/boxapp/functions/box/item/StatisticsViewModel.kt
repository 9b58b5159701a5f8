/*
 * Loads statistics for one box from the app database in the view model's coroutine scope and
 * publishes them through three LiveData fields. getBasicData posts the box with its item settings,
 * then an item count and three timestamps. getNumberList posts one chart point per item and uses
 * the box's item settings to pick which item fields make up each point.
 */
package com.pridevex.boxapp.functions.box.item

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dravozo.lib.base.BaseViewModel
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.relation.BoxAndBoxItemSettingsRelation
import com.pridevex.libs.utils.launchThrowException

class StatisticsViewModel : BaseViewModel() {
    val boxData = MutableLiveData<BoxAndBoxItemSettingsRelation>()
    val basicData = MutableLiveData<StatisticsBasicBean>()
    val numberData = MutableLiveData<List<NumberDataBean>>()

    fun getBasicData(boxId: String) {
        viewModelScope.launchThrowException {
            val boxData = AppDatabase.getInstance().boxDao().getBoxAndBoxItemSettingsAsyn(boxId)
            // The local boxData hides the field of the same name, so the labelled this is needed
            // to reach the LiveData.
            this@StatisticsViewModel.boxData.value = boxData
            val db = AppDatabase.getInstance()
            // A null timestamp becomes 0L, for example when the box has no items, so the bean is
            // always filled in.
            val basic = StatisticsBasicBean(
                db.boxItemDao().getBoxItemCount(boxId),
                db.boxDao().getBoxCreateTime(boxId) ?: 0L,
                db.boxItemDao().getFirstItemCreateTime(boxId) ?: 0L,
                db.boxItemDao().getNewestItemCreateTime(boxId) ?: 0L
            )
            basicData.value = basic
        }
    }

    fun getNumberList(boxId: String) {
        viewModelScope.launchThrowException {
            val boxAndSettings = AppDatabase.getInstance().boxDao().getBoxAndBoxItemSettingsAsyn(boxId)
            // Only the first matching setting is used, and only whether it exists matters.
            val numberBoxItemSetting = boxAndSettings.boxItemSettings.firstOrNull { it.type == BoxItemType.NUMBER.value }
            val goodsBoxItemSetting = boxAndSettings.boxItemSettings.firstOrNull { it.type == BoxItemType.GOODS.value }
            val items = AppDatabase.getInstance().boxItemDao().getItemAndTypesList(boxId)
            items?.run {
                // Number boxes chart date/number pairs; goods boxes chart creation time/price pairs
                if (numberBoxItemSetting != null) {
                    // An item without a date uses the current time, and one without a number uses
                    // 0.0, so each item still gives one point. For example, three items give three
                    // points.
                    this@StatisticsViewModel.numberData.value = this.map {
                        NumberDataBean(
                            it.dateList?.firstOrNull()?.date ?: System.currentTimeMillis(),
                            it.numberList?.firstOrNull()?.number ?: 0.00
                        )
                    }
                }
                // If both settings exist, this assignment replaces the number points. If neither
                // exists, or items is null, numberData is left unchanged.
                if (goodsBoxItemSetting != null) {
                    this@StatisticsViewModel.numberData.value = this.map {
                        NumberDataBean(
                            it.goodsList?.firstOrNull()?.createTime ?: System.currentTimeMillis(),
                            it.goodsList?.firstOrNull()?.price ?: 0.00
                        )
                    }
                }
            }
        }
    }
}
