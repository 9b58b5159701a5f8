/*
 * Uploads local files through the Qiniu SDK to the app server's host and rewrites each FileBean's
 * filePath to the stored URL. getInstance hands out one shared object, whose init configures the
 * upload manager that both upload methods use. uploadFile and uploadList run on the IO dispatcher,
 * pass through entries whose path already starts with "http" or is empty, compress images with
 * Luban, upload with a blocking syncPut and read the key back from the JSON response. Callbacks
 * are invoked on the IO thread, not the caller's.
 */
package app.image

import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.pridevex.boxapp.utils.FileBean
import com.pridevex.boxapp.utils.QiNiuBean
import com.google.gson.Gson
import com.pridevex.boxapp.network.RetrofitRequest
import com.qiniu.android.collect.Config
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import top.zibin.luban.Luban

class UploadHelper private constructor() {
    companion object {
        // Read at each upload: getQiNiuToken stores the server's prefix before the first one.
        private val urlPrefix get() = DefaultPrefs.getString("config_qi_niu_yun_url_prefix","http://uploads.example/")
        const val TAG = "UploadHelper"
        private var instance: UploadHelper? = null
        /**
         * Set in init and held in the companion, so every upload uses the manager built for the
         * single instance.
         */
        private lateinit var uploadManager: UploadManager
        const val TYPE_IMAGE = "image"
        const val TYPE_AUDIO = "audio"

        /**
         * Locking on the class object lets concurrent first calls create just one instance; after
         * the block the result is never null.
         */
        fun getInstance(): UploadHelper? {
            synchronized(UploadHelper::class.java) {
                if (instance == null)
                    instance = UploadHelper()
            }
            return instance
        }
    }
    init {
        // Files go to the host of the app's server (RetrofitRequest.BASE_URL); the SDK sends no
        // upload logs of its own and looks up none of its own upload hosts.
        Config.isRecord = false
        (UploadManager::class.java.getDeclaredField("atomicLocalPrefetch").apply { isAccessible = true }
            .get(null) as AtomicBoolean).set(true)
        val server = RetrofitRequest.BASE_URL.toHttpUrl()
        uploadManager = UploadManager(
            Configuration.Builder().zone(
                FixedZone(arrayOf("${server.host}:${server.port}"))
            ).useHttps(server.isHttps).build(), 3
        )
    }

    interface UploadListCallback {
        fun onError(errorInfo: String?)
        fun onSuccess(fileList: List<FileBean>?)
    }

    interface UploadFileCallback {
        fun onError(errorInfo: String?)
        fun onSuccess(fileList: FileBean?)
    }

    /**
     * Each call ends in exactly one callback unless an exception escapes, for example from
     * compression or JSON parsing.
     */
    suspend fun uploadFile(entity: FileBean, qiniuToken: String?, callback: UploadFileCallback){
        withContext(Dispatchers.IO){
            if (!NetworkUtils.isConnected()) {
                callback.onError("No Network")
                return@withContext
            }

            // A path that already starts with "http" has been uploaded, so a retry sends it back
            // unchanged.
            if (entity.filePath.startsWith("http")) { // 说明已经上传过了
                callback.onSuccess(entity)
                return@withContext
            }


            if (entity.filePath.isNotEmpty()) {
                var filePath = entity.filePath
                if (entity.type == TYPE_IMAGE) {
                    // get() compresses synchronously on this IO thread; if it returns no file, the
                    // original path is uploaded.
                    val list = Luban.with(AppContextHolder.ActivityHolder.getInstance().getContext())
                        .ignoreBy(300).load(entity.filePath).get()
                    if (list.isNotEmpty()) filePath = list[0].absolutePath
                    Log.d(TAG, "-----upload: realFilePath is $filePath")
                }
                // Blocks until the upload finishes; no key is passed, so the stored name is read
                // back from the response.
                val info = uploadManager.syncPut(
                    filePath, null, qiniuToken, null
                )

                if (info.isOK) {
                    val bean = Gson().fromJson(
                        info.response.toString(),
                        QiNiuBean::class.java
                    )
                    entity.filePath = urlPrefix + bean.key
                    callback.onSuccess(entity)
                } else {
                    callback.onError(info.error)
                    Log.i(TAG, "-------------Upload File Error: " + info.error)
                }
            }else{
                callback.onSuccess(entity)
            }
        }
    }

    /**
     * Uploads the files one after another; a failed file is only logged and left out of newFiles,
     * so the remaining files are still tried and earlier entities stay rewritten.
     */
    suspend fun uploadList(files: List<FileBean>?, qiniuToken: String?, callback: UploadListCallback) {
        withContext(Dispatchers.IO){
            if (!NetworkUtils.isConnected()) {
                callback.onError("No Network")
                return@withContext
            }

            val newFiles = ArrayList<FileBean>()
            if (files != null) {
                for (entity in files) {
                    if (entity.filePath.startsWith("http")) { // 说明已经上传过了
                        newFiles.add(entity)
                        continue
                    }
                    if (entity.filePath.isNotEmpty()) {
                        var filePath = entity.filePath
                        if (entity.type == TYPE_IMAGE) {
                            val list = Luban.with(AppContextHolder.ActivityHolder.getInstance().getContext())
                                .ignoreBy(300).load(entity.filePath).get()
                            if (list.isNotEmpty()) filePath = list[0].absolutePath
                        }
                        val info = uploadManager.syncPut(
                            filePath, null, qiniuToken, null
                        )
                        if (info.isOK) {
                            val bean = Gson().fromJson(
                                info.response.toString(),
                                QiNiuBean::class.java
                            )
                            entity.filePath = urlPrefix + bean.key
                            newFiles.add(entity)
                        } else {
                            Logger.getGlobal().info("----------upload Image---------" + info.error + ", " + info.statusCode)
                        }
                    }else{
                        newFiles.add(entity)
                    }
                }
            }
            if (files != null) {
                // Success needs every file kept: with 3 files and one failed upload, newFiles has
                // 2 entries and onError is called.
                if(files.size == newFiles.size){
                    callback.onSuccess(newFiles)
                }else{
                    callback.onError("文件上传失败...")
                }
            }else{
                // A null list is reported as success with an empty list.
                callback.onSuccess(newFiles)
            }
        }

    }

}
