/*
 * Changes box items from coroutines on viewModelScope started through CoroutineLauncher. Each
 * change is written through the database or the item relation, then reported as true on
 * updateResult or deleteResult. After that an upload is queued with WorkScheduler, so observers
 * learn of the local change before any upload work runs.
 */
package ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.image.CoroutineLauncher
import app.work.WorkScheduler

import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation

open class BoxAndItemViewModel : BaseViewModel() {
    val updateResult = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<Boolean>()

    fun deleteItem(data: ItemAndTypesRelation) {
        CoroutineLauncher.launch(viewModelScope) {
            // The deletion goes through the relation's updateItem with DaoStatus.DELETE rather
            // than a direct DAO delete.
            data.updateItem(DaoStatus.DELETE)
            deleteResult.value = true

            WorkScheduler.getInstance().enqueueUpload()
        }
    }

    fun updateItem(item: BoxItemEntity) {
        CoroutineLauncher.launch(viewModelScope) {
            item.apply {
                // The entity is saved with a fresh timestamp and sync set to false.
                updateTime = System.currentTimeMillis()
                sync = false
            }
            AppDatabase.getInstance().boxItemDao()
                .updateAsyn(item)
            updateResult.value = true

            WorkScheduler.getInstance().enqueueUpload()
        }
    }

    fun updateItemIsTop(itemId: String, isTop: Int) {
        CoroutineLauncher.launch(viewModelScope) {
            AppDatabase.getInstance().boxItemDao()
                .updateIsTop(itemId, isTop, System.currentTimeMillis())
            updateResult.value = true

            // This path queues enqueueUploadItem, while the other two methods queue enqueueUpload.
            WorkScheduler.getInstance().enqueueUploadItem()
        }
    }

}
