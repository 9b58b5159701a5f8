/*
 * Builds WorkManager one-time requests for download and upload workers and enqueues each under its
 * own unique name. Every request needs a connected network and asks to run expedited, falling back
 * to ordinary work when the expedited quota is exhausted. The REPLACE policy means a new call
 * cancels any pending or running request of the same name. UploadWorker requests differ only in
 * their "type" input and unique name, so uploads of different types never replace each other.
 * Methods that return a request id let callers watch that request through observeWork.
 */
package app.work

import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.pridevex.boxapp.App
import com.pridevex.boxapp.work.DownloadWorker
import com.pridevex.boxapp.work.UploadAllDataWorker
import com.pridevex.boxapp.work.UploadWorker
import java.util.UUID

/**
 * The private constructor leaves getInstance as the only way to get an instance.
 */
class WorkScheduler private constructor() {

    companion object {

        const val downloadWorkName = "download"
        const val uploadWorkName = "upload"
        const val uploadAllWorkName = "upload_all"
        const val uploadBoxWorkName = "upload_box"
        const val uploadItemWorkName = "upload_item"
        const val uploadLabelWorkName = "upload_label"

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still create just
         * one instance.
         */
        private val instance = lazy { WorkScheduler() }

        fun getInstance(): WorkScheduler = instance.value
    }

    /**
     * isFirst reaches DownloadWorker as the "is_first" boolean input; the returned id can be
     * passed to observeWork.
     */
    fun enqueueDownload(isFirst: Boolean = false): UUID {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val downloadRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(Data.Builder().putBoolean("is_first", isFirst).build())
            .build()

        // Because of REPLACE, a second call before the first finishes cancels the first, and only
        // the newest id stays meaningful.
        WorkManager.getInstance(App.getInstance())
            .enqueueUniqueWork(downloadWorkName, ExistingWorkPolicy.REPLACE, downloadRequest)

        return downloadRequest.id
    }

    /**
     * A null requestId makes the !! throw NullPointerException before WorkManager is asked for
     * anything.
     */
    fun observeWork(requestId: UUID?): LiveData<WorkInfo?> = WorkManager.getInstance(App.getInstance()).getWorkInfoByIdLiveData(requestId!!)

    // A box delete marks the box, its settings and its items: all of them go up.
    fun enqueue() = enqueueUpload()

    // A style is a column of the box row.
    fun onBoxStyleChanged() = enqueueUploadBox()

    /**
     * Sends type "all" to UploadWorker under the name "upload", which differs from "upload_all",
     * so this never replaces an enqueueUploadAll request and both can run at once.
     */
    fun enqueueUpload() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadRequest = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(Data.Builder().putString("type", "all").build())
            .build()

        WorkManager.getInstance(App.getInstance())
            .enqueueUniqueWork(uploadWorkName, ExistingWorkPolicy.REPLACE, uploadRequest)
    }

    /**
     * Runs UploadAllDataWorker with no input data.
     */
    fun enqueueUploadAll(): UUID {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadAllRequest = OneTimeWorkRequest.Builder(UploadAllDataWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        WorkManager.getInstance(App.getInstance())
            .enqueueUniqueWork(uploadAllWorkName, ExistingWorkPolicy.REPLACE, uploadAllRequest)

        return uploadAllRequest.id
    }

    /**
     * A box upload replaces only an earlier box upload; item and label uploads have their own
     * names and keep running.
     */
    fun enqueueUploadBox() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadRequest = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(Data.Builder().putString("type", "box").build())
            .build()

        WorkManager.getInstance(App.getInstance())
            .enqueueUniqueWork(uploadBoxWorkName, ExistingWorkPolicy.REPLACE, uploadRequest)
    }

    /**
     * Returns the id as a string rather than a UUID; UUID.fromString turns it back into a value
     * observeWork accepts.
     */
    fun enqueueUploadItem(): String {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadRequest = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(Data.Builder().putString("type", "item").build())
            .build()

        WorkManager.getInstance(App.getInstance())
            .enqueueUniqueWork(uploadItemWorkName, ExistingWorkPolicy.REPLACE, uploadRequest)

        return uploadRequest.id.toString()
    }

    /**
     * Same pattern as enqueueUploadItem, with type "label", returning the UUID itself.
     */
    fun enqueueUploadLabel(): UUID {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadRequest = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(Data.Builder().putString("type", "label").build())
            .build()

        WorkManager.getInstance(App.getInstance())
            .enqueueUniqueWork(uploadLabelWorkName, ExistingWorkPolicy.REPLACE, uploadRequest)

        return uploadRequest.id
    }
}
