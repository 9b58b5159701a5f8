/*
 * Room queries over BoxItemSettingsEntity rows, grouped into per-box lookups, type-to-box lookups
 * and whole-table scans. Some reads keep only rows with status 0. Suspend variants run on Room's
 * executor, while the Sync ones block the caller.
 */
package com.pridevex.boxapp.database.data.box

import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

@Dao
interface BoxItemSettingsDao : BaseDao<BoxItemSettingsEntity> {

    /**
     * Unlike queryBoxItemSettingsSync, this keeps rows of every status, so it also returns
     * settings that the sync variant filters out.
     */
    @Query("SELECT * FROM BoxItemSettingsEntity WHERE boxId = :boxId ORDER BY createTime DESC")
    suspend fun queryBoxItemSettingsAsync(boxId: String): List<BoxItemSettingsEntity>

    @Query("SELECT * FROM BoxItemSettingsEntity WHERE boxId = :boxId AND status = 0 ORDER BY createTime DESC")
    fun queryBoxItemSettingsSync(boxId: String): List<BoxItemSettingsEntity>

    /**
     * DISTINCT returns a box once even when several of its settings match, and an empty types list
     * returns nothing.
     */
    @Query("SELECT DISTINCT boxId FROM BoxItemSettingsEntity WHERE type IN (:types) AND status = 0")
    fun queryBoxIdByTypeSync(types: List<String>): List<String>

    @Query("SELECT DISTINCT boxId FROM BoxItemSettingsEntity WHERE type IN (:type) AND status = 0")
    suspend fun queryBoxIdByTypeAsync(type: List<String>): List<String>

    @Query("SELECT DISTINCT type FROM BoxItemSettingsEntity WHERE status = 0")
    suspend fun queryAllBoxTypesAsync(): List<String>

    /**
     * Room binds the Boolean as 1 or 0 for the isFilter comparison.
     */
    @Query("SELECT * FROM BoxItemSettingsEntity WHERE status = 0 AND isFilter = :isFilter")
    suspend fun queryAllAsync(isFilter: Boolean): List<BoxItemSettingsEntity>

    @Query("SELECT * FROM BoxItemSettingsEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<BoxItemSettingsEntity>

    @Query("SELECT * FROM BoxItemSettingsEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<BoxItemSettingsEntity>

    @Query("SELECT * FROM BoxItemSettingsEntity")
    suspend fun getAll(): List<BoxItemSettingsEntity>

    @Query("SELECT * FROM BoxItemSettingsEntity WHERE id = :id LIMIT 1")
    fun querySync(id: String): BoxItemSettingsEntity

    @Query("SELECT * FROM BoxItemSettingsEntity WHERE userId == ''")
    suspend fun getNoUserIdDataAsync(): List<BoxItemSettingsEntity>
}
