/*
 * SearchViewModel turns a search request of text, box types and box ids into a list of item ids,
 * counts them, and posts both through itemListData, whose changes make listResult reload a paged
 * database query. Each lookup runs its own queries, and search combines them by intersecting only
 * the criteria that were given. The view model also loads the display names of the stored box
 * types. It can update an item or soft-delete an item with all of its child values, and each of
 * these writes is followed by a backup request.
 */
package com.pridevex.boxapp.functions.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.dravozo.lib.base.BaseViewModel
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.common.boxItemTypeList
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.item.BaseItemEntity
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.work.WorkHelper
import com.pridevex.libs.utils.launchThrowException

class SearchViewModel : BaseViewModel() {

    //  数据使 PagedList 优化
    val itemListData: MutableLiveData<Pair<Int, List<String>>> = MutableLiveData()
    /**
     * switchMap swaps in a new paged source, ten rows a page, each time a pair is posted; only the
     * id list is used here, and the count in first is not read.
     */
    val listResult: LiveData<PagedList<ItemAndTypesRelation>> = itemListData.switchMap {
        AppDatabase.getInstance().boxItemDao().getItemListDataSourceFactory(it.second)
            .toLiveData(
                pageSize = 10,
                boundaryCallback = null
            )
    }

    /**
     * Returns the same MutableLiveData, so callers see both the count and the ids.
     */
    fun resultLiveData() = itemListData

    val boxAllTypeData: MutableLiveData<List<String>> = MutableLiveData()

    fun search(data: SearchInfoBean) {
        viewModelScope.launchThrowException {

            val searchText = data.text
            val searchTypes = data.types
            val boxIds = data.boxIds

            // All three lookups always run, and each returns an empty list for null or empty
            // input, so the choice below goes by which inputs were given rather than by which
            // results are empty.
            val itemList = searchTextItemIds(searchText)
            val typeList = typeItemIds(searchTypes)
            val boxIdList = boxItemIds(boxIds)
            // For example, no text, types ["a"] and no box ids gives typeList alone, while text
            // plus types gives itemList ∩ typeList; with no criteria at all it falls through to
            // boxIdList, which is empty.
            val list = when {
                searchText.isNullOrEmpty() -> {
                    when {
                        searchTypes.isNullOrEmpty() -> boxIdList
                        boxIds.isNullOrEmpty() -> typeList
                        else -> typeList.intersect(boxIdList)
                    }
                }else ->{
                    when{
                        searchTypes.isNullOrEmpty() -> {
                            when{
                                boxIds.isNullOrEmpty() -> itemList
                                else -> itemList.intersect(boxIdList)
                            }
                        }
                        boxIds.isNullOrEmpty() -> itemList.intersect(typeList)
                        else -> itemList.intersect(typeList).intersect(boxIdList)
                    }
                }
            }

            val count = AppDatabase.getInstance().boxItemDao().getItemCount(list.toList())

            // postValue can be called from any thread, and the new pair triggers listResult above.
            itemListData.postValue(Pair(count.toInt(), list.toList()))
        }
    }

    suspend fun searchTextItemIds(searchText: String? = null): List<String> {
        // a set, so an item matched by several fields is listed once
        val itemSet = HashSet<String>().also { it.clear() }
        if (searchText.isNullOrEmpty())
            return itemSet.toList()

        // Wraps the text in % wildcards, so "pen" becomes "%pen%".
        val text = "%$searchText%"

        // Each kind of value is queried separately, and the set merges their item ids.
        itemSet.addAll(AppDatabase.getInstance().itemAddressDao().queryAsync(text))
        itemSet.addAll(AppDatabase.getInstance().itemColorDao().queryAsync(text))
        itemSet.addAll(AppDatabase.getInstance().itemDateDao().queryAsync(text))
        itemSet.addAll(AppDatabase.getInstance().itemDayDao().queryAsync(text))
        itemSet.addAll(AppDatabase.getInstance().itemGoodsDao().queryAsync(text))
        itemSet.addAll(AppDatabase.getInstance().itemNumberDao().queryAsync(text))
        itemSet.addAll(AppDatabase.getInstance().itemTextDao().queryAsync(text))
        itemSet.addAll(AppDatabase.getInstance().itemUrlDao().queryAsync(text))

        return itemSet.toList()
    }

    fun getAllBoxTypeList() {
        viewModelScope.launchThrowException {
            val list = AppDatabase.getInstance().boxItemSettingsDao().queryAllBoxTypesAsync()
            // A type with no match in boxItemTypeList maps to an empty string, so the list keeps
            // one entry per stored type.
            boxAllTypeData.value = list.map { type ->
                val showText = boxItemTypeList.find {
                    it.value == type
                }?.showText ?: ""
                showText
            }
        }
    }

    suspend fun typeItemIds(searchTypes: List<String>? = null): List<String> {
        if (searchTypes.isNullOrEmpty())
            return emptyList()
        // Two steps: types give box ids, and box ids give item ids.
        val boxIds =
            AppDatabase.getInstance().boxItemSettingsDao().queryBoxIdByTypeAsync(searchTypes)
        // Null ids are dropped from the result.
        return AppDatabase.getInstance().boxItemDao().getIdsByBoxId(boxIds).filterNotNull()
    }

    suspend fun boxItemIds(boxIds: List<String>? = null): List<String> {
        if(boxIds.isNullOrEmpty())
            return emptyList()
        return AppDatabase.getInstance().boxItemDao().getIdsByBoxId(boxIds).filterNotNull()
    }

    fun updateItem(item: BoxItemEntity) {
        viewModelScope.launchThrowException {
            // A new updateTime and sync = false are set before saving, so the backup that follows
            // picks up the change.
            item.updateTime = System.currentTimeMillis()
            item.sync = false
            AppDatabase.getInstance().boxItemDao().updateAsyn(item)
            WorkHelper.INSTANCE.backup()
        }
    }

    fun deleteItem(data: ItemAndTypesRelation) {
        viewModelScope.launchThrowException {
            // This is a soft delete: the row stays but gets DELETE status, a delete time and sync
            // = false.
            data.item?.deleteTime = System.currentTimeMillis()
            data.item?.status = DaoStatus.DELETE.value
            data.item?.sync = false
            data.item?.let {
                AppDatabase.getInstance().boxItemDao().updateAsyn(it)
            }
            // Each child value gets the same marks, and null lists are skipped.
            data.itemAllList.forEach { list ->
                list?.forEach {
                    it.deleteTime = System.currentTimeMillis()
                    it.status = DaoStatus.DELETE.value
                    it.sync = false
                }
            }

            // The marked child values are written before the backup is requested.
            data.insertOrUpdateAllItem()
            WorkHelper.INSTANCE.backup()
        }
    }
}

/** Every child value list of the item, for the soft delete above. */
private val ItemAndTypesRelation.itemAllList: List<List<BaseItemEntity>?>
    get() = listOf(addressList, audioList, colorList, dateList, dayList, imageList, numberList, textList,
        urlList, goodsList, todoList, moodList, scoreList, progressList, booleanList)
