/*
 * Returns the score rows given by the score DAO's getNoUserIdAsync query, suspending the caller
 * meanwhile.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemScoreEntity

suspend fun loadNoUserScores(): List<ItemScoreEntity> {
    with(AppDatabase.getInstance().itemScoreDao()) {
        return getNoUserIdAsync()
    }
}
