/*
 * Suspends until the item goods DAO's getNoUserIdAsync returns its ItemGoodsEntity list; being an
 * invoke operator, instances are called like functions.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemGoodsEntity

class NoUserGoodsLoader {
    suspend operator fun invoke(): List<ItemGoodsEntity> {
        val itemGoodsDao = AppDatabase.getInstance().itemGoodsDao()
        return itemGoodsDao.getNoUserIdAsync()
    }
}
