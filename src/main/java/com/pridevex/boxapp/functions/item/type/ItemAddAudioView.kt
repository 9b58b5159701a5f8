/*
 * Lets the user attach one audio file to a box item, show its name and length, preview it, remove
 * it and save it. Picking a file stores its path in recordPath and opens the rename dialog.
 * Confirming the dialog copies that path into audioPath and calls showInfo, which shows the info
 * panel and reads the length with MediaPlayer. The close button clears the fields and soft-deletes
 * the stored row. saveData then uploads audioPath and inserts a new ItemAudioEntity row; when the
 * upload fails, it inserts the local path instead.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.media.MediaPlayer
import android.os.Environment
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import app.chooser.PickResultListener
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.TimeUtils
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemAudioEntity
import com.pridevex.boxapp.databinding.ViewItemAudioAddBinding
import com.pridevex.boxapp.utils.FileBean
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.pickImagesFromActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.afollestad.materialdialogs.input.input
import app.image.CoroutineLauncher
import app.image.IdGenerator
import app.image.BiometricHelper
import support.SelectorImageEngine
import app.image.UploadHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.logging.Logger

/**
 * itemAudioEntity and settingsEntity are passed to the base class and also kept as properties
 * here, so bindData and the close button can replace or change the stored row.
 */
class ItemAddAudioView(
    context: Context,
    var itemAudioEntity: ItemAudioEntity? = null,
    var settingsEntity: BoxItemSettingsEntity? = null,
    boxEntity: BoxEntity? = null,
    attrs: AttributeSet? = null,
) : BaseAddItemView<ItemAudioEntity, ViewItemAudioAddBinding>(
    ViewItemAudioAddBinding::inflate,
    itemAudioEntity,
    settingsEntity,
    boxEntity,
    context,
    attrs
) {

    /**
     * Empty means no audio is attached, and saveData then saves nothing. It is filled from the
     * entity url in bindData or from recordPath when the rename dialog is confirmed.
     */
    private var audioPath: String = ""

    // Path of the picked audio file; taken over as audioPath once the rename dialog is confirmed
    private var recordPath: String =
        App.getInstance().getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath + "/audio_recorder.wav"
    /**
     * The rename dialog pre-fills this same default text.
     */
    private var audioName: String = "录音01"
    /**
     * Filled from the stored entity or from the MediaPlayer length. saveData parses it as HH:mm:ss
     * when it sorts by audio length.
     */
    private var duration = ""

    init {
        // A non-empty setting name only sets the label at first; bindData runs next and replaces
        // the label with audioName when an entity is given.
        settingsEntity?.name?.let {
            if (it.isNotEmpty())
                binding().itemAudioAddNameTv.text = it
        }
        bindData(itemAudioEntity)

        // The picker allows audio only, and only the first returned path is used; cancelling
        // changes nothing.
        binding().viewItemAddAudioMcv.setOnClickListener {
            (context as AppCompatActivity).pickImagesFromActivity(
                mode = 1,
                listener = object : PickResultListener {
                    override fun onSelected(paths: List<String>) {
                        if (paths.isNotEmpty()) {
                            recordPath = paths[0]
                            showRenameDialog()
                        }
                    }

                    override fun onCancel() {

                    }

                },
                selectMimeType = SelectMimeType.ofAudio()
            )
        }

        // The stored row is not removed, only marked DELETE with fresh times and sync false.
        // Because its status is no longer DEFAULT, saveData no longer skips a path that matches
        // its url.
        binding().itemAudioAddCloseBtn.setOnClickListener {
            showInfo(false)
            audioPath = ""
            audioName = ""
            duration = ""
            deleteFile()
            itemAudioEntity?.let {
                it.status = DaoStatus.DELETE.value
                it.updateTime = System.currentTimeMillis()
                it.deleteTime = System.currentTimeMillis()
                it.sync = false
                AppDatabase.getInstance().itemAudioDao().updateSync(it)
            }
        }

        // The preview always gets the mime type "audio/mpeg" whatever the real file is, and the
        // parsed duration is multiplied by 1000 before it is passed on.
        binding().itemAudioAddInfoLl.setOnClickListener {
            val audio = LocalMedia.create().apply {
                setPath(audioPath)
                mimeType = "audio/mpeg"
                fileName = audioName
                setDuration(BiometricHelper.parseDuration(this@ItemAddAudioView.duration ?: "00:00:00") * 1000)
                dateAddedTime = System.currentTimeMillis()
            }
            PictureSelector.create(context)
                .openPreview()
                .setImageEngine(SelectorImageEngine.getInstance())
                .startActivityPreview(0, false, arrayListOf(audio))
        }
    }

    /**
     * The add panel is shown for null and the info panel otherwise; a null entity leaves
     * audioPath, audioName and duration as they were.
     */
    override fun bindData(entity: ItemAudioEntity?) {
        itemAudioEntity = entity
        if (entity == null) {
            binding().audioAddAddFl.makeVisible()
            binding().itemAudioAddInfoLl.hideView()
        } else {
            binding().audioAddAddFl.hideView()
            binding().itemAudioAddInfoLl.makeVisible()
        }
        entity?.run {
            audioPath = url ?: ""
            audioName = text ?: ""
            this@ItemAddAudioView.duration = this.duration ?: ""
            binding().itemAudioAddNameTv.text = audioName
            binding().itemAudioAddTimeTv.text = this@ItemAddAudioView.duration
        }
    }

    override suspend fun saveData(
        boxItemEntity: BoxItemEntity,
        position: Int
    ) {
        // An empty path means nothing was picked. A path starting with "http" is already a remote
        // URL, and the live stored row's own local path waits for UploadWorker, so no upload is
        // made and no new row is inserted.
        if (audioPath == "" || audioPath.startsWith("http") ||
            (audioPath == itemAudioEntity?.url && itemAudioEntity?.status == DaoStatus.DEFAULT.value))
            return
        // Without an upload token the upload fails, and onError keeps the local path.
        val token = CoroutineLauncher.getUploadToken()
        UploadHelper.getInstance()?.uploadFile(
            FileBean(filePath = audioPath, fileType = "audio"),
            token,
            object : UploadHelper.UploadFileCallback {
                override fun onSuccess(info: FileBean?) {
                    info?.let {
                        // A new row is inserted with a fresh id instead of updating the old one,
                        // and it stores the uploaded file path with the current name and duration.
                        val newAudio = ItemAudioEntity(
                            IdGenerator.instance.generateId(),
                            boxItemEntity.id,
                            audioName,
                            it.filePath,
                            duration
                        )
                        newAudio.position = position
                        newAudio.boxItemSettingId = setting?.id
                        AppDatabase.getInstance().itemAudioDao().insertSync(newAudio)

                        // When the box is sorted by this audio setting's length, store the duration as the item position
                        boxEntity?.let { box ->
                            if (!box.sortRule.isNullOrEmpty()) {
                                // Both sortWay and sortRule must be comma pairs, for example
                                // sortRule "audio_time_length,x" and sortWay "<this setting's
                                // id>,y". Only then is the item position set from the duration.
                                if (box.sortRule?.split(",")?.size == 2 && box.sortWay?.split(",")?.size == 2) {
                                    val sortWaySettingId = box.sortWay?.split(",")?.get(0)
                                    val sortRuleKey = box.sortRule?.split(",")?.get(0)
                                    if (sortRuleKey == "audio_time_length" && sortWaySettingId == settingsEntity?.id) {
                                        // Example: duration "00:01:30" parses to 90000 ms, so
                                        // itemPosition becomes 90000.0.
                                        boxItemEntity.itemPosition = TimeUtils.string2Millis(
                                            duration,
                                            SimpleDateFormat("HH:mm:ss", Locale.US).apply {
                                                // Parsing in UTC turns the HH:mm:ss text into a
                                                // plain length in milliseconds, with no local
                                                // time-zone offset added.
                                                timeZone = TimeZone.getTimeZone("UTC")
                                            }
                                        ).toDouble()
                                    }
                                }
                            }
                        }
                    }
                }

                // On failure the row keeps the local path, which UploadWorker uploads later.
                override fun onError(error: String?) {
                    Logger.getGlobal().info("-------upload error: $error")
                    // The insert logic is reused with the local path, so a failed upload still
                    // saves a row.
                    onSuccess(FileBean(filePath = audioPath, fileType = "audio"))
                }

            }
        )
    }

    fun showInfo(show: Boolean = false) {
        if (show) {
            binding().audioAddAddFl.hideView()
            binding().itemAudioAddInfoLl.makeVisible()
            binding().itemAudioAddNameTv.text = audioName

            // A bad path makes setDataSource or prepare throw. The exception is only printed, so
            // the info panel stays visible and the time label keeps its old text.
            try {
                MediaPlayer().apply {
                    setDataSource(audioPath)
                    prepare()
                    setOnPreparedListener { mp ->
                        val durationMs = mp.duration
                        // Integer division keeps whole seconds only, for example 90500 ms becomes
                        // 90 before formatting.
                        this@ItemAddAudioView.duration = BiometricHelper.run { (durationMs / 1000).formatDuration() }
                        binding().itemAudioAddTimeTv.text = this@ItemAddAudioView.duration
                        mp.stop()
                        mp.release()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            binding().audioAddAddFl.makeVisible()
            binding().itemAudioAddInfoLl.hideView()
        }
    }

    /**
     * The result of delete is ignored, and a missing file is simply skipped.
     */
    fun deleteFile() {
        val file = File(audioPath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Touching outside cannot close the dialog, and the name must be non-empty and at most 10
     * characters. Cancelling leaves audioPath as it was, so the picked recordPath is not used.
     */
    fun showRenameDialog() {
        MaterialDialog(
            context
        ).cancelOnTouchOutside(false).cornerRadius(res = R.dimen.dialog_corner_radius)
            .title(text = "重命名").input(
                prefill = "录音01",
                inputType = InputType.TYPE_CLASS_TEXT,
                maxLength = 10,
                allowEmpty = false,
            ) { _, text ->
                audioName = text.toString()
                // The picked path becomes the saved path only here, after a name is confirmed.
                audioPath = recordPath
                showInfo(true)
            }.positiveButton(text = "确定").negativeButton(text = "取消") {
                it.dismiss()
            }.show()
    }
}
