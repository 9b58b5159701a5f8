/*
 * Schedules DataBackupWorker as one named periodic job through WorkManager on the application
 * context, exposes that job's status as LiveData under the same name, and can cancel every job the
 * app has queued.
 */
package com.pridevex.boxapp.work

import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.pridevex.boxapp.App

import java.util.concurrent.TimeUnit
import java.util.logging.Logger

class WorkHelper private constructor() {

    fun backup() {

        val constraints = Constraints.Builder().build()

        // Runs every 30 minutes with no constraints; REPLACE cancels any queued copy, so each call
        // restarts the schedule, and failed runs retry after 10 s, 20 s, 30 s and so on.
        val workRequest = PeriodicWorkRequestBuilder<DataBackupWorker>(30, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .build()

        // enqueue the request
        WorkManager.getInstance(App.getInstance())
            .enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE, workRequest
            )
    }

    /**
     * The list stays empty until backup has enqueued the job.
     */
    fun getBackupInfo(): LiveData<List<WorkInfo>> {
        return WorkManager.getInstance(App.getInstance()).getWorkInfosForUniqueWorkLiveData(
            WORK_NAME
        )
    }

    /**
     * This cancels all of the app's WorkManager jobs, not only the backup.
     */
    fun cancelAllWork() {
        WorkManager.getInstance(App.getInstance()).cancelAllWork()
        Logger.getGlobal().info("----------stop all work-------")
    }

    companion object {

        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WorkHelper() }

        private const val WORK_NAME = "backup_data"

    }


}
