/*
 * Room queries over ItemBooleanEntity rows. They return every row, count rows with status 0 (in
 * total or for one boxItemSettingId), and find rows still marked isSync = 0 or with an empty
 * userId. They also return the newest updateTime.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

@Dao
interface ItemBooleanDao : BaseDao<ItemBooleanEntity> {

    @Query("SELECT * FROM ItemBooleanEntity")
    suspend fun getAll(): List<ItemBooleanEntity>

    @Query("SELECT COUNT(*) FROM ItemBooleanEntity WHERE status = 0")
    suspend fun getCount(): Long

    @Query("SELECT COUNT(*) FROM ItemBooleanEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    @Query("SELECT * FROM ItemBooleanEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemBooleanEntity>?

    @Query("SELECT * FROM ItemBooleanEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemBooleanEntity>

    /**
     * MAX over no rows yields NULL, so an empty table returns null rather than 0.
     */
    @Query("SELECT MAX(updateTime) FROM ItemBooleanEntity")
    suspend fun getLatestUpdateTime(): Long?
}
