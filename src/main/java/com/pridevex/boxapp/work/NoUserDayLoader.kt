/*
 * Suspends until the item day DAO's getNoUserIdAsync returns its ItemDayEntity list; instances are
 * called like functions through invoke.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemDayEntity

class NoUserDayLoader {
    suspend operator fun invoke(): List<ItemDayEntity> {
        val itemDayDao = AppDatabase.getInstance().itemDayDao()
        return itemDayDao.getNoUserIdAsync()
    }
}
