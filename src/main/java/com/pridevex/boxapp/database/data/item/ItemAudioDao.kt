package com.pridevex.boxapp.database.data.item

import androidx.room.Dao
import androidx.room.Query

import com.pridevex.boxapp.database.BaseDao

/**
 * 语音信息映射CRUD配置类
 */
@Dao
interface ItemAudioDao : BaseDao<ItemAudioEntity> {

    /**
     * 获取所有数据
     */
    @Query("SELECT * FROM ItemAudioEntity")
    suspend fun getAll(): List<ItemAudioEntity>?

    /**
     * 获取满足条件的数量
     */
    @Query("SELECT COUNT(*) FROM ItemAudioEntity WHERE status = 0 AND boxItemSettingId = :settingId")
    suspend fun getCount(settingId: String): Long

    /**
     * 获取满足条件的数量
     */
    @Query("SELECT COUNT(*) FROM ItemAudioEntity WHERE status = 0")
    suspend fun getCount(): Long

    /**
     * 获取最新修改时间
     */
    @Query("SELECT MAX(updateTime) FROM ItemAudioEntity")
    suspend fun getLatestUpdateTime(): Long?

    /**
     * 搜索所有匹配的数据的itemId
     */
    @Query("SELECT DISTINCT itemId FROM ItemAudioEntity WHERE status = 0 AND (text LIKE :search OR duration LIKE :search)")
    suspend fun queryAsync(search: String): List<String>

    /**
     * 获取等待同步的数据
     */
    @Query("SELECT * FROM ItemAudioEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<ItemAudioEntity>?

    /**
     * 获取userId为空的数据
     */
    @Query("SELECT * FROM ItemAudioEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<ItemAudioEntity>

    /**
     * 获取未上传的音频
     */
    @Query("SELECT * FROM ItemAudioEntity WHERE url NOT LIKE 'http%' AND url != ''")
    suspend fun getNotUploadAudio(): List<ItemAudioEntity>?

    /**
     * 获取所有条目id
     */
    @Query("SELECT DISTINCT itemId FROM ItemAudioEntity WHERE status = 0")
    suspend fun queryAllDefaultItemIdAsync(): List<String>?
}
