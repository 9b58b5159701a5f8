/*
 * Room queries over ItemScoreEntity rows. They share the count, backlog, empty-userId and
 * latest-update lookups of the other item DAOs, and add a search that returns the distinct itemIds
 * of status-0 rows whose score matches a LIKE pattern.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

@Dao
interface ItemScoreDao : BaseDao<ItemScoreEntity> {

    @Query("SELECT * FROM ItemScoreEntity")
    suspend fun getAll(): List<ItemScoreEntity>

    @Query("SELECT DISTINCT itemId FROM ItemScoreEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>?

    @Query("SELECT COUNT(*) FROM ItemScoreEntity WHERE status = 0")
    suspend fun getCount(): Long

    @Query("SELECT COUNT(*) FROM ItemScoreEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    @Query("SELECT * FROM ItemScoreEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemScoreEntity>?

    @Query("SELECT * FROM ItemScoreEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemScoreEntity>

    /**
     * No wildcards are added, so a bare value matches only the whole stored text. A pattern of
     * "%8%" also finds 18 or 80.
     */
    @Query("SELECT DISTINCT itemId FROM ItemScoreEntity WHERE status = 0 AND score LIKE :search ")
    suspend fun queryAsync(search: String): List<String>

    @Query("SELECT MAX(updateTime) FROM ItemScoreEntity")
    suspend fun getLatestUpdateTime(): Long?
}
