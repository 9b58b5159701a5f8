/*
 * Uploads local files to a fixed storage zone and rewrites each FileBean's filePath to a public
 * URL made from PREFIX and the key that the storage service returns. The singleton's constructor
 * builds the shared UploadManager, so getInstance must run before any upload. Both upload
 * overloads switch to the IO dispatcher and stop early with an error when no network is available.
 * They pass through paths that already start with http, compress the others with Luban, then
 * upload them synchronously and report through a callback.
 */
package com.pridevex.boxapp.utils

import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.pridevex.libs.utils.AppManager
import com.google.gson.Gson
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import java.io.File
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban

class UploadHelper private constructor() {
    companion object {
        private const val TAG = "UploadHelper"
        private const val PREFIX = "http://files.uploads.example/"
        /**
         * Assigned in the constructor; because it is lateinit, reading it before the first
         * getInstance call throws.
         */
        lateinit var sUploadManager: UploadManager

        private var instance: UploadHelper? = null

        private fun setInstance(uploadHelper: UploadHelper) {
            instance = uploadHelper
        }

        /**
         * Creates the single instance under a class lock on the first call, and that construction
         * is what initializes sUploadManager.
         */
        fun getInstance(): UploadHelper? {
            synchronized(UploadHelper::class.java) {
                if (instance == null) {
                    instance = UploadHelper()
                }
            }
            return instance
        }
    }

    init {
        sUploadManager = UploadManager(
            Configuration.Builder()
                .zone(FixedZone.zone2)
                .build(),
            3
        )
    }

    interface OnSingleFileUploadCallback {
        fun onError(errorMsg: String)
        fun onSuccess(entity: FileBean)
    }

    /**
     * Callbacks run on an IO dispatcher thread, not the caller's thread, and on success fileEntity
     * is changed in place.
     */
    suspend fun upload(fileEntity: FileBean, token: String, callback: OnSingleFileUploadCallback) {
        withContext(Dispatchers.IO) {
            if (!NetworkUtils.isAvailable()) {
                callback.onError("No Network")
                return@withContext
            }
            // Paths that are already remote are reported as successful without compression or
            // upload.
            if (fileEntity.filePath.startsWith("http")) {
                callback.onSuccess(fileEntity)
            } else {

                // When Luban returns an empty list, the original uncompressed path is uploaded
                // instead.
                val compressFiles: List<File> =
                    Luban.with(AppManager.getInstance().currentActivity())
                        .ignoreBy(150)
                        .load(fileEntity.filePath).get()
                var filePath = fileEntity.filePath
                if (compressFiles.isNotEmpty()) {
                    filePath = compressFiles[0].absolutePath
                }
                // Blocking upload with a null key, so the stored key is read back from the JSON
                // response body.
                val response = sUploadManager.syncPut(filePath, null, token, null)
                if (response.isOK) {
                    val qiNiuBean = Gson().fromJson<QiNiuBean>(
                        response.response.toString(),
                        QiNiuBean::class.java
                    )
                    // For a returned key of photo.jpg, filePath becomes PREFIX followed by
                    // photo.jpg.
                    val newUrl = "$PREFIX${qiNiuBean.getKey()}"
                    fileEntity.filePath = newUrl
                    callback.onSuccess(fileEntity)
                } else {
                    callback.onError(response.error)
                    Log.i(TAG, "-------------Upload File Error: ${response.error}")
                }
            }
        }
    }

    interface OnMultiFileUploadCallback {
        fun onError(errorMsg: String)
        fun onSuccess(entities: MutableList<FileBean>)
    }

    /**
     * Uploads the files one after another, and a failed file is logged and skipped so the rest
     * still upload.
     */
    suspend fun upload(
        files: MutableList<FileBean>?,
        token: String,
        callback: OnMultiFileUploadCallback
    ) {
        withContext(Dispatchers.IO) {
            if (!NetworkUtils.isAvailable()) {
                callback.onError("No Network")
                return@withContext
            }
            val uploadFiles: MutableList<FileBean> = mutableListOf()
            if (files != null) {
                for (entity in files) {
                    // Remote entries count as uploaded and keep their existing URL.
                    if (entity.filePath.startsWith("http")) {
                        uploadFiles.add(entity)
                        continue
                    }
                    val compressFiles: List<File> =
                        Luban.with(AppManager.getInstance().currentActivity())
                            .ignoreBy(150)
                            .load(entity.filePath).get()
                    var filePath = entity.filePath
                    if (compressFiles.isNotEmpty()) {
                        filePath = compressFiles[0].absolutePath
                    }
                    val response = sUploadManager.syncPut(
                        filePath,
                        null,
                        token,
                        null
                    )
                    if (response.isOK) {
                        val qiNiuBean = Gson().fromJson<QiNiuBean>(
                            response.response.toString(),
                            QiNiuBean::class.java
                        )
                        val newUrl = "$PREFIX${qiNiuBean.getKey()}"
                        entity.filePath = newUrl
                        uploadFiles.add(entity)
                    } else {
                        Logger.getGlobal().info("----------upload Image---------${response.error}")
                    }
                }
            } else {
                // A null list reports success with an empty list.
                callback.onSuccess(uploadFiles)
                return@withContext
            }
            // Success only when every file was uploaded
            if (files != null && files.size == uploadFiles.size) {
                callback.onSuccess(uploadFiles)
            } else {
                callback.onError("文件上传失败...")
            }
        }
    }
}
