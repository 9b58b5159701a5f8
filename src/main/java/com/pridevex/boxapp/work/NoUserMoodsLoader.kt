/*
 * Returns the mood rows given by the mood DAO's getNoUserIdAsync query, suspending the caller
 * meanwhile.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemMoodEntity

suspend fun loadNoUserMoods(): List<ItemMoodEntity> {
    with(AppDatabase.getInstance().itemMoodDao()) {
        return getNoUserIdAsync()
    }
}
