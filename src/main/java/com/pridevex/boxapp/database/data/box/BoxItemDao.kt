/*
 * Room queries over BoxItemEntity rows: pin updates, counts and timestamp aggregates, and reads
 * that return plain lists, paged sources or single ItemAndTypesRelation results. Most reads keep
 * only rows whose status is 0 and narrow by box, id list or pin flag. They differ mainly in sort
 * column and direction. Room invalidates the paged sources when the table changes, so callers get
 * fresh pages without querying again.
 */
package com.pridevex.boxapp.database.data.box

import androidx.paging.DataSource
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.pridevex.boxapp.database.BaseDao
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation

@Dao
interface BoxItemDao : BaseDao<BoxItemEntity> {

    /**
     * Besides the pin value, this resets isSync to 0 and stamps updateTime, so the row shows up
     * again in getWaitBackupDataAsync.
     */
    @Query("UPDATE BoxItemEntity set isTop = :isTop, isSync = 0, updateTime = :updateTimeMillis WHERE id = :id")
    suspend fun updateIsTop(id: String, isTop: Int, updateTimeMillis: Long)

    /**
     * COUNT gives 0, not null, for a box with no rows of status 0.
     */
    @Query("SELECT COUNT(id) FROM BoxItemEntity WHERE boxId = :boxId AND status = 0")
    suspend fun getBoxItemCount(boxId: String): Long

    /**
     * MAX over an empty table yields SQL NULL, which arrives here as null rather than 0; the
     * createTime variant below behaves the same.
     */
    @Query("SELECT MAX(updateTime) FROM BoxItemEntity")
    suspend fun getLatestUpdateTime(): Long?

    @Query("SELECT MAX(createTime) FROM BoxItemEntity")
    suspend fun getLatestCreateTime(): Long?

