/*
 * Writes the uploaded file's path back into an audio entity once its upload succeeds, clears its
 * sync flag and stores it through the audio DAO; a failed upload is only logged.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemAudioEntity
import com.pridevex.boxapp.utils.FileBean
import app.image.UploadHelper
import java.util.logging.Logger

class AudioUploadCallback(private val entity: ItemAudioEntity) : UploadHelper.UploadFileCallback {
    override fun onSuccess(bean: FileBean?) {
        // A null bean keeps the current url.
        entity.url = bean?.filePath ?: entity.url
        entity.sync = false
        AppDatabase.getInstance().itemAudioDao().updateSync(entity)
    }

    override fun onError(s: String?) {
        Logger.getGlobal().info("-------backup upload error: $s")
    }
}
