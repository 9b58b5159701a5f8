/*
 * Room queries over ItemMoodEntity rows: the usual counts, backlog and empty-userId lookups, plus
 * a paged feed and lookups by mood text. getMoodNameList and getItemIdList are not suspend
 * functions, so they block the calling thread.
 */
package com.pridevex.boxapp.database.data.item

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

@Dao
interface ItemMoodDao : BaseDao<ItemMoodEntity> {

    @Query("SELECT * FROM ItemMoodEntity")
    suspend fun getAll(): List<ItemMoodEntity>

    /**
     * Pages status-0 rows whose boxItemSettingId is in the list, newest updateTime first. An empty
     * list matches nothing.
     */
    @Query("SELECT * FROM ItemMoodEntity WHERE boxItemSettingId in (:settings) AND status = 0 ORDER BY updateTime DESC")
    fun dataSource(settings: List<String>): PagingSource<Int, ItemMoodEntity>

    @Query("SELECT DISTINCT itemId FROM ItemMoodEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>?

    @Query("SELECT COUNT(*) FROM ItemMoodEntity WHERE status = 0")
    suspend fun getCount(): Long

    @Query("SELECT COUNT(*) FROM ItemMoodEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    @Query("SELECT * FROM ItemMoodEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemMoodEntity>?

    @Query("SELECT * FROM ItemMoodEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemMoodEntity>

    @Query("SELECT MAX(updateTime) FROM ItemMoodEntity")
    suspend fun getLatestUpdateTime(): Long?

    @Query("SELECT DISTINCT content FROM ItemMoodEntity WHERE status = 0 ORDER BY createTime DESC")
    fun getMoodNameList(): List<String>

    /**
     * Compares content with = rather than LIKE, so moodName must equal a stored content value
     * exactly.
     */
    @Query("SELECT itemId FROM ItemMoodEntity WHERE content = :moodName AND status = 0 ORDER BY createTime DESC")
    fun getItemIdList(moodName: String): List<String>
}
