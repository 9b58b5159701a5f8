/*
 * Loads an item, and optionally its box settings, from the app database into LiveData, and saves
 * an edited item. Saving runs in order: each added view writes its fields into the entity, the
 * entity is stored as unsynced, label links are optionally replaced, then upload work is queued.
 * Both load methods overwrite the shared `item` property.
 */
package com.pridevex.boxapp.functions.item

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.database.data.label.LabelItemConnectionEntity
import com.pridevex.boxapp.database.relation.BoxAndBoxItemSettingsRelation
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.functions.item.type.BaseAddItemView
import app.chooser.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.image.IdGenerator
import app.image.launchThrowException
import app.work.WorkScheduler

class ItemEditViewModel : BaseViewModel() {
    val itemLiveData = MutableLiveData<ItemAndTypesRelation?>()
    val savingLiveData = MutableLiveData<Boolean>()
    val boxAndItemLiveData = MutableLiveData<Pair<BoxAndBoxItemSettingsRelation?, ItemAndTypesRelation?>>()
    /**
     * Holds the most recently loaded item from either load method; each new load replaces it.
     */
    var item: ItemAndTypesRelation? = null
    fun getItemData(itemId: String) {
        viewModelScope.launchThrowException {
            item = AppDatabase.getInstance().boxItemDao().getItemAndTypesAsyn(itemId)
            itemLiveData.value = item
        }
    }

    fun getBoxAndItemData(boxId: String? = null, itemId: String? = null) {
        viewModelScope.launchThrowException {
            // Each async block is awaited at once, so the box query finishes before the item query
            // starts. A null or empty id gives null without any query.
            val box = if (boxId.isNullOrEmpty()) null else async {
                AppDatabase.getInstance().boxDao().getBoxAndBoxItemSettingsAsyn(boxId!!)
            }.await()
            val item = if (itemId.isNullOrEmpty()) null else async {
                AppDatabase.getInstance().boxItemDao().getItemAndTypesAsyn(itemId!!)
            }.await()
            this@ItemEditViewModel.item = item
            boxAndItemLiveData.value = box to item
        }
    }

    private suspend fun saveItem(entity: BoxItemEntity) {
        // Clearing sync and stamping updateTime mark the row as changed locally before it is
        // inserted.
        entity.sync = false
        entity.updateTime = System.currentTimeMillis()
        AppDatabase.getInstance().boxItemDao().insertAsyn(entity)
    }

    fun saveData(boxItemEntity: BoxItemEntity, viewListAdd: List<View>, labels: List<LabelEntity>, updateLabels: Boolean,
                 isShowLoading: Boolean = false) {
        viewModelScope.launchThrowException {
            if (isShowLoading) {
                LoadingDialog.lazyInstance().show()
            }
            withContext(Dispatchers.IO){
                // Runs on the IO dispatcher before saveItem, so the entity is filled before it is
                // stored. Each view gets its position in the list as the index, and views that are
                // not BaseAddItemView are skipped.
                viewListAdd.forEachIndexed { index, view ->
                    when (view) {
                        is BaseAddItemView<*, *> -> view.saveData(boxItemEntity, index)
                    }
                }
            }
            saveItem(boxItemEntity)
            if (updateLabels) {
                // Mark the existing label links as deleted, then insert the new ones
                val itemLabelConnections = AppDatabase.getInstance().labelItemConnectionDao().getItemLabelsSync(boxItemEntity.id)
                // Old links are kept but flagged as deleted. New links get fresh ids. If labels is
                // empty, the item is left with no active links.
                itemLabelConnections.forEach { it.status = DaoStatus.DELETE.value
                    it.deleteTime = System.currentTimeMillis()
                    it.sync = false
                }
                val itemConnections = labels.map { boxLabelEntity ->
                    LabelItemConnectionEntity(IdGenerator.generateId(), boxLabelEntity.id, boxItemEntity.id)
                }
                AppDatabase.getInstance().labelItemConnectionDao().updateListSync(itemLabelConnections)
                AppDatabase.getInstance().labelItemConnectionDao().insertListSync(itemConnections)
            }
            if (isShowLoading) {
                // Waits 400 ms after the writes finish before the loading dialog is dismissed.
                delay(400L)
                LoadingDialog.lazyInstance().dismiss()
            }
            // Set only after all database writes above have completed; the two upload jobs are
            // queued after this.
            savingLiveData.value = true
            WorkScheduler.getInstance().enqueueUploadItem()
            WorkScheduler.getInstance().enqueueUploadLabel()
        }
    }
}
