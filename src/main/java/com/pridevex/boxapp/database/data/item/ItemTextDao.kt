/*
 * Room DAO for text items: it reads every row, rows whose userId is empty, unsynced rows and the
 * newest updateTime, and counts or searches only rows with status 0. Insert and update methods
 * come from BaseDao.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query
import com.pridevex.boxapp.database.BaseDao

@Dao
interface ItemTextDao : BaseDao<ItemTextEntity> {

    @Query("SELECT * FROM ItemTextEntity")
    suspend fun getAll(): List<ItemTextEntity>

    @Query("SELECT * FROM ItemTextEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemTextEntity>

    /**
     * MAX returns NULL on an empty table, so the result is nullable.
     */
    @Query("SELECT MAX(updateTime) FROM ItemTextEntity")
    suspend fun getLatestUpdateTime(): Long?

    @Query("SELECT COUNT(*) FROM ItemTextEntity WHERE status = 0")
    suspend fun getCount(): Long

    /**
     * The search string is bound to LIKE unchanged, so the caller adds any wildcards, for example
     * "%milk%". DISTINCT returns each itemId once, even when several of its rows match.
     */
    @Query("SELECT DISTINCT itemId FROM ItemTextEntity WHERE status = 0 AND text LIKE :search")
    suspend fun queryAsync(search: String): List<String>

    @Query("SELECT DISTINCT itemId FROM ItemTextEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>

    @Query("SELECT * FROM ItemTextEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemTextEntity>

    @Query("SELECT COUNT(*) FROM ItemTextEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    /**
     * Adds the SQLite character length of every matching text into one total. This method is not
     * suspend, unlike the others.
     */
    @Query("SELECT SUM(LENGTH(text)) FROM ItemTextEntity WHERE status = 0 AND itemId IN (:itemId)")
    fun getAllNumberCount(itemId: List<String>): Double
}
