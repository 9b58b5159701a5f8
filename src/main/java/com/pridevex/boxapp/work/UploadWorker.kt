/*
 * Sends locally changed rows to the server as background work, in the steps doWork picks from its
 * "type" input. The order is uploadFiles, then uploadBoxData, uploadItemData and uploadLabelData.
 * Each data step follows the same path: read the DAO's pending rows, keep those of the current
 * user, send them all in one bean through RetrofitRequest, and let orThrow turn a refused answer
 * into an exception. Only after that does the step set each row's sync flag and write the rows
 * back. The first exception skips every later step and becomes the work's result.
 */
package com.pridevex.boxapp.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.image.DefaultPrefs
import app.image.UploadHelper
import app.image.getQiNiuToken
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.BaseEntity
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.network.BoxDataBean
import com.pridevex.boxapp.network.LabelDataBean
import com.pridevex.boxapp.network.ResultBean
import com.pridevex.boxapp.network.RetrofitRequest
import com.pridevex.boxapp.utils.FileBean
import java.io.IOException

/**
 * Sends the signed-in user's rows that the server does not have yet (isSync = 0). Input "type":
 * "all", "box" (boxes, their field settings and spaces), "item" (items and their typed values) or
 * "label" (labels and their links to items). Local files go up first and their rows take the
 * file's address. Rows are marked synced only once the server took them: a failed call fails the
 * work and the rows stay unsynced. With nobody signed in nothing is sent.
 */
class UploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Runs the steps in a fixed order inside one try. A throw in one step ends the whole run.
     */
    override suspend fun doWork(): Result {
        val userId = DefaultPrefs.getString("user_id")
        // Returning success rather than failure ends the work quietly when nobody is signed in.
        if (userId.isEmpty()) return Result.success()
        val type = inputData.getString("type") ?: "all"
        return try {
            // Every type except "label" uploads pending files, including "box" and "item". So a
            // "box" run also sends pictures, recordings and day backgrounds.
            if (type != "label") uploadFiles()
            // With "all", a refusal here throws before items and labels are read, so both wait for
            // a later run.
            if (type == "all" || type == "box") uploadBoxData(userId)
            if (type == "all" || type == "item") uploadItemData(userId)
            if (type == "all" || type == "label") uploadLabelData(userId)
            Result.success()
        } catch (e: Exception) {
            // Catches whatever a DAO, the network or orThrow throws, so the work never ends by
            // crashing.
            Log.i("UploadWorker", "upload $type failed: $e")
            // A failed result makes WorkManager stop this work without retrying it. The unsynced
            // rows are picked up by the next enqueued run.
            Result.failure()
        }
    }
}

/** The answer's data; a refused call throws, so the work fails and nothing is marked. */
internal fun <T> ResultBean<T>.orThrow(): T? = if (isSuccess) data else throw IOException(errorMsg ?: "refused")

/**
 * A null list becomes empty. Rows of any other user id are left out, so they are neither sent nor
 * marked.
 */
private fun <T : BaseEntity> List<T>?.of(userId: String): List<T> = orEmpty().filter { it.userId == userId }

/**
 * Sets the flag on the same entity objects and returns them, ready for updateListAsyn. A null list
 * gives an empty list.
 */
private fun <T : BaseEntity> List<T>?.synced(): List<T> = orEmpty().onEach { it.sync = true }

/**
 * Uploads the files that rows still hold as local paths (box covers, pictures, recordings, day
 * backgrounds, goods pictures); each *UploadCallback writes the file's address into its row.
 */
internal suspend fun uploadFiles() {
    // These file queries are not filtered by user id, unlike the data steps.
    val db = AppDatabase.getInstance()
    val boxes = db.boxDao().getNotUploadData()
    val images = db.itemImageDao().getNotUploadImage()
    val audios = db.itemAudioDao().getNotUploadAudio().orEmpty()
    val days = db.itemDayDao().getNotUploadData()
    val goods = db.itemGoodsDao().getNotUploadData().orEmpty()
    // Returning before getQiNiuToken means no token is requested when there is nothing to upload.
    if (boxes.isEmpty() && images.isEmpty() && audios.isEmpty() && days.isEmpty() && goods.isEmpty()) return
    // One token serves every upload of this run.
    val token = getQiNiuToken()
    // Without a helper instance the files are skipped silently, and the data steps still run.
    val helper = UploadHelper.getInstance() ?: return
    // The FileBean id is the row's own id, so each callback can write the address back to the
    // right row.
    boxes.forEach { helper.uploadFile(FileBean(id = it.id, filePath = it.cover), token, BoxUploadCallback(it)) }
    images.forEach { helper.uploadFile(FileBean(id = it.id, filePath = it.url), token, ImageUploadCallback(it)) }
    audios.forEach { helper.uploadFile(FileBean(it.id, it.url ?: "", UploadHelper.TYPE_AUDIO), token, AudioUploadCallback(it)) }
    days.forEach { helper.uploadFile(FileBean(id = it.id, filePath = it.background ?: ""), token, DayUploadCallback(it)) }
    // A goods row keeps its pictures as one comma-joined string. For example, "a.jpg,b.jpg"
    // becomes two FileBeans with the same row id, sent as one list.
    goods.forEach { entity ->
        helper.uploadList(entity.images.orEmpty().split(",").map { FileBean(id = entity.id, filePath = it) }, token, GoodsUploadCallback(entity))
    }
}

