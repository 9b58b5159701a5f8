/*
 * Reads one user row by id, either from a coroutine or by blocking the caller; both return null
 * when no row has that id.
 */
package com.pridevex.boxapp.database.data.user

import androidx.room.Dao
import androidx.room.Query
import com.pridevex.boxapp.database.BaseDao

@Dao
interface UserDao : BaseDao<UserEntity> {

    @Query("SELECT * FROM UserEntity WHERE id = :userId LIMIT 1")
    suspend fun getUserInfoAsync(userId: String): UserEntity?

    @Query("SELECT * FROM UserEntity WHERE id = :userId LIMIT 1")
    fun getUserInfoSync(userId: String): UserEntity?
}
