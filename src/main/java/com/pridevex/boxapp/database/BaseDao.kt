package com.pridevex.boxapp.database

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Gives entity DAOs inherited Room insert and update methods, each in a suspend form and a
 * blocking form, taking either varargs or a list. Every insert uses REPLACE, so a row whose
 * primary key already exists is overwritten instead of failing with a conflict. Room generates the
 * implementations for each DAO that extends this interface with a concrete entity type.
 */
interface BaseDao<T> {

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

    @Update
    suspend fun updateAsyn(vararg obj: T)

    @Update
    suspend fun updateListAsyn(list: List<T>)

    @Update
    fun updateSync(vararg obj: T)

    @Update
    fun updateListSync(list: List<T>)

    @Update
    suspend fun deleteAsyn(vararg obj: T)

    @Update
    fun deleteSync(vararg obj: T)
}
