/*
 * Exposes the label table as paged LiveData: a Pager loads rows twenty at a time through the DAO's
 * paging source.
 */
package com.pridevex.boxapp.functions.widget.label

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.label.LabelEntity
import ui.base.BaseViewModel

class LabelPagingViewModel : BaseViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new observer after a configuration
     * change gets them without reloading.
     */
    val pagingData: LiveData<PagingData<LabelEntity>> = Pager(
        PagingConfig(pageSize = 20),
        pagingSourceFactory = { AppDatabase.getInstance().labelDao().dataSource() }
    ).flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
}
