/*
 * Loads a box's settings relation and an item's typed-value relation at the same time on
 * viewModelScope. Both are then published together as one Pair through data, which
 * ItemDetailActivity observes.
 */
package com.pridevex.boxapp.functions.item.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravozo.lib.base.BaseViewModel
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.relation.BoxAndBoxItemSettingsRelation
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.libs.utils.launchThrowException
import kotlinx.coroutines.async

class ItemDetailViewModel : BaseViewModel() {

    val data: MutableLiveData<Pair<BoxAndBoxItemSettingsRelation, ItemAndTypesRelation>> =
        MutableLiveData()

    fun getData(boxId: String, itemId: String) {
        viewModelScope.launchThrowException {
            // Both queries start before either await, so they run concurrently. data is assigned
            // once, after both finish. If either query throws, no pair is published.
            val boxAndBoxItemSettingsDeferred = async {
                AppDatabase.getInstance().boxDao().getBoxAndBoxItemSettingsAsyn(boxId)
            }
            val itemAndTypesDeferred = async {
                AppDatabase.getInstance().boxItemDao().getItemAndTypesAsyn(itemId)
            }
            data.value = Pair(boxAndBoxItemSettingsDeferred.await(), itemAndTypesDeferred.await())
        }
    }


}
