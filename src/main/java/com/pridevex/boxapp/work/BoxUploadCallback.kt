/*
 * On a successful upload, sets the box cover to the returned file path, clears sync and saves the
 * box through the box DAO; errors are only logged.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.utils.FileBean
import app.image.UploadHelper
import java.util.logging.Logger

class BoxUploadCallback(private val entity: BoxEntity) : UploadHelper.UploadFileCallback {
    override fun onSuccess(bean: FileBean?) {
        // A null bean leaves the cover unchanged.
        entity.cover = bean?.filePath ?: entity.cover
        entity.sync = false
        AppDatabase.getInstance().boxDao().updateSync(entity)
    }

    override fun onError(s: String?) {
        Logger.getGlobal().info("-------backup upload error: $s")
    }
}
