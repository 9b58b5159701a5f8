/*
 * Exposes the box storage spaces to the UI and saves the user's changes to them. Reads come from
 * the space DAO: a paged stream cached in viewModelScope, and a one-time list of spaces with their
 * box counts built when the view model is created. Each write runs in a coroutine in
 * viewModelScope. It updates the database, posts a value to its LiveData field where one exists,
 * and then enqueues a box upload. Delete, edit and sort also set sync to false and stamp a time
 * before saving.
 */
package com.pridevex.boxapp.functions.box.space

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.image.IdGenerator
import app.image.launchThrowException as launchTask
import app.work.WorkScheduler

import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity

import ui.base.BaseViewModel

open class SpaceViewModel : BaseViewModel() {

    /**
     * The factory lambda builds a new data source each time paging is invalidated. cachedIn keeps
     * the loaded 20-row pages for the view model's lifetime, so a new observer does not reload
     * them.
     */
    val pagedSpaces: LiveData<PagingData<BoxSpaceEntity>> = Pager(
        config = PagingConfig(
            pageSize = 20,
        ),
        pagingSourceFactory = {
            AppDatabase.getInstance().boxSpaceDao().dataSource()
        }
    ).flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)

    // Each space paired with the number of boxes it holds
    val spaceItems = AppDatabase.getInstance().boxSpaceDao().getListSync()?.map {
        // This runs only once, at construction, and is never refreshed. It makes one count query
        // per space, and it is null if getListSync returns null.
        SpaceListBean(
            it,
            AppDatabase.getInstance().boxDao().boxCountInSpaceSync(it.id)
        )
    }

    val addedSpace = MutableLiveData<BoxSpaceEntity>()

    fun addSpace(name: String) {

        viewModelScope.launchTask {

            val entity = BoxSpaceEntity(IdGenerator.generateId(), name)
            entity.position = AppDatabase.getInstance().boxSpaceDao().getMaxIndex()

            AppDatabase.getInstance().boxSpaceDao().insertAsyn(entity)
            // This is posted only after the insert call returns.
            addedSpace.value = entity

            WorkScheduler.getInstance().enqueueUploadBox()
        }

    }

    val deletedSpace = MutableLiveData<BoxSpaceEntity>()

    fun deleteSpace(spaceEntity: BoxSpaceEntity) {

        viewModelScope.launchTask {
            // The row is updated, not removed. It stays in the table with the DELETE status and a
            // delete time.
            spaceEntity.apply {
                status = DaoStatus.DELETE.value
                deleteTime = System.currentTimeMillis()
                sync = false
            }
            AppDatabase.getInstance().boxSpaceDao().updateAsyn(spaceEntity)
            deletedSpace.value = spaceEntity

            WorkScheduler.getInstance().enqueueUploadBox()
        }

    }

    /**
     * editSpace and renameSpace share this field and only ever post true, so an observer cannot
     * tell which call succeeded.
     */
    val saveResult = MutableLiveData<Boolean>()

    fun editSpace(spaceEntity: BoxSpaceEntity) {

        viewModelScope.launchTask {
            spaceEntity.apply {
                updateTime = System.currentTimeMillis()
                sync = false
            }
            AppDatabase.getInstance().boxSpaceDao().updateAsyn(spaceEntity)
            saveResult.value = true

            WorkScheduler.getInstance().enqueueUploadBox()
        }

    }

    /**
     * Only the name and the time are passed to the DAO; this method does not touch the sync flag.
     */
    fun renameSpace(id: String, name: String) {

        viewModelScope.launchTask {
            AppDatabase.getInstance().boxSpaceDao().updateNameInfo(
                id,
                name,
                System.currentTimeMillis()
            )
            saveResult.value = true

            WorkScheduler.getInstance().enqueueUploadBox()
        }

    }

    /**
     * currentTimeMillis is read once per item, so the stamps can differ by a few milliseconds. All
     * items are saved in one list update, and no LiveData is posted.
     */
    open fun sortSpace(spaces: List<BoxSpaceEntity>) {
        viewModelScope.launchTask {
            spaces.forEach {
                it.apply {
                    updateTime = System.currentTimeMillis()
                    sync = false
                }
            }
            AppDatabase.getInstance().boxSpaceDao().updateListAsyn(spaces)

            WorkScheduler.getInstance().enqueueUploadBox()
        }

    }

}