    @Query("SELECT * FROM BoxItemEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): List<BoxItemEntity>

    @Query("SELECT * FROM BoxItemEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<BoxItemEntity>

    /**
     * Null when the box has no rows with status 0; otherwise the earliest createTime, while the
     * next query gives the latest.
     */
    @Query("SELECT MIN(createTime) FROM BoxItemEntity WHERE boxId = :boxId AND status = 0")
    suspend fun getFirstItemCreateTime(boxId: String): Long?

    @Query("SELECT MAX(createTime) FROM BoxItemEntity WHERE boxId = :boxId AND status = 0")
    suspend fun getNewestItemCreateTime(boxId: String): Long?

    @Query("SELECT * FROM BoxItemEntity")
    suspend fun getAll(): List<BoxItemEntity>

    /**
     * A null entry in the list never equals an id, and an empty list matches nothing. Pinned rows
     * come first: (isTop 1, createTime 5), (0, 9) and (1, 2) come back as (1, 5), (1, 2), (0, 9).
     */
    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE status = 0 AND id IN (:list) ORDER By isTop DESC, createTime DESC")
    fun getItemList(list: List<String?>): PagingSource<Int, ItemAndTypesRelation>


    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE status = 0 AND id IN (:list) ORDER By isTop DESC, createTime DESC")
    fun getItemListDataSourceFactory(list: List<String>): DataSource.Factory<Int, ItemAndTypesRelation>

    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE boxId = :boxId AND status = 0 ORDER BY isTop DESC, createTime DESC")
    fun getItemAndTypesDataSource(boxId: String): DataSource.Factory<Int, ItemAndTypesRelation>

    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE boxId = :boxId AND status = 0 ORDER BY isTop DESC, createTime ASC")
    fun getItemAndTypesDataSourceASC(boxId: String): PagingSource<Int, ItemAndTypesRelation>


    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE boxId = :boxId AND status = 0 ORDER BY isTop DESC, createTime DESC")
    fun getItemAndTypesPagingSource(boxId: String): PagingSource<Int, ItemAndTypesRelation>

    // 跟 getItemAndTypesDataSource 一样，都是分页查询
    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE boxId = :boxId AND status = 0 ORDER BY isTop DESC, updateTime DESC")
    fun getItemAndTypesOrderByUpdateTimeDataSource(boxId: String): PagingSource<Int, ItemAndTypesRelation>

    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE boxId = :boxId AND status = 0 ORDER BY isTop DESC, updateTime ASC")
    fun getItemAndTypesOrderByUpdateTimeDataSourceASC(boxId: String): PagingSource<Int, ItemAndTypesRelation>

    // 跟 getItemAndTypesDataSource 一样，都是分页查询
    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE boxId = :boxId AND status = 0 ORDER BY isTop DESC, itemPosition DESC")
    fun getItemAndTypesOrderByItemPositionDataSource(boxId: String): PagingSource<Int, ItemAndTypesRelation>

    /**
     * Rows with equal isTop and itemPosition come back in no defined order among themselves.
     */
    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE boxId = :boxId AND status = 0 ORDER BY isTop DESC, itemPosition ASC")
    fun getItemAndTypesOrderByItemPositionDataSourceASC(boxId: String): PagingSource<Int, ItemAndTypesRelation>

    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE boxId = :boxId AND status = 0 ORDER BY createTime DESC")
    suspend fun getItemAndTypesList(boxId: String): List<ItemAndTypesRelation>

    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE boxId = :boxId AND status = 0 ORDER BY isTop DESC")
    suspend fun getItemAndTypeList(boxId: String): List<ItemAndTypesRelation>

    /**
     * This blocks the calling thread, unlike getItemAndTypesAsyn below. If several rows share the
     * id, the row with the latest createTime is returned.
     */
    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE id = :itemId AND status = 0 ORDER BY createTime DESC LIMIT 1")
    fun getItemAndTypesSync(itemId: String): ItemAndTypesRelation

    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE id = :itemId AND status = 0 ORDER BY createTime DESC LIMIT 1")
    suspend fun getItemAndTypesAsyn(itemId: String): ItemAndTypesRelation

    /**
     * Matches rows whose boxId is the empty string; a NULL boxId does not match.
     */
    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE boxId = '' AND status = 0 ORDER BY isTop DESC, createTime DESC")
    fun getUnpackItemList(): PagingSource<Int, ItemAndTypesRelation>

    /**
     * Every row here has isTop 1, so the sort goes straight to updateTime, newest first.
     */
    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE isTop = 1 AND status = 0 ORDER BY updateTime DESC")
    fun getCollectItemList(): PagingSource<Int, ItemAndTypesRelation>

    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE id = :itemId AND status = 0 ORDER BY isTop DESC, updateTime DESC")
    fun getItemRelationById(itemId: String): PagingSource<Int, ItemAndTypesRelation>

    @Transaction
    @Query("SELECT * FROM BoxItemEntity WHERE id in (:itemIds) AND status = 0 ORDER BY isTop DESC, updateTime DESC")
    fun getItemRelationById(itemIds: List<String>): PagingSource<Int, ItemAndTypesRelation>

    @Query("SELECT COUNT(*) FROM BoxItemEntity WHERE status = 0")
    suspend fun getCountAsyn(): Long

    @Query("SELECT * FROM BoxItemEntity WHERE userId == ''")
    suspend fun getNoUserIdDataAsync(): List<BoxItemEntity>

    @Query("SELECT id FROM BoxItemEntity WHERE boxId = :boxId AND status = 0")
    fun getItemIdListSync(boxId: String): List<String>

    /**
     * Counts how many of the given ids exist with status 0. A duplicate id in the list is counted
     * once, because each row matches IN only once.
     */
    @Query("SELECT COUNT(*) FROM BoxItemEntity WHERE status = 0 AND id IN (:list)")
    suspend fun getItemCount(list: List<String>): Long

    @Query("SELECT DISTINCT id FROM BoxItemEntity WHERE status = 0 AND boxId IN (:boxIds)")
    suspend fun getIdsByBoxId(boxIds: List<String>): List<String?>
}
