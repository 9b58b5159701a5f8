package app.work

import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.c_2
import androidx.work.e_2
import androidx.work.p_2
import com.pridevex.boxapp.App
import com.pridevex.boxapp.work.DownloadWorker
import com.pridevex.boxapp.work.UploadAllDataWorker
import com.pridevex.boxapp.work.UploadWorker
import java.util.UUID

class WorkScheduler private constructor() {

    companion object {

        const val downloadWorkName = "download"
        const val uploadWorkName = "upload"
        const val uploadAllWorkName = "upload_all"
        const val uploadBoxWorkName = "upload_box"
        const val uploadItemWorkName = "upload_item"
        const val uploadLabelWorkName = "upload_label"

        /**
         * lazy is synchronized by default, so concurrent first calls share one instance.
         */
        private val instance = lazy { WorkScheduler() }

        fun getInstance(): WorkScheduler = instance.value
    }

    fun enqueueDownload(isFirst: Boolean = false): UUID {
        val constraints = c_2.a_2()
            .c(NetworkType.CONNECTED)
            .b()

        // If the expedited quota is used up, the request runs as ordinary work instead of being
        // rejected.
        val downloadRequest = p_2.a_2(DownloadWorker::class.java)
            .o(constraints)
            .p(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .w(e_2.a_2().b("is_first", isFirst).a())
            .b()

        // REPLACE under a unique name cancels any unfinished "download" request, so only the
        // latest isFirst value runs.
        WorkManager.q(App.getInstance())
            .m(downloadWorkName, ExistingWorkPolicy.REPLACE, downloadRequest)

        // The returned id can be passed to observeWork to follow this request.
        return downloadRequest.a()
    }

    fun observeWork(requestId: UUID): LiveData<WorkInfo> = WorkManager.q(App.getInstance()).u(requestId)

    fun enqueueUpload() {
        val constraints = c_2.a_2()
            .c(NetworkType.CONNECTED)
            .b()

        // Each "type" value has its own unique work name, so an "all" upload never replaces a box,
        // item or label upload.
        val uploadRequest = p_2.a_2(UploadWorker::class.java)
            .o(constraints)
            .p(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .w(e_2.a_2().b("type", "all").a())
            .b()

        WorkManager.q(App.getInstance())
            .m(uploadWorkName, ExistingWorkPolicy.REPLACE, uploadRequest)
    }

    fun enqueueUploadAll(): UUID {
        val constraints = c_2.a_2()
            .c(NetworkType.CONNECTED)
            .b()

        val uploadAllRequest = p_2.a_2(UploadAllDataWorker::class.java)
            .o(constraints)
            .p(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .b()

        WorkManager.q(App.getInstance())
            .m(uploadAllWorkName, ExistingWorkPolicy.REPLACE, uploadAllRequest)

        return uploadAllRequest.a()
    }

    fun enqueueUploadBox() {
        val constraints = c_2.a_2()
            .c(NetworkType.CONNECTED)
            .b()

        // A second call before this one finishes replaces it, so back-to-back box uploads run only
        // once.
        val uploadRequest = p_2.a_2(UploadWorker::class.java)
            .o(constraints)
            .p(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .w(e_2.a_2().b("type", "box").a())
            .b()

        WorkManager.q(App.getInstance())
            .m(uploadBoxWorkName, ExistingWorkPolicy.REPLACE, uploadRequest)
    }

    fun enqueueUploadItem(): String {
        val constraints = c_2.a_2()
            .c(NetworkType.CONNECTED)
            .b()

        val uploadRequest = p_2.a_2(UploadWorker::class.java)
            .o(constraints)
            .p(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .w(e_2.a_2().b("type", "item").a())
            .b()

        WorkManager.q(App.getInstance())
            .m(uploadItemWorkName, ExistingWorkPolicy.REPLACE, uploadRequest)

        // Unlike the other enqueue methods, this returns the id as a String.
        return uploadRequest.a().toString()
    }

    fun enqueueUploadLabel(): UUID {
        val constraints = c_2.a_2()
            .c(NetworkType.CONNECTED)
            .b()

        val uploadRequest = p_2.a_2(UploadWorker::class.java)
            .o(constraints)
            .p(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .w(e_2.a_2().b("type", "label").a())
            .b()

        WorkManager.q(App.getInstance())
            .m(uploadLabelWorkName, ExistingWorkPolicy.REPLACE, uploadRequest)

        return uploadRequest.a()
    }
}
