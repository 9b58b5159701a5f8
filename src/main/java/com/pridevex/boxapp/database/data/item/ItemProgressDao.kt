/*
 * Room queries over ItemProgressEntity rows, matching the other item DAOs. They return all rows,
 * the distinct itemIds of status-0 rows, and counts overall or per boxItemSettingId. They also
 * find unsynced rows and rows with an empty userId, and return the newest updateTime, which is
 * null for an empty table.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

@Dao
interface ItemProgressDao : BaseDao<ItemProgressEntity> {

    @Query("SELECT * FROM ItemProgressEntity")
    suspend fun getAll(): List<ItemProgressEntity>

    @Query("SELECT DISTINCT itemId FROM ItemProgressEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>?

    @Query("SELECT COUNT(*) FROM ItemProgressEntity WHERE status = 0")
    suspend fun getCount(): Long

    @Query("SELECT COUNT(*) FROM ItemProgressEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    @Query("SELECT * FROM ItemProgressEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemProgressEntity>?

    @Query("SELECT * FROM ItemProgressEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemProgressEntity>

    /**
     * progress and maxValue are compared as text, so a pattern of "%5%" matches values such as 5,
     * 15 or 50.
     */
    @Query("SELECT DISTINCT itemId FROM ItemProgressEntity WHERE status = 0 AND (progress LIKE :search OR maxValue LIKE :search)")
    suspend fun queryAsync(search: String): List<String>

    @Query("SELECT MAX(updateTime) FROM ItemProgressEntity")
    suspend fun getLatestUpdateTime(): Long?
}
