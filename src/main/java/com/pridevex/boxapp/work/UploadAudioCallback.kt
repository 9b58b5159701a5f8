/*
 * On upload success, copies each returned file path into the audio entity sharing its id, clears
 * sync and saves the list; on error it only logs.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemAudioEntity
import com.pridevex.boxapp.utils.FileBean
import app.image.UploadHelper
import java.util.logging.Logger

class UploadAudioCallback(private val audios: List<ItemAudioEntity>) : UploadHelper.UploadListCallback {
    override fun onSuccess(list: List<FileBean>?) {
        if(list != null) {
            audios.forEach {
                val targetFile = list.firstOrNull { f -> f.id == it.id }
                // An audio with no matching bean keeps its old url; if several beans share an id,
                // the first one wins.
                it.url = targetFile?.filePath ?: it.url
                it.sync = false
            }
        }
        AppDatabase.getInstance().itemAudioDao().updateListSync(audios)
    }

    override fun onError(msg: String?) {
        Logger.getGlobal().info("-------upload error: $msg")
    }

}
