/*
 * Returns the url item rows given by the url DAO's getNoUserIdAsync query, suspending the caller
 * meanwhile.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemUrlEntity

suspend fun loadNoUserUrls(): List<ItemUrlEntity> {
    with(AppDatabase.getInstance().itemUrlDao()) {
        return getNoUserIdAsync()
    }
}
