/*
 * Backs a label screen by exposing the label table as paged LiveData and running add, edit and
 * soft delete against it. Each write runs in viewModelScope, then sets its own result LiveData,
 * posts true on the "label_update" LiveEventBus channel and queues label upload work through
 * WorkScheduler.
 */
package com.pridevex.boxapp.functions.item.label

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import ui.base.BaseViewModel
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.label.LabelEntity
import app.image.IdGenerator
import app.image.launchThrowException
import com.jeremyliao.liveeventbus.LiveEventBus
import app.work.WorkScheduler

class LabelViewModel : BaseViewModel() {
    /**
     * Loads pages of 20 rows, and cachedIn(viewModelScope) keeps loaded pages so new observers
     * reuse them until the ViewModel is cleared.
     */
    val pagedLabels = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            AppDatabase.getInstance().labelDao().dataSource()
        }
    ).flow.cachedIn(viewModelScope).asLiveData(
        context = viewModelScope.coroutineContext
    )

    /**
     * These only ever receive true, once the database call in the matching method has returned.
     */
    val addResult = MutableLiveData<Boolean>()
    val editResult = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<Boolean>()

    fun addLabel(name: String, color: String? = null) {
        viewModelScope.launchThrowException {
            val labelEntity = LabelEntity(IdGenerator.generateId()).apply {
                this.name = name
                this.color = color
                createTime = System.currentTimeMillis()
                updateTime = System.currentTimeMillis()
                // Every write in this class sets sync to false before the upload work is queued.
                sync = false
            }
            AppDatabase.getInstance().labelDao().insertAsyn(labelEntity)
            addResult.value = true
            // UnpackFragment and the item cards redraw the labels they show.
            LiveEventBus.get("label_update", Boolean::class.java).post(true)
            WorkScheduler.getInstance().enqueueUploadLabel()
        }
    }

    fun deleteLabel(labelEntity: LabelEntity) {
        viewModelScope.launchThrowException {
            // Deleting is soft: the row is kept and updated with DELETE status and a delete time
            // rather than removed.
            labelEntity.status = DaoStatus.DELETE.value
            labelEntity.deleteTime = System.currentTimeMillis()
            labelEntity.sync = false
            AppDatabase.getInstance().labelDao().updateAsyn(labelEntity)

            // 删除 label，要同时删除关联
            val labelItemConnectionList = AppDatabase.getInstance().labelItemConnectionDao()
                .getLabelItemsAsync(labelEntity.id)
            // Each label–item link row is marked deleted the same way, so no link stays active for
            // a deleted label.
            labelItemConnectionList.forEach {
                it.status = DaoStatus.DELETE.value
                it.deleteTime = System.currentTimeMillis()
                it.sync = false
            }
            AppDatabase.getInstance().labelItemConnectionDao()
                .updateListAsyn(labelItemConnectionList)

            deleteResult.value = true
            LiveEventBus.get("label_update", Boolean::class.java).post(true)
            WorkScheduler.getInstance().enqueueUploadLabel()
        }
    }

    /**
     * A null color is stored as an empty string here, while addLabel stores null.
     */
    fun editLabel(id: String, name: String, color: String? = null) {
        viewModelScope.launchThrowException {
            AppDatabase.getInstance().labelDao().updateLabel(
                id = id,
                name = name,
                color = color ?: "",
                updateTimeMillis = System.currentTimeMillis()
            )
            editResult.value = true
            LiveEventBus.get("label_update", Boolean::class.java).post(true)
            WorkScheduler.getInstance().enqueueUploadLabel()
        }
    }

    /**
     * Unlike the other methods, this queries on the caller's thread and returns true when at least
     * one label has this name.
     */
    fun isNameTaken(name: String): Boolean {
        return AppDatabase.getInstance().labelDao().checkNameSync(name) > 0
    }

    /**
     * Only queues upload work and writes nothing locally.
     */
    fun uploadLabelData() {
        viewModelScope.launchThrowException {
            WorkScheduler.getInstance().enqueueUploadLabel()
        }
    }
}
