/*
 * WorkManager job that suspends while DownloadTask runs on the IO dispatcher, then reports
 * success.
 */
package com.pridevex.boxapp.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataDownloadWorker(context: Context, workerParameters: WorkerParameters) :
  CoroutineWorker(context, workerParameters) {
  override suspend fun doWork(): Result {
    // An exception thrown here skips the success return and leaves doWork.
    withContext(Dispatchers.IO, DownloadTask())
    return Result.success()
  }
}
