/*
 * Room queries on the table that links label ids to item ids. Lookups filter by label or item,
 * most of them only on status-0 rows, and the remaining queries give timestamps, unsynced rows and
 * rows by userId.
 */
package com.pridevex.boxapp.database.data.label

import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

/**
 * 标签与Item的连接列表的Dao接口类
 */
@Dao
interface LabelItemConnectionDao: BaseDao<LabelItemConnectionEntity> {

    /**
     * Unlike the per-item queries, this one ignores status and returns links of every status.
     */
    @Query("SELECT * FROM LabelItemConnectionEntity WHERE labelId = :labelId")
    suspend fun getLabelItemsAsync(labelId: String): List<LabelItemConnectionEntity>

    @Query("SELECT * FROM LabelItemConnectionEntity WHERE itemId = :itemId AND status = 0")
    fun getItemLabelsSync(itemId: String): List<LabelItemConnectionEntity>

    @Query("SELECT * FROM LabelItemConnectionEntity WHERE itemId = :itemId AND status = 0")
    suspend fun getItemLabelsAsync(itemId: String): List<LabelItemConnectionEntity>

    /**
     * One id comes back per matching row, newest link first, so two links to the same item give
     * the id twice.
     */
    @Query("SELECT itemId FROM LabelItemConnectionEntity WHERE labelId = :labelId AND status = 0 ORDER BY createTime DESC")
    fun getLabelItemIdList(labelId: String): List<String>

    @Query("SELECT * FROM LabelItemConnectionEntity")
    suspend fun getAll(): List<LabelItemConnectionEntity>

    /**
     * MAX gives NULL on an empty table, so both timestamp queries return null there.
     */
    @Query("SELECT MAX(createTime) FROM LabelItemConnectionEntity")
    suspend fun getLatestCreateTime(): Long?

    @Query("SELECT MAX(updateTime) FROM LabelItemConnectionEntity")
    suspend fun getLatestUpdateTime(): Long?

    @Query("SELECT * FROM LabelItemConnectionEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<LabelItemConnectionEntity>

    @Query("SELECT * FROM LabelItemConnectionEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<LabelItemConnectionEntity>

}
