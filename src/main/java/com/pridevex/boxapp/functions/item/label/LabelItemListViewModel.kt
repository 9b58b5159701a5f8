/*
 * Serves a label detail view with two streams: the label itself, loaded into selectedLabel by
 * getLabelInfo, and a paged list of the items linked to it, rebuilt each time a new id is posted
 * to labelIdInput.
 */
package com.pridevex.boxapp.functions.item.label

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.flatMapLatest

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.label.LabelEntity

import app.image.launchThrowException

import ui.base.BoxAndItemViewModel

class LabelItemListViewModel : BoxAndItemViewModel() {
    val selectedLabel = MutableLiveData<LabelEntity>()
    val labelIdInput = MutableLiveData<String>()

    fun getLabelInfo(labelId: String) {
        viewModelScope.launchThrowException {
            selectedLabel.value = AppDatabase.getInstance().labelDao().getLabelAsync(labelId)
        }
    }

    /**
     * flatMapLatest drops the previous id's pager on each new id. The factory reads the linked
     * item ids again whenever Paging asks for a new source, and cachedIn keeps loaded pages for
     * the life of viewModelScope.
     */
    val labelItems = labelIdInput.asFlow().flatMapLatest { input ->
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                val itemIds =
                    AppDatabase.getInstance().labelItemConnectionDao().getLabelItemIdList(input)
                AppDatabase.getInstance().boxItemDao().getItemList(itemIds)
            }
        ).flow
    }.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
}
