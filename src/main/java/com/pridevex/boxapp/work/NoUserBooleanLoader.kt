/*
 * Suspends until the item boolean DAO's getNoUserIdAsync returns its ItemBooleanEntity list; being
 * an invoke operator, instances are called like functions.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemBooleanEntity

class NoUserBooleanLoader {
    suspend operator fun invoke(): List<ItemBooleanEntity> {
        val itemBooleanDao = AppDatabase.getInstance().itemBooleanDao()
        return itemBooleanDao.getNoUserIdAsync()
    }
}
