package com.pridevex.boxapp.work

import app.image.DefaultPrefs
import kotlinx.coroutines.CoroutineScope

/**
 * The periodic backup of DataBackupWorker: the signed-in user's unsynced files and rows go up, as
 * UploadWorker sends "all". A failed call throws, so the worker fails and the rows stay unsynced.
 */
class BackupTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = DefaultPrefs.getString("user_id")
        if (userId.isEmpty()) return
        uploadFiles()
        uploadBoxData(userId)
        uploadItemData(userId)
        uploadLabelData(userId)
    }
}
