package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

/**
 * 地址信息映射CRUD配置类
 */
@Dao
interface ItemAddressDao : BaseDao<ItemAddressEntity> {

    /**
     * 获取所有地址信息
     */
    @Query("SELECT * FROM ItemAddressEntity")
    suspend fun getAll(): List<ItemAddressEntity>

    /**
     * 获取满足条件的地址信息数量
     */
    @Query("SELECT COUNT(*) FROM ItemAddressEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    /**
     * 获取地址信息数量
     */
    @Query("SELECT COUNT(*) FROM ItemAddressEntity WHERE status = 0")
    suspend fun getCount(): Long

    /**
     * 获取满足条件的地址信息
     */
    @Query("SELECT * FROM ItemAddressEntity WHERE status = 0 ORDER BY createTime DESC")
    suspend fun getList(): List<ItemAddressEntity>?

    /**
     * 获取最新修改时间
     */
    @Query("SELECT MAX(updateTime) FROM ItemAddressEntity")
    suspend fun getLatestUpdateTime(): Long?

    /**
     * 获取等待同步的数据
     */
    @Query("SELECT * FROM ItemAddressEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemAddressEntity>?

    /**
     * 获取userId为空的数据
     */
    @Query("SELECT * FROM ItemAddressEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemAddressEntity>

    /**
     * 搜索所有匹配的地址信息的itemId
     */
    @Query("SELECT DISTINCT itemId FROM ItemAddressEntity WHERE status = 0 AND (addressName LIKE :search OR province LIKE :search OR city LIKE :search OR district LIKE :search OR addressInfo LIKE :search OR latitude LIKE :search OR longitude LIKE :search)")
    suspend fun queryAsync(search: String): List<String>

    /**
     * 获取所有条目id
     */
    @Query("SELECT DISTINCT itemId FROM ItemAddressEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>?
}
