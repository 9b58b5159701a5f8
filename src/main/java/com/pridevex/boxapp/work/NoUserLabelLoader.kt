/*
 * Suspends until the label DAO's getNoUserIdAsync returns its LabelEntity list; instances are
 * called like functions through invoke.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.label.LabelEntity

class NoUserLabelLoader {
    suspend operator fun invoke(): List<LabelEntity> {
        val labelDao = AppDatabase.getInstance().labelDao()
        return labelDao.getNoUserIdAsync()
    }
}
