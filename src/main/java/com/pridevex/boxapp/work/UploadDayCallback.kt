/*
 * Applies an upload result to day items: the file path whose id matches a day becomes its
 * background, sync is cleared and all days are saved; an error is only logged.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemDayEntity
import com.pridevex.boxapp.utils.FileBean
import app.image.UploadHelper
import java.util.logging.Logger

class UploadDayCallback(private val days: List<ItemDayEntity>) : UploadHelper.UploadListCallback {
    override fun onSuccess(list: List<FileBean>?) {
        if(list != null) {
            days.forEach {
                val targetFile = list.firstOrNull { f -> f.id == it.id }
                // Without a match the elvis keeps the current background, yet sync is still set to
                // false for that day.
                it.background = targetFile?.filePath ?: it.background
                it.sync = false
            }
        }
        AppDatabase.getInstance().itemDayDao().updateListSync(days)
    }

    override fun onError(msg: String?) {
        Logger.getGlobal().info("-------upload error: $msg")
    }

}