/**
 * Sends boxes, their field settings and spaces in one saveBoxData call.
 */
internal suspend fun uploadBoxData(userId: String) {
    val db = AppDatabase.getInstance()
    val bean = BoxDataBean(
        boxList = db.boxDao().getWaitBackupDataAsync().of(userId),
        boxItemSettingsList = db.boxItemSettingsDao().getWaitBackupDataAsync().of(userId),
        spaceList = db.boxSpaceDao().getWaitBackupDataAsync().of(userId)
    )
    // Makes no network call when all three lists are empty. A single pending space still sends the
    // whole bean.
    if (bean.boxList!!.isEmpty() && bean.boxItemSettingsList!!.isEmpty() && bean.spaceList!!.isEmpty()) return
    // Only the success check matters here; the answer's data is not used. Marking comes after it,
    // so a refused call leaves every row unsynced.
    RetrofitRequest.apiService.saveBoxData(bean).orThrow()
    db.boxDao().updateListAsyn(bean.boxList.synced())
    db.boxItemSettingsDao().updateListAsyn(bean.boxItemSettingsList.synced())
    db.boxSpaceDao().updateListAsyn(bean.spaceList.synced())
}

/**
 * Items are set after construction through apply, because the relation takes the fifteen typed
 * lists in its constructor.
 */
internal suspend fun uploadItemData(userId: String) {
    val db = AppDatabase.getInstance()
    val data = ItemAndTypesRelation(
        textList = db.itemTextDao().getWaitBackupDataAsync().of(userId),
        urlList = db.itemUrlDao().getWaitBackupDataAsync().of(userId),
        imageList = db.itemImageDao().getWaitBackupDataAsync().of(userId),
        dayList = db.itemDayDao().getWaitBackupDataAsync().of(userId),
        dateList = db.itemDateDao().getWaitBackupDataAsync().of(userId),
        numberList = db.itemNumberDao().getWaitBackupDataAsync().of(userId),
        addressList = db.itemAddressDao().getWaitBackupDataAsync().of(userId),
        colorList = db.itemColorDao().getWaitBackupDataAsync().of(userId),
        audioList = db.itemAudioDao().getWaitBackupDataAsync().of(userId),
        goodsList = db.itemGoodsDao().getWaitBackupDataAsync().of(userId),
        todoList = db.itemToDoDao().getWaitBackupDataAsync().of(userId),
        moodList = db.itemMoodDao().getWaitBackupDataAsync().of(userId),
        scoreList = db.itemScoreDao().getWaitBackupDataAsync().of(userId),
        progressList = db.itemProgressDao().getWaitBackupDataAsync().of(userId),
        booleanList = db.itemBooleanDao().getWaitBackupDataAsync().of(userId)
    ).apply { itemList = db.boxItemDao().getWaitBackupDataAsync().of(userId) }
    val typed = with(data) {
        listOf(textList, urlList, imageList, dayList, dateList, numberList, addressList, colorList, audioList,
            goodsList, todoList, moodList, scoreList, progressList, booleanList)
    }
    // Returns only when no item and no typed value is pending. A single pending colour row sends
    // the whole relation.
    if (data.itemList!!.isEmpty() && typed.all { it.isNullOrEmpty() }) return
    RetrofitRequest.apiService.saveItemData(data).orThrow()
    // Marks all sixteen lists, the items plus each typed list, after the one accepted call.
    with(data) {
        db.boxItemDao().updateListAsyn(itemList.synced())
        db.itemTextDao().updateListAsyn(textList.synced())
        db.itemUrlDao().updateListAsyn(urlList.synced())
        db.itemImageDao().updateListAsyn(imageList.synced())
        db.itemDayDao().updateListAsyn(dayList.synced())
        db.itemDateDao().updateListAsyn(dateList.synced())
        db.itemNumberDao().updateListAsyn(numberList.synced())
        db.itemAddressDao().updateListAsyn(addressList.synced())
        db.itemColorDao().updateListAsyn(colorList.synced())
        db.itemAudioDao().updateListAsyn(audioList.synced())
        db.itemGoodsDao().updateListAsyn(goodsList.synced())
        db.itemToDoDao().updateListAsyn(todoList.synced())
        db.itemMoodDao().updateListAsyn(moodList.synced())
        db.itemScoreDao().updateListAsyn(scoreList.synced())
        db.itemProgressDao().updateListAsyn(progressList.synced())
        db.itemBooleanDao().updateListAsyn(booleanList.synced())
    }
}

/**
 * Sends labels and their item links in one saveLabelData call, then marks both lists, following
 * the same path as the box step.
 */
internal suspend fun uploadLabelData(userId: String) {
    val db = AppDatabase.getInstance()
    val bean = LabelDataBean(
        labelList = db.labelDao().getWaitBackupDataAsync().of(userId),
        labelItemConnectionList = db.labelItemConnectionDao().getWaitBackupDataAsync().of(userId)
    )
    if (bean.labelList!!.isEmpty() && bean.labelItemConnectionList!!.isEmpty()) return
    RetrofitRequest.apiService.saveLabelData(bean).orThrow()
    db.labelDao().updateListAsyn(bean.labelList.synced())
    db.labelItemConnectionDao().updateListAsyn(bean.labelItemConnectionList.synced())
}
