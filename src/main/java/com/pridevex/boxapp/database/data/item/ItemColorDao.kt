package com.pridevex.boxapp.database.data.item

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

/**
 * 颜色信息映射CRUD配置类
 */
@Dao
interface ItemColorDao : BaseDao<ItemColorEntity> {

    /**
     * 获取所有颜色信息
     */
    @Query("SELECT * FROM ItemColorEntity")
    suspend fun getAll(): List<ItemColorEntity>?

    /**
     * 获取满足条件的颜色信息数量
     */
    @Query("SELECT COUNT(*) FROM ItemColorEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    /**
     * 获取颜色信息数量
     */
    @Query("SELECT COUNT(*) FROM ItemColorEntity WHERE status = 0")
    suspend fun getCount(): Long

    /**
     * 获取颜色的分页数据(Paging)
     */
    @Query("SELECT * FROM ItemColorEntity WHERE status = 0 ORDER BY createTime DESC")
    fun dataSource(): PagingSource<Int, ItemColorEntity>

    /**
     * 获取颜色的分页数据(Paging)
     */
    @Query("SELECT * FROM ItemColorEntity WHERE boxItemSettingId in (:settings) AND status = 0 ORDER BY updateTime DESC")
    fun dataSource(settings: List<String>): PagingSource<Int, ItemColorEntity>

    /**
     * 获取最新修改时间
     */
    @Query("SELECT MAX(updateTime) FROM ItemColorEntity")
    suspend fun getLatestUpdateTime(): Long?

    /**
     * 获取等待同步的数据
     */
    @Query("SELECT * FROM ItemColorEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemColorEntity>?

    /**
     * 获取userId为空的数据
     */
    @Query("SELECT * FROM ItemColorEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemColorEntity>

    /**
     * 搜索所有匹配的颜色信息的itemId
     */
    @Query("SELECT DISTINCT itemId FROM ItemColorEntity WHERE status = 0 AND (name LIKE :search OR color LIKE :search)")
    suspend fun queryAsync(search: String): List<String>

    /**
     * 获取所有条目id
     */
    @Query("SELECT DISTINCT itemId FROM ItemColorEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>?
}
