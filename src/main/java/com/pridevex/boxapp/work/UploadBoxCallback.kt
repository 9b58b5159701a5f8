/*
 * Applies an upload result to boxes: each returned file path becomes the cover of the box with the
 * same id, sync is cleared and the boxes are saved; errors are only logged.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.utils.FileBean
import app.image.UploadHelper
import java.util.logging.Logger

class UploadBoxCallback(private val boxes: List<BoxEntity>) : UploadHelper.UploadListCallback {
    override fun onSuccess(list: List<FileBean>?) {
        if(list != null) {
            boxes.forEach {
                val targetFile = list.firstOrNull { f -> f.id == it.id }
                it.cover = targetFile?.filePath ?: it.cover
                it.sync = false
            }
        }
        // Also runs when list is null, saving the boxes with cover and sync untouched.
        AppDatabase.getInstance().boxDao().updateListSync(boxes)
    }

    override fun onError(msg: String?) {
        Logger.getGlobal().info("-------upload error: $msg")
    }

}
