/*
 * Builds observable, paged lists of one box's items with their types, picking the database query
 * from a sort field and a direction. getPagedItems maps the field and the direction to one of six
 * DAO paging sources, and each is called with the box id fixed at construction. Every branch wraps
 * its source in a Pager of 20-item pages. It caches the flow in the caller's scope so observers
 * share loaded pages, then turns it into LiveData that runs in that scope's context.
 */
package com.pridevex.boxapp.functions.box.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance serves a single box, since boxId is the argument of every query below.
 */
class BoxItemRepository(private val boxId: String, private val viewModelScope: CoroutineScope) {

    /**
     * Only type and ascending steer the choice. "update_time" and "create_time" select those
     * orders, and any other value, null included, falls through to item position. For example,
     * type = "create_time" with ascending = null returns the getItemAndTypesPagingSource pager.
     */
    fun getPagedItems(
        viewModelScope: CoroutineScope,
        sortOrder: BoxItemSettingsEntity?,
        type: String?,
        label: String?,
        ascending: Boolean?
    ) : LiveData<PagingData<ItemAndTypesRelation>>{
        //uc集合排序
        if(type == "update_time"){
            // ascending is nullable, so comparing it to true makes null take the same non-ASC
            // query as false.
            return if(ascending == true){
                // Paging calls this factory for a new source each time the current one is
                // invalidated, so it has to build a fresh source on every call.
                Pager(config = PagingConfig(pageSize = 20, ), pagingSourceFactory = {
                    AppDatabase.getInstance().boxItemDao().getItemAndTypesOrderByUpdateTimeDataSourceASC(boxId)
                })
                    .flow
                    .cachedIn(viewModelScope)
                    .asLiveData(viewModelScope.coroutineContext)
            }
            else{
                Pager(config = PagingConfig(pageSize = 20, ), pagingSourceFactory = {
                    AppDatabase.getInstance().boxItemDao().getItemAndTypesOrderByUpdateTimeDataSource(boxId)
                })
                    .flow
                    .cachedIn(viewModelScope)
                    .asLiveData(viewModelScope.coroutineContext)
            }
        }
        //ct集合排序
        if(type == "create_time"){
            return if(ascending == true){
                Pager(config = PagingConfig(pageSize = 20, ), pagingSourceFactory = {
                    AppDatabase.getInstance().boxItemDao().getItemAndTypesDataSourceASC(boxId)
                })
                    .flow
                    .cachedIn(viewModelScope)
                    .asLiveData(viewModelScope.coroutineContext)
            }
            else{
                Pager(config = PagingConfig(pageSize = 20, ), pagingSourceFactory = {
                    AppDatabase.getInstance().boxItemDao().getItemAndTypesPagingSource(boxId)
                })
                    .flow
                    .cachedIn(viewModelScope)
                    .asLiveData(viewModelScope.coroutineContext)
            }
        }
        //按条目位置排序
        return if(ascending == true){
            // This branch is reached for every type except the two strings checked above.
            Pager(config = PagingConfig(pageSize = 20, ), pagingSourceFactory = {
                AppDatabase.getInstance().boxItemDao().getItemAndTypesOrderByItemPositionDataSourceASC(boxId)
            })
                .flow
                .cachedIn(viewModelScope)
                .asLiveData(viewModelScope.coroutineContext)
        }
        else{
            Pager(config = PagingConfig(pageSize = 20, ), pagingSourceFactory = {
                AppDatabase.getInstance().boxItemDao().getItemAndTypesOrderByItemPositionDataSource(boxId)
            })
                .flow
                .cachedIn(viewModelScope)
                .asLiveData(viewModelScope.coroutineContext)
        }
    }

    private suspend fun insertResultIntoDb(list: List<ItemAndTypesRelation>) {
        viewModelScope.launch {
        }
    }

    suspend fun refresh() {
        withContext(Dispatchers.IO) {

        }
    }
}
