/*
 * Room queries over ItemGoodsEntity rows. Alongside the counts, backlog and empty-userId lookups
 * shared with the other item DAOs, there are three more lookups. One finds rows with images text
 * that is non-empty but has no "http" in it; a NULL images value is excluded, because NOT LIKE on
 * NULL is not true. The others find the distinct itemIds of status-0 rows, and run a LIKE search
 * over name, description, the three date columns and price. No wildcards are added, so a caller
 * passes e.g. "%12%", which also hits a price of 12.5.
 */
package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

@Dao
interface ItemGoodsDao : BaseDao<ItemGoodsEntity> {

    @Query("SELECT * FROM ItemGoodsEntity")
    suspend fun getAll(): List<ItemGoodsEntity>

    @Query("SELECT COUNT(*) FROM ItemGoodsEntity WHERE status = 0")
    suspend fun getCount(): Long

    @Query("SELECT COUNT(*) FROM ItemGoodsEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    @Query("SELECT * FROM ItemGoodsEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemGoodsEntity>?

    @Query("SELECT * FROM ItemGoodsEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemGoodsEntity>

    /**
     * Selects rows whose productionDate and bestBefore are both set while expirationDate is still
     * NULL.
     */
    @Query("SELECT * FROM ItemGoodsEntity WHERE productionDate IS NOT NULL AND bestBefore IS NOT NULL AND expirationDate is NULL")
    suspend fun getNoExpirationDataAsync(): List<ItemGoodsEntity>?

    @Query("SELECT * FROM ItemGoodsEntity WHERE images NOT LIKE '%http%' AND images != ''")
    suspend fun getNotUploadData(): List<ItemGoodsEntity>?

    @Query("SELECT DISTINCT itemId FROM ItemGoodsEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>?

    @Query("SELECT DISTINCT itemId FROM ItemGoodsEntity WHERE status = 0 AND (name LIKE :search OR description LIKE :search OR productionDate LIKE :search OR bestBefore LIKE :search OR expirationDate LIKE :search OR price LIKE :search)")
    suspend fun queryAsync(search: String): List<String>

    /**
     * Adds up price, not a row count, over status-0 rows of the listed itemIds. It is not suspend,
     * so it runs on the calling thread.
     */
    @Query("SELECT SUM(price) FROM ItemGoodsEntity WHERE status = 0 AND itemId IN (:itemId)")
    fun getAllNumberCount(itemId: List<String>): Double

    @Query("SELECT MAX(updateTime) FROM ItemGoodsEntity")
    suspend fun getLatestUpdateTime(): Long?
}
