/*
 * WorkManager job that runs BackupTask on the IO dispatcher, suspending until it returns before
 * reporting success.
 */
package com.pridevex.boxapp.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataBackupWorker(context: Context, workerParameters: WorkerParameters) :
  CoroutineWorker(
    context,
    workerParameters,
  ) {
  override suspend fun doWork(): Result {
    // BackupTask's return value is discarded; only its completion matters.
    withContext(Dispatchers.IO, BackupTask())
    return Result.success()
  }
}
