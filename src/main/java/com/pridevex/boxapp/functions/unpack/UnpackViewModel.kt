/*
 * Pages the items from getUnpackItemList, pages the boxes whose settings cover every type in
 * boxTypeFilter, and saves an item when it is moved. Nothing reaches boxes until boxTypeFilter
 * gets its first value; each later value rebuilds the box query. moveItemToBox writes the item,
 * sets moveSuccess, then enqueues upload work.
 */
package com.pridevex.boxapp.functions.unpack

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import ui.base.BoxAndItemViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flatMapLatest
import app.work.WorkScheduler

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemEntity

class UnpackViewModel : BoxAndItemViewModel() {


    //需要收纳的物品列表
    val unpackItems = Pager(PagingConfig(20)) {
        // Pager calls this factory for each new PagingSource, and cachedIn keeps the loaded pages
        // for as long as viewModelScope lives.
        AppDatabase.getInstance().boxItemDao().getUnpackItemList()
    }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)

    //需要筛选的盒子种类
    val boxTypeFilter = MutableLiveData<ArrayList<String>>()

    //根据种类进行盒子筛选
    val boxes =
        boxTypeFilter.asFlow().flatMapLatest { type ->
            val database = AppDatabase.getInstance()
            val queryBoxIdByTypeSync = database.boxItemSettingsDao().queryBoxIdByTypeSync(type)
            val boxAndBoxItemSettings =
                database.boxDao().getBoxAndBoxItemSettingsSync(queryBoxIdByTypeSync)

            val boxIds = ArrayList<String>()
            for (boxAndBoxItemSetting in boxAndBoxItemSettings) {
                // Only live settings count: a removed field is kept as a soft-deleted row.
                val boxItemSettings = boxAndBoxItemSetting.defaultBoxItemSettingsList.orEmpty()
                val set =  boxItemSettings.map {it.type}//筛选条件
                // For example, the filter [A, B] keeps a box whose types are [A, B, C] and drops
                // one with only [A]. An empty filter keeps every box.
                if (set.containsAll(type)) {//and 模式,盒子需包含所有 type
                    boxIds.add(boxAndBoxItemSetting.box.id)
                }
            }

            // Every filter change builds a new Pager over the matching ids, and flatMapLatest stops
            // collecting the previous one.
            return@flatMapLatest Pager(PagingConfig(20)) {
                // The ids are captured once per filter value, so a reload of this source reuses
                // the same list until the filter changes.
                database.boxDao().dataSource(boxIds)
            }.flow


        }.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
    val moveSuccess = MutableLiveData<Boolean>()

    fun moveItemToBox(item: BoxItemEntity) {
        viewModelScope.launch {
            item.updateTime = System.currentTimeMillis()
            // The new timestamp and sync = false mark the row as changed before the upload work is
            // enqueued.
            item.sync = false
            AppDatabase.getInstance().boxItemDao().updateAsyn(item)
            moveSuccess.value = true
            WorkScheduler.getInstance().enqueueUpload()

        }
    }
}
