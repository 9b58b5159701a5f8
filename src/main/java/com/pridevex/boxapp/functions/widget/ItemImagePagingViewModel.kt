/*
 * Pages the item images from the item image DAO's dataSource query into LiveData, twenty rows per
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
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import ui.base.BaseViewModel

class ItemImagePagingViewModel : BaseViewModel() {

    /**
     * The factory lambda builds a new PagingSource each time the previous one is invalidated, and
     * cachedIn shares the loaded pages across observers until the view model is cleared.
     */
    val itemImages: LiveData<PagingData<ItemImageEntity>> = Pager(
        PagingConfig(pageSize = 20),
        pagingSourceFactory = { AppDatabase.getInstance().itemImageDao().dataSource() }
    ).flow
        .cachedIn(viewModelScope)
        .asLiveData(viewModelScope.coroutineContext)
}
