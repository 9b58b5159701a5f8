/*
 * Suspends until the item address DAO's getNoUserIdAsync returns its ItemAddressEntity list; being
 * an invoke operator, instances are called like functions.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemAddressEntity

class NoUserAddressLoader {
    suspend operator fun invoke(): List<ItemAddressEntity> {
        val itemAddressDao = AppDatabase.getInstance().itemAddressDao()
        return itemAddressDao.getNoUserIdAsync()
    }
}
