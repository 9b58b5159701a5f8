/*
 * Reads BoxEntity rows for lists, paging, counts, relations and sync through Room. Most queries
 * keep only rows with status 0, and they order by isTop descending so that higher isTop values
 * come first. Boxes split into private ones, where needPwd is 1, and public ones, where needPwd is
 * 0 or NULL. Writes come from BaseDao.
 */
package com.pridevex.boxapp.database.data.box

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.pridevex.boxapp.database.BaseDao
import com.pridevex.boxapp.database.relation.BoxAndAllRelation
import com.pridevex.boxapp.database.relation.BoxAndBoxItemSettingsRelation

@Dao
interface BoxDao : BaseDao<BoxEntity> {
    /**
     * Sorts by updateTime first, so isTop only breaks ties between equal update times. This query
     * also keeps rows whose status is not 0.
     */
    @Query("SELECT * FROM BoxEntity ORDER BY updateTime DESC, isTop DESC")
    suspend fun getAll(): List<BoxEntity>

    /**
     * Matches an empty userId only, so a NULL userId does not match.
     */
    @Query("SELECT * FROM BoxEntity WHERE userId = ''")
    suspend fun getNoUserIdAsync(): List<BoxEntity>

    /**
     * With LIMIT 1 the result is null when no row has this id.
     */
    @Query("SELECT * FROM BoxEntity WHERE id = :id LIMIT 1")
    suspend fun queryAsyn(id: String): BoxEntity?

    @Query("SELECT * FROM BoxEntity WHERE id IN (:boxIds) AND status = 0 ORDER BY isTop DESC")
    fun dataSource(boxIds: MutableList<String>): PagingSource<Int, BoxEntity>

    /**
     * A NULL needPwd counts as a box without a password.
     */
    @Query("SELECT * FROM BoxEntity WHERE status = 0 AND (needPwd = 0 OR needPwd IS NULL) ORDER BY isTop DESC")
    fun dataSourceNoPrivacyBox(): PagingSource<Int, BoxEntity>

    @Query("SELECT * FROM BoxEntity WHERE status = 0 AND needPwd = 1 ORDER BY isTop DESC")
    fun dataSourcePrivacyBoxList(): PagingSource<Int, BoxEntity>

    /**
     * Uses the same public-box filter, limited to one space.
     */
    @Query("SELECT * FROM BoxEntity WHERE status = 0 AND spaceId = :spaceId AND (needPwd = 0 OR needPwd IS NULL) ORDER BY isTop DESC")
    fun spaceBoxDataSourceNoPrivacyBox(spaceId: String): PagingSource<Int, BoxEntity>

    @Query("SELECT * FROM BoxEntity WHERE status = 0 AND (needPwd = 0 OR needPwd IS NULL) ORDER BY isTop DESC")
    suspend fun boxListNoPrivacyBox(): List<BoxEntity>

    /**
     * Counts the same rows that spaceBoxListNoPrivacyBox returns for this space.
     */
    @Query("SELECT COUNT(*) FROM BoxEntity WHERE spaceId = :spaceId AND status = 0 AND (needPwd = 0 OR needPwd IS NULL)")
    fun boxCountInSpaceSync(spaceId: String): Int

    @Query("SELECT * FROM BoxEntity WHERE status = 0 AND spaceId = :spaceId AND (needPwd = 0 OR needPwd IS NULL) ORDER BY isTop DESC")
    suspend fun spaceBoxListNoPrivacyBox(spaceId: String): List<BoxEntity>

    @Query("SELECT * FROM BoxEntity WHERE status = 0 AND needPwd = 1 ORDER BY isTop DESC")
    suspend fun boxListPrivacy(): List<BoxEntity>

    @Transaction
    @Query("SELECT * FROM BoxEntity WHERE id = :boxId LIMIT 1")
    suspend fun getBoxAndAllAsyn(boxId: String): BoxAndAllRelation

    @Transaction
    @Query("SELECT * FROM BoxEntity WHERE id = :boxId LIMIT 1")
    suspend fun getBoxAndBoxItemSettingsAsyn(boxId: String): BoxAndBoxItemSettingsRelation

    @Transaction
    @Query("SELECT * FROM BoxEntity WHERE id IN (:boxId)")
    fun getBoxAndBoxItemSettingsSync(boxId: List<String>): List<BoxAndBoxItemSettingsRelation>

    /**
     * Returns private boxes too; getListNoPwdSync below leaves them out.
     */
    @Query("SELECT * FROM BoxEntity WHERE status = 0 ORDER BY isTop DESC")
    fun getListSync(): MutableList<BoxEntity>?

    @Query("SELECT * FROM BoxEntity WHERE status = 0 AND (needPwd = 0 OR needPwd IS NULL) ORDER BY isTop DESC")
    fun getListNoPwdSync(): MutableList<BoxEntity>?

    @Query("SELECT * FROM BoxEntity WHERE id = :id LIMIT 1")
    fun querySync(id: String): BoxEntity

    @Query("SELECT * FROM BoxEntity WHERE id = :boxId LIMIT 1")
    fun getBoxSync(boxId: String): BoxEntity

    /**
     * The result is null when no row has this id.
     */
    @Query("SELECT createTime FROM BoxEntity WHERE id = :boxId")
    suspend fun getBoxCreateTime(boxId: String): Long?

    @Transaction
    @Query("SELECT * FROM BoxEntity WHERE userId = ''")
    suspend fun getBoxAndAllNoUserIdAsync(): List<BoxAndAllRelation>

    /**
     * Counts status 0 rows only, and counts private boxes too.
     */
    @Query("SELECT COUNT(*) FROM BoxEntity WHERE status = 0")
    suspend fun getCountAsyn(): Long

    @Query("SELECT COUNT(*) FROM BoxEntity WHERE status = 0")
    fun getCountSync(): Long

    /**
     * Rows with isSync 0 are the ones still waiting to be backed up.
     */
    @Query("SELECT * FROM BoxEntity WHERE isSync = 0")
    suspend fun getWaitBackupDataAsync(): MutableList<BoxEntity>

    /**
     * MAX returns null on an empty table, hence the nullable Long.
     */
    @Query("SELECT MAX(updateTime) FROM BoxEntity")
    suspend fun getLatestUpdateTime(): Long?

    @Query("SELECT MAX(createTime) FROM BoxEntity")
    suspend fun getLatestCreateTime(): Long?

    @Query("SELECT * FROM BoxEntity WHERE cover NOT LIKE 'http%' AND cover != ''")
    suspend fun getNotUploadData(): MutableList<BoxEntity>

    @Query("SELECT * FROM BoxEntity WHERE userId == ''")
    suspend fun getNoUserIdDataAsync(): List<BoxEntity>

    /**
     * The result is null when the table is empty.
     */
    @Query("SELECT MAX(isTop) FROM BoxEntity")
    suspend fun maxIsTop(): Long?

}
