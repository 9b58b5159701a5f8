/*
 * Suspends until the box DAO's getNoUserIdAsync returns its BoxEntity list; instances are called
 * like functions through invoke.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity

class NoUserBoxLoader {
    suspend operator fun invoke(): List<BoxEntity> {
        val boxDao = AppDatabase.getInstance().boxDao()
        return boxDao.getNoUserIdAsync()
    }
}
