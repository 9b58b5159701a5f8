/*
 * Room queries over ItemNumberEntity rows: the shared dump, counts, backlog, empty-userId and
 * latest-update lookups, plus a LIKE search, a sum and a purge by user id. The purge's default
 * argument reads "user_id" from DefaultPrefs again on every call. Rows whose userId is NULL
 * survive the purge, since NULL != x is never true in SQL.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

import app.image.DefaultPrefs

@Dao
interface ItemNumberDao : BaseDao<ItemNumberEntity> {

    @Query("SELECT * FROM ItemNumberEntity")
    suspend fun getAll(): List<ItemNumberEntity>

    @Query("SELECT DISTINCT itemId FROM ItemNumberEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>?

    @Query("SELECT COUNT(*) FROM ItemNumberEntity WHERE status = 0")
    suspend fun getCount(): Long

    @Query("SELECT COUNT(*) FROM ItemNumberEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    @Query("SELECT * FROM ItemNumberEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemNumberEntity>?

    @Query("SELECT * FROM ItemNumberEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemNumberEntity>

    /**
     * The caller's pattern is used as given. DISTINCT collapses several matching rows of one item
     * into a single itemId.
     */
    @Query("SELECT DISTINCT itemId FROM ItemNumberEntity WHERE status = 0 AND (number LIKE :search OR unit LIKE :search)")
    suspend fun queryAsync(search: String): List<String>

    /**
     * Sums number over status-0 rows of the listed itemIds. It is not suspend and runs on the
     * calling thread.
     */
    @Query("SELECT SUM(number) FROM ItemNumberEntity WHERE status = 0 AND itemId IN (:itemId)")
    fun getAllNumberCount(itemId: List<String>): Double

    // Removes rows that belong to any user other than the given (by default the current) one
    @Query("DELETE FROM ItemNumberEntity WHERE userId != :userId")
    suspend fun deleteNoRelatedData(userId: String = DefaultPrefs.getString("user_id"))

    @Query("SELECT MAX(updateTime) FROM ItemNumberEntity")
    suspend fun getLatestUpdateTime(): Long?
}
