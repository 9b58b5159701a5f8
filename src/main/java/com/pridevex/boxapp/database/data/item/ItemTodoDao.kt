/*
 * Room DAO for to-do entries. It has the same read, sync and search queries as the text DAO, plus
 * done and not-done counts. These counts are grouped by setting or by a list of itemIds.
 * updateStatus is the one write declared here.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query
import com.pridevex.boxapp.database.BaseDao

@Dao
interface ItemTodoDao : BaseDao<ItemTodoEntity> {

    @Query("SELECT * FROM ItemTodoEntity")
    suspend fun getAll(): List<ItemTodoEntity>

    @Query("SELECT * FROM ItemTodoEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemTodoEntity>

    @Query("SELECT MAX(updateTime) FROM ItemTodoEntity")
    suspend fun getLatestUpdateTime(): Long?

    @Query("SELECT COUNT(*) FROM ItemTodoEntity WHERE status = 0")
    suspend fun getCount(): Long

    /**
     * isDone 1 counts finished entries. The next query, with isDone 0, counts open ones, so the
     * two together equal getCount(settingId).
     */
    @Query("SELECT COUNT(*) FROM ItemTodoEntity WHERE status = 0 AND isDone = 1 AND boxItemSettingId = :settingId")
    suspend fun getDoneCount(settingId: String): Long

    @Query("SELECT COUNT(*) FROM ItemTodoEntity WHERE status = 0 AND isDone = 0 AND boxItemSettingId = :settingId")
    suspend fun getTodoCount(settingId: String): Long

    @Query("SELECT * FROM ItemTodoEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemTodoEntity>

    @Query("SELECT COUNT(*) FROM ItemTodoEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    /**
     * These three list counts are not suspend, and they return the COUNT as a Double. With itemIds
     * ["a","b"], getAllDoneNumberCount plus getAllToDoNumberCount equals getAllNumberCount.
     */
    @Query("SELECT COUNT(id) FROM ItemTodoEntity WHERE status = 0 AND isDone = 1 AND itemId IN (:itemId)")
    fun getAllDoneNumberCount(itemId: List<String>): Double

    @Query("SELECT COUNT(id) FROM ItemTodoEntity WHERE status = 0 AND isDone = 0 AND itemId IN (:itemId)")
    fun getAllToDoNumberCount(itemId: List<String>): Double

    @Query("SELECT COUNT(id) FROM ItemTodoEntity WHERE status = 0 AND itemId IN (:itemId)")
    fun getAllNumberCount(itemId: List<String>): Double

    /**
     * Only content is searched, and the pattern is used as given.
     */
    @Query("SELECT DISTINCT itemId FROM ItemTodoEntity WHERE status = 0 AND content LIKE :search ")
    suspend fun queryAsync(search: String): List<String>

    @Query("SELECT DISTINCT itemId FROM ItemTodoEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>

    /**
     * Resets isSync to 0, so the row shows up again in getWaitBackupDataAsync. It also stamps
     * updateTime, which getLatestUpdateTime reads.
     */
    @Query("UPDATE ItemTodoEntity set status = :status, isSync = 0, updateTime = :updateTimeMillis WHERE id = :id")
    suspend fun updateStatus(id: String, status: Int, updateTimeMillis: Long)
}
