/*
 * Returns the progress item rows given by the progress DAO's getNoUserIdAsync query, suspending
 * the caller meanwhile.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemProgressEntity

suspend fun loadNoUserProgresses(): List<ItemProgressEntity> {
    with(AppDatabase.getInstance().itemProgressDao()) {
        return getNoUserIdAsync()
    }
}
