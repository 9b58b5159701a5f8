/*
 * Room DAO for link entries. It mirrors the text DAO, except that searches cover url, title and
 * description.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query
import com.pridevex.boxapp.database.BaseDao

@Dao
interface ItemUrlDao : BaseDao<ItemUrlEntity> {

    @Query("SELECT * FROM ItemUrlEntity")
    suspend fun getAll(): List<ItemUrlEntity>

    @Query("SELECT * FROM ItemUrlEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemUrlEntity>

    @Query("SELECT MAX(updateTime) FROM ItemUrlEntity")
    suspend fun getLatestUpdateTime(): Long?

    @Query("SELECT COUNT(*) FROM ItemUrlEntity WHERE status = 0")
    suspend fun getCount(): Long

    /**
     * The same search pattern is applied to all three columns. A row matches if any one of them
     * matches, and DISTINCT keeps one itemId per item.
     */
    @Query("SELECT DISTINCT itemId FROM ItemUrlEntity WHERE status = 0 AND (url LIKE :search OR title LIKE :search OR description LIKE :search)")
    suspend fun queryAsync(search: String): List<String>

    @Query("SELECT DISTINCT itemId FROM ItemUrlEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>

    @Query("SELECT * FROM ItemUrlEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemUrlEntity>

    @Query("SELECT COUNT(*) FROM ItemUrlEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long
}
