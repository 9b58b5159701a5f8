/*
 * Defines Room queries on ItemDayEntity rows. They list rows and search text or date for distinct
 * itemIds with status 0. They find rows with isSync 0, rows whose background is a non-empty value
 * not starting with "http", and the latest updateTime. They also count status-0 rows. Every method
 * is suspend.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

@Dao
interface ItemDayDao : BaseDao<ItemDayEntity> {

    @Query("SELECT * FROM ItemDayEntity")
    suspend fun getAll(): List<ItemDayEntity>

    @Query("SELECT * FROM ItemDayEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemDayEntity>

    @Query("SELECT DISTINCT itemId FROM ItemDayEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>

    /**
     * The same pattern is bound to both columns. "%trip%" finds an item by its text, and DISTINCT
     * lists an item once even if several of its rows match.
     */
    @Query("SELECT DISTINCT itemId FROM ItemDayEntity WHERE status = 0 AND (text LIKE :search OR date LIKE :search)")
    suspend fun queryAsync(search: String): List<String>

    @Query("SELECT * FROM ItemDayEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemDayEntity>

    /**
     * A NULL background makes both conditions NULL, so such rows are excluded. An empty string is
     * excluded by the second condition.
     */
    @Query("SELECT * FROM ItemDayEntity WHERE background NOT LIKE 'http%' AND background != ''")
    suspend fun getNotUploadData(): List<ItemDayEntity>

    /**
     * MAX gives NULL when the table is empty.
     */
    @Query("SELECT MAX(updateTime) FROM ItemDayEntity")
    suspend fun getLatestUpdateTime(): Long?

    // 获取配置ID下的数量
    @Query("SELECT COUNT(*) FROM ItemDayEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    @Query("SELECT COUNT(*) FROM ItemDayEntity WHERE status = 0")
    suspend fun getCount(): Long
}
