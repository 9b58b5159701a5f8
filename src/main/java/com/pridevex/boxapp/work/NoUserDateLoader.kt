/*
 * Suspends until the item date DAO's getNoUserIdAsync returns its ItemDateEntity list; being an
 * invoke operator, instances are called like functions.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemDateEntity

class NoUserDateLoader {
    suspend operator fun invoke(): List<ItemDateEntity> {
        val itemDateDao = AppDatabase.getInstance().itemDateDao()
        return itemDateDao.getNoUserIdAsync()
    }
}
