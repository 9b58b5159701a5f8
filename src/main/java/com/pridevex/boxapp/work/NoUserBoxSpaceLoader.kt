/*
 * Returns the box space rows given by the box space DAO's getNoUserIdAsync query, suspending the
 * caller meanwhile.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity

suspend fun loadNoUserBoxSpaces(): List<BoxSpaceEntity> {
    with(AppDatabase.getInstance().boxSpaceDao()) {
        return getNoUserIdAsync()
    }
}
