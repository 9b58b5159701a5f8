/*
 * Builds paged LiveData streams of BoxEntity rows from the app database and writes box lists back
 * to it. Each getter wraps a DAO paging-source factory in a Pager, caches the flow in the caller's
 * scope and turns it into LiveData running in that scope's context. The constructor scope is used
 * only by insertBoxes.
 */
package com.pridevex.boxapp.functions.box.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BoxListRepository(private val viewModelScope: CoroutineScope) {

    /**
     * Pager calls the lambda again for a fresh paging source whenever the data is invalidated, and
     * cachedIn keeps the loaded pages in the passed scope so a new observer reuses them instead of
     * reloading.
     */
    fun getNoPrivacyBoxes(viewModelScope: CoroutineScope, pageSize: Int): LiveData<PagingData<BoxEntity>> {
        return Pager(PagingConfig(pageSize = pageSize)) {
            AppDatabase.getInstance().boxDao().dataSourceNoPrivacyBox()
        }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
    }

    fun getPrivacyBoxes(viewModelScope: CoroutineScope, pageSize: Int): LiveData<PagingData<BoxEntity>> {
        return Pager(PagingConfig(pageSize = pageSize)) {
            AppDatabase.getInstance().boxDao().dataSourcePrivacyBoxList()
        }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
    }

    fun getSpaceBoxes(viewModelScope: CoroutineScope, spaceId: String, pageSize: Int): LiveData<PagingData<BoxEntity>> {
        return Pager(PagingConfig(pageSize = pageSize)) {
            AppDatabase.getInstance().boxDao().spaceBoxDataSourceNoPrivacyBox(spaceId)
        }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * The insert is launched in the constructor's scope and this function returns without waiting
     * for it, so callers cannot rely on the rows being stored once it returns.
     */
    suspend fun insertBoxes(list: List<BoxEntity>) {
        viewModelScope.launch {
            AppDatabase.getInstance().boxDao().insertAsyn(list)
        }
    }

    suspend fun refresh() {
        withContext(Dispatchers.IO) {

        }
    }
}
