/*
 * Pages the boxes from the box DAO's dataSourceNoPrivacyBox query into LiveData, twenty rows per
 * page.
 */
package com.pridevex.boxapp.functions.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import ui.base.BaseViewModel

class BoxPagingViewModel : BaseViewModel() {

    /**
     * cachedIn keeps the loaded pages in the view model's scope, so an observer that subscribes
     * again, for example after a configuration change, reuses them instead of reloading.
     */
    val boxes: LiveData<PagingData<BoxEntity>> = Pager(
        PagingConfig(pageSize = 20),
        pagingSourceFactory = { AppDatabase.getInstance().boxDao().dataSourceNoPrivacyBox() }
    ).flow
        .cachedIn(viewModelScope)
        .asLiveData(viewModelScope.coroutineContext)
}
