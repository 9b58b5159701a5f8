package com.pridevex.boxapp.database

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.p2_2

/**
 * These are shared insert, update and delete methods. Room generates them for each DAO that
 * extends this with a concrete entity type.
 */
interface BaseDao<T> {

    /**
     * With REPLACE, a row with the same primary key is deleted and then inserted again, not merged
     * with the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsyn(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSync(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSync(list: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsyn(list: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListAsync(list: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListSync(list: List<T>)

    @p2_2
    suspend fun updateAsyn(vararg obj: T)

    @p2_2
    suspend fun updateListAsyn(list: List<T>)

    @p2_2
    fun updateSync(vararg obj: T)

    @p2_2
    fun updateListSync(list: List<T>)

    @p2_2
    suspend fun deleteAsyn(vararg obj: T)

    @p2_2
    fun deleteSync(vararg obj: T)
}
