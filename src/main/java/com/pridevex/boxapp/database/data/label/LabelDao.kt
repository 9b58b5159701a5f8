/*
 * Room queries for label rows: lookup by id, a paged list and a plain list of rows whose status is
 * 0 (newest createTime first), a name count, row counts and sync helpers.
 */
package com.pridevex.boxapp.database.data.label

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

/**
 * 标签列表的Dao接口类
 */
@Dao
interface LabelDao: BaseDao<LabelEntity> {

    @Query("SELECT * FROM LabelEntity WHERE id = :id LIMIT 1")
    fun getLabelSync(id: String): LabelEntity

    @Query("SELECT * FROM LabelEntity WHERE id = :id LIMIT 1")
    suspend fun getLabelAsync(id: String): LabelEntity

    /**
     * Room creates a new paging source when the table changes, and the filter and order match
     * getListSync.
     */
    @Query("SELECT * FROM LabelEntity WHERE status = 0 ORDER BY createTime DESC")
    fun dataSource(): PagingSource<Int, LabelEntity>

    /**
     * A result above zero means a status-0 row already uses this name. Rows with any other status
     * are not counted.
     */
    @Query("SELECT COUNT(id) FROM LabelEntity WHERE name = :name AND status = 0")
    fun checkNameSync(name: String): Int

    @Query("SELECT * FROM LabelEntity WHERE status = 0 ORDER BY createTime DESC")
    fun getListSync(): List<LabelEntity>

    @Query("SELECT COUNT(*) FROM LabelEntity WHERE status = 0")
    suspend fun getCountAsyn(): Long

    @Query("SELECT * FROM LabelEntity")
    suspend fun getAll(): List<LabelEntity>

    /**
     * Setting isSync to 0 brings the row back into getWaitBackupDataAsync results. Description and
     * status are left unchanged.
     */
    @Query("UPDATE LabelEntity set name = :name, color = :color, isSync = 0, updateTime = :updateTimeMillis WHERE id = :id")
    suspend fun updateLabel(id: String, name: String,
                            color: String, updateTimeMillis: Long)

    /**
     * MAX gives NULL on an empty table, so this query and the updateTime one return null there.
     */
    @Query("SELECT MAX(createTime) FROM LabelEntity")
    suspend fun getLatestCreateTime(): Long?

    @Query("SELECT MAX(updateTime) FROM LabelEntity")
    suspend fun getLatestUpdateTime(): Long?

    @Query("SELECT * FROM LabelEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<LabelEntity>

    @Query("SELECT * FROM LabelEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<LabelEntity>

}
