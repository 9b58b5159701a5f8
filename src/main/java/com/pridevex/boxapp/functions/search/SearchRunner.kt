/*
 * Runs an item search on the view model. It collects item ids for the keyword, the types and the
 * boxes, then combines the lists. The result, a count paired with the ids, is posted to the view
 * model's result LiveData.
 */
package com.pridevex.boxapp.functions.search

import com.pridevex.boxapp.database.AppDatabase

suspend fun SearchViewModel.runSearch(info: SearchInfoBean) {
    val (keyword, typeList, boxList) = info
    // All three lookups run even when a criterion is empty; the when below picks which results
    // count.
    val itemIdList1: List<String> = searchTextItemIds(keyword)
    val itemIdList2: List<String> = typeItemIds(typeList)
    val itemIdList3: List<String> = boxItemIds(boxList)

    // Empty criteria are left out and the remaining lists are intersected without
    // duplicates: ids [a,b] from the keyword and [b] from the type give [b].
    val lastIdList: List<String> = when {
        keyword.isNullOrEmpty() -> {
            when {
                // With no keyword and no types, the box ids are used as they are.
                typeList.isNullOrEmpty() -> itemIdList3
                boxList.isNullOrEmpty() -> itemIdList2
                else -> (itemIdList2 intersect itemIdList3).toList()
            }
        }
        else -> {
            when {
                typeList.isNullOrEmpty() ->
                    if (boxList.isNullOrEmpty()) itemIdList1 else (itemIdList1 intersect itemIdList3).toList()
                boxList.isNullOrEmpty() -> (itemIdList1 intersect itemIdList2).toList()
                else -> (itemIdList1 intersect itemIdList2 intersect itemIdList3).toList()
            }
        }
    }

    // postValue lets this suspend function post from any thread.
    resultLiveData().postValue(AppDatabase.getInstance()
            .boxItemDao()
            .getItemCount(lastIdList.toList()).toInt() to lastIdList.toList()
    )
}
