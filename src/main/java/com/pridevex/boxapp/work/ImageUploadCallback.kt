/*
 * Sets an image entity's url to the uploaded file's path, clears sync and updates it through the
 * image DAO; upload errors are only logged.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.utils.FileBean
import app.image.UploadHelper
import java.util.logging.Logger

class ImageUploadCallback(private val entity: ItemImageEntity) : UploadHelper.UploadFileCallback {
    override fun onSuccess(bean: FileBean?) {
        // A null bean keeps the existing url.
        entity.url = bean?.filePath ?: entity.url
        entity.sync = false
        AppDatabase.getInstance().itemImageDao().updateSync(entity)
    }

    override fun onError(s: String?) {
        Logger.getGlobal().info("-------upload error: $s")
    }
}
