/*
 * Room access to BoxSpaceEntity rows: a rename that flags the row for sync, timestamp aggregates,
 * and the status 0 list, offered paged, suspend, observable and blocking.
 */
package com.pridevex.boxapp.database.data.box

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

@Dao
interface BoxSpaceDao : BaseDao<BoxSpaceEntity> {

    /**
     * This also resets isSync to 0 and stamps updateTime, which puts the row back in
     * getWaitBackupDataAsync.
     */
    @Query("UPDATE BoxSpaceEntity set name = :name, isSync = 0, updateTime = :updateTimeMillis WHERE id = :id")
    suspend fun updateNameInfo(id: String, name: String, updateTimeMillis: Long)

    @Query("SELECT MAX(updateTime) FROM BoxSpaceEntity")
    suspend fun getLatestUpdateTime(): Long?

    @Query("SELECT MAX(createTime) FROM BoxSpaceEntity")
    suspend fun getLatestCreateTime(): Long?

    @Query("SELECT * FROM BoxSpaceEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<BoxSpaceEntity>

    @Query("SELECT * FROM BoxSpaceEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<BoxSpaceEntity>

    @Query("SELECT * FROM BoxSpaceEntity")
    suspend fun getAll(): List<BoxSpaceEntity>

    /**
     * Higher position comes first, and createTime breaks ties: (2, t5), (2, t9) and (1, t1) list
     * as (2, t9), (2, t5), (1, t1).
     */
    @Query("SELECT * FROM BoxSpaceEntity WHERE status = 0 ORDER BY position DESC, createTime DESC")
    fun dataSource(): PagingSource<Int, BoxSpaceEntity>

    @Query("SELECT * FROM BoxSpaceEntity WHERE status = 0 ORDER BY position DESC, createTime DESC")
    suspend fun getListAsync(): List<BoxSpaceEntity>

    /**
     * Room reruns the query and emits a fresh list whenever BoxSpaceEntity changes while the
     * LiveData is observed.
     */
    @Query("SELECT * FROM BoxSpaceEntity WHERE status = 0 ORDER BY position DESC, createTime DESC")
    fun getListLiveDataSync(): LiveData<List<BoxSpaceEntity>>

    @Query("SELECT * FROM BoxSpaceEntity WHERE status = 0 ORDER BY position DESC, createTime DESC")
    fun getListSync(): List<BoxSpaceEntity>?

    @Query("SELECT COUNT(*) FROM BoxSpaceEntity WHERE status = 0")
    fun getMaxIndex(): Int

    @Query("SELECT COUNT(*) FROM BoxSpaceEntity WHERE status = 0")
    suspend fun getCountAsyn(): Long

    /**
     * Returns null when no row has that id. Status is not checked, so a row of any status can be
     * returned.
     */
    @Query("SELECT * FROM BoxSpaceEntity WHERE id = :spaceId LIMIT 1")
    fun getEntitySync(spaceId: String): BoxSpaceEntity?


}
