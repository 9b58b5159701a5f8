/*
 * Defines Room queries on ItemDateEntity rows. They list all rows, or rows with an empty userId or
 * with isSync 0. They find the distinct itemIds with status 0, optionally matching a date pattern,
 * and count status-0 rows overall or for one boxItemSettingId. Every method is suspend.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

@Dao
interface ItemDateDao : BaseDao<ItemDateEntity> {

    @Query("SELECT * FROM ItemDateEntity")
    suspend fun getAll(): List<ItemDateEntity>

    /**
     * "= ''" matches only the empty string, not a NULL userId.
     */
    @Query("SELECT * FROM ItemDateEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemDateEntity>

    @Query("SELECT DISTINCT itemId FROM ItemDateEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>

    /**
     * search is used directly as a LIKE pattern, so the caller supplies any % wildcards. date is
     * compared by its text form.
     */
    @Query("SELECT DISTINCT itemId FROM ItemDateEntity WHERE status = 0 AND date LIKE :search")
    suspend fun queryAsync(search: String): List<String>

    @Query("SELECT * FROM ItemDateEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemDateEntity>

    /**
     * MAX gives NULL on an empty table, so the result is nullable.
     */
    @Query("SELECT MAX(updateTime) FROM ItemDateEntity")
    suspend fun getLatestUpdateTime(): Long?

    // 获取配置ID下的数量
    @Query("SELECT COUNT(*) FROM ItemDateEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    @Query("SELECT COUNT(*) FROM ItemDateEntity WHERE status = 0")
    suspend fun getCount(): Long
}
