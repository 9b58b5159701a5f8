/*
 * Suspends until the item color DAO's getNoUserIdAsync returns its ItemColorEntity list; being an
 * invoke operator, instances are called like functions.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemColorEntity

class NoUserColorLoader {
    suspend operator fun invoke(): List<ItemColorEntity> {
        val itemColorDao = AppDatabase.getInstance().itemColorDao()
        return itemColorDao.getNoUserIdAsync()
    }
}
