/*
 * Stores an uploaded background's path on a day entity, clears sync and persists it via the day
 * DAO; upload errors are logged and change nothing.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemDayEntity
import com.pridevex.boxapp.utils.FileBean
import app.image.UploadHelper
import java.util.logging.Logger

class DayUploadCallback(private val entity: ItemDayEntity) : UploadHelper.UploadFileCallback {
    override fun onSuccess(bean: FileBean?) {
        // With a null bean the old background stays.
        entity.background = bean?.filePath ?: entity.background
        entity.sync = false
        AppDatabase.getInstance().itemDayDao().updateSync(entity)
    }

    override fun onError(s: String?) {
        Logger.getGlobal().info("-------backup upload error: $s")
    }
}
