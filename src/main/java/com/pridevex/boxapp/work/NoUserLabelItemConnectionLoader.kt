/*
 * Suspends until the label-item connection DAO's getNoUserIdAsync returns its
 * LabelItemConnectionEntity list; being an invoke operator, each instance is called like a
 * function, fetching the database from AppDatabase.getInstance on every call.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.label.LabelItemConnectionEntity

class NoUserLabelItemConnectionLoader {
    suspend operator fun invoke(): List<LabelItemConnectionEntity> {
        val labelItemConnectionDao = AppDatabase.getInstance().labelItemConnectionDao()
        return labelItemConnectionDao.getNoUserIdAsync()
    }
}
