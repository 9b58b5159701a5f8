/*
 * Declares the Room queries for image rows: paged lists, counts, lookups of rows still to upload
 * or back up, and hard deletes. Most reads and counts keep only rows with status 0. The two
 * dataSource overloads return PagingSource objects for paged lists.
 */
package com.pridevex.boxapp.database.data.item

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

@Dao
interface ItemImageDao : BaseDao<ItemImageEntity> {

    /**
     * Newest-created rows come first.
     */
    @Query("SELECT * FROM ItemImageEntity WHERE status = 0 ORDER BY createTime DESC")
    fun dataSource(): PagingSource<Int, ItemImageEntity>

    /**
     * Restricts rows to the given setting ids and orders them by most recent update rather than
     * creation.
     */
    @Query("SELECT * FROM ItemImageEntity WHERE boxItemSettingId in (:settings) AND status = 0 ORDER BY updateTime DESC")
    fun dataSource(settings: List<String>): PagingSource<Int, ItemImageEntity>

    @Query("SELECT * FROM ItemImageEntity")
    suspend fun getAll(): List<ItemImageEntity>

    @Query("SELECT COUNT(*) FROM ItemImageEntity WHERE status = 0")
    suspend fun getCount(): Long

    @Query("SELECT COUNT(*) FROM ItemImageEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    /**
     * Returns null when the table has no rows.
     */
    @Query("SELECT MAX(updateTime) FROM ItemImageEntity")
    suspend fun getLatestUpdateTime(): Long?

    @Query("SELECT COUNT(id) FROM ItemImageEntity WHERE status = 0 AND itemId IN (:itemId)")
    fun getAllNumberCount(itemId: List<String>): Double

    /**
     * Removes rows by primary key whatever their status; this version suspends.
     */
    @Delete
    suspend fun deleteRealAsyn(list: List<ItemImageEntity>)

    /**
     * Blocking version of the delete above, so callers must run it off the main thread.
     */
    @Delete
    fun deleteRealSync(list: List<ItemImageEntity>)

    /**
     * Matches non-empty urls that do not start with http; SQLite LIKE ignores case for ASCII, so
     * HTTP also counts as uploaded.
     */
    @Query("SELECT * FROM ItemImageEntity WHERE url NOT LIKE 'http%' AND url != ''")
    suspend fun getNotUploadImage(): List<ItemImageEntity>

    /**
     * Selects rows whose userId is the empty string.
     */
    @Query("SELECT * FROM ItemImageEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemImageEntity>

    /**
     * Selects rows whose isSync flag is 0.
     */
    @Query("SELECT * FROM ItemImageEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemImageEntity>

    /**
     * Each itemId appears once, in no set order.
     */
    @Query("SELECT DISTINCT itemId FROM ItemImageEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>
}
