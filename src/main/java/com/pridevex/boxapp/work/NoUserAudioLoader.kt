/*
 * Suspends until the item audio DAO's getNoUserIdAsync returns its ItemAudioEntity list; being an
 * invoke operator, instances are called like functions.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemAudioEntity

class NoUserAudioLoader {
    suspend operator fun invoke(): List<ItemAudioEntity> {
        val itemAudioDao = AppDatabase.getInstance().itemAudioDao()
        return itemAudioDao.getNoUserIdAsync()
    }
}
