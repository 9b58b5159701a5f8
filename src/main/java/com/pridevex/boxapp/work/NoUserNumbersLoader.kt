/*
 * Returns the number item rows given by the number DAO's getNoUserIdAsync query, suspending the
 * caller meanwhile.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemNumberEntity

suspend fun loadNoUserNumbers(): List<ItemNumberEntity> {
    with(AppDatabase.getInstance().itemNumberDao()) {
        return getNoUserIdAsync()
    }
}
