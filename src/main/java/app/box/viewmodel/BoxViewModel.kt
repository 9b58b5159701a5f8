package app.box.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import com.pridevex.boxapp.functions.box.item.BoxItemActivity
import com.pridevex.boxapp.functions.box.list.BoxListRepository
import com.pridevex.boxapp.utils.FileBean
import app.chooser.LoadingDialog
import app.image.AppContextHolder
import app.image.CoroutineLauncher
import app.image.UploadHelper
import app.work.WorkScheduler
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import ui.base.BaseViewModel
import widget.update.WidgetUpdater
import java.util.Collections
import java.util.logging.Logger

/**
 * Holds the box list screen's state and carries out box edits. Each edit method launches a
 * coroutine on viewModelScope, writes through AppDatabase, then queues upload work and, in most
 * cases, refreshes widgets or the launcher shortcut.
 */
class BoxViewModel : BaseViewModel() {
    /**
     * An empty value selects non-privacy boxes, the value "privacy_box_list" selects privacy
     * boxes, and any other value is taken as a space id. reorderBoxes reads the same value, so it
     * reorders the list the user sees.
     */
    val keyword = MutableLiveData("")
    /**
     * Each keyword change builds a new repository and paging stream with pages of 20, which
     * replaces the stream observers receive.
     */
    val boxList: LiveData<PagingData<BoxEntity>> = keyword.switchMap {
        val repo = BoxListRepository(viewModelScope)
        when {
            it.isNullOrEmpty() -> repo.getNoPrivacyBoxes(viewModelScope, 20)
            it == "privacy_box_list" -> repo.getPrivacyBoxes(viewModelScope, 20)
            else -> repo.getSpaceBoxes(viewModelScope, it, 20)
        }
    }
    /**
     * These are signals for the screen, each set only after the matching database write in its
     * method.
     */
    val saveDone = MutableLiveData<Boolean>()
    val deleteDone = MutableLiveData<Boolean>()
    val detailBox = MutableLiveData<BoxEntity>()
    val movedBox = MutableLiveData<BoxEntity>()
    val privacyState = MutableLiveData<Boolean>()
    val scrollToTopEvent = MutableLiveData<Boolean>()

    /**
     * Soft-deletes oldItems, inserts newItems, uploads a local cover if there is one, then stores
     * the box. A null list is skipped, and both lists are changed in place.
     */
    fun saveBox(boxEntity: BoxEntity, newItems: MutableList<BoxItemSettingsEntity>? = null, oldItems: MutableList<BoxItemSettingsEntity>? = null) {
        CoroutineLauncher.launch(viewModelScope) {
            oldItems?.let { list ->
                list.forEach {
                    // Rows stay in the table with DELETE status, a delete time and sync false,
                    // rather than being removed.
                    it.status = DaoStatus.DELETE.value
                    it.deleteTime = System.currentTimeMillis()
                    it.updateTime = System.currentTimeMillis()
                    it.sync = false
                }
                AppDatabase.getInstance().boxItemSettingsDao().updateListAsyn(list)
            }
            newItems?.let { list ->
                list.forEachIndexed { index, it ->
                    it.status = DaoStatus.DEFAULT.value
                    it.deleteTime = 0L
                    it.sync = false
                    it.updateTime = System.currentTimeMillis()
                    // The position follows list order, so the third entry gets position 2.
                    it.position = index
                }
                AppDatabase.getInstance().boxItemSettingsDao().insertAsyn(list)
            }

            // A non-empty cover not starting with "http" counts as a local path. An empty cover or
            // an http URL skips the upload.
            if (boxEntity.cover.isNotEmpty() && !boxEntity.cover.startsWith("http")) {
                LoadingDialog.lazyInstance().show()
                // A null or empty token skips the upload entirely, leaving the local path in
                // cover.
                val token = CoroutineLauncher.getUploadToken()
                if (!token.isNullOrEmpty()) {
                    UploadHelper.getInstance()?.apply {
                        uploadFile(FileBean(localPath = boxEntity.cover), token, object : UploadHelper.UploadFileCallback {
                            override fun onSuccess(bean: FileBean?) {
                                // When the bean is null, cover becomes an empty string.
                                boxEntity.cover = bean?.filePath ?: ""
                            }

                            override fun onError(error: String?) {
                                Logger.getGlobal().info("-------upload error: $error")
                            }
                        })
                    }
                }
                // The dialog is dismissed whether or not an upload was attempted.
                LoadingDialog.lazyInstance().dismiss()
            }
            // Without a token or on a failed upload the box keeps its local cover, for a later upload.
            AppDatabase.getInstance().boxDao().insertAsyn(boxEntity)
            WorkScheduler.getInstance().enqueueUploadBox()
            // Rebuilds the launcher shortcut from the box's current name and cover.
            showCover(boxEntity)
            saveDone.value = true
            WidgetUpdater.updateWidgets()
        }
    }

    /**
     * Soft delete: the box, its item settings and its item relations are all marked DELETE.
     * Nothing is removed from the database here.
     */
    fun deleteBox(box: BoxEntity) {
        CoroutineLauncher.launch(viewModelScope) {
            /**
             * box相关只是标记状态为delete，boxItem中的关联标记为delete
             */
            AppDatabase.getInstance().boxDao().getBoxAndBoxItemSettingsAsyn(box.id).apply {
                // This loads the box with its item relations. The box row is marked DELETE and
                // written back before the settings are touched.
                val boxAllInfo = AppDatabase.getInstance().boxDao()
                    .getBoxAndAllAsyn(box.id).apply {
                        this.box.status = DaoStatus.DELETE.value
                        this.box.updateTime = System.currentTimeMillis()
                        this.box.deleteTime = System.currentTimeMillis()
                        this.box.sync = false
                        AppDatabase.getInstance().boxDao().updateAsyn(this.box)
                    }
                boxItemSettings.forEach { item ->
                    item.sync = false
                    item.status = DaoStatus.DELETE.value
                    item.updateTime = System.currentTimeMillis()
                    item.deleteTime = System.currentTimeMillis()
                }
                AppDatabase.getInstance().boxItemSettingsDao().updateListAsyn(boxItemSettings)
                // Each linked relation gets updateItem with DELETE.
                boxAllInfo.boxItems.forEach { relation -> relation.updateItem(DaoStatus.DELETE) }
            }
            deleteDone.value = true
            // The passed box is changed to DELETE status, so buildBoxNotification removes and
            // disables its shortcut instead of rebuilding it.
            showCover(box.apply { status = DaoStatus.DELETE.value })
            // This calls enqueue, not the enqueueUploadBox used by the other edit methods.
            WorkScheduler.getInstance().enqueue()
            WidgetUpdater.updateWidgets()
        }
    }

    fun getBoxData(id: String) {
        CoroutineLauncher.launch(viewModelScope) {
            val box = AppDatabase.getInstance().boxDao().queryAsyn(id)
            // detailBox receives whatever queryAsyn returns for this id.
            detailBox.value = box
        }
    }

    fun getSpaceById(id: String): BoxSpaceEntity? {
        // This reads on the calling thread, unlike the coroutine-based methods.
        return AppDatabase.getInstance().boxSpaceDao().getEntitySync(id)
    }

    /**
     * No space field is set here. The box is stored as passed, marked unsynced, and reported
     * through movedBox.
     */
    fun moveToSpace(boxEntity: BoxEntity) {
        CoroutineLauncher.launch(viewModelScope) {
            boxEntity.sync = false
            boxEntity.updateTime = System.currentTimeMillis()
            AppDatabase.getInstance().boxDao().updateAsyn(boxEntity)
            movedBox.value = boxEntity
            WorkScheduler.getInstance().enqueueUploadBox()
        }
    }

    fun setPrivacyBox(boxEntity: BoxEntity, privacy: Boolean) {
        CoroutineLauncher.launch(viewModelScope) {
            // Privacy is stored as 1 or 0, and privacyState reports the stored value back as a
            // Boolean.
            boxEntity.needPwd = if (privacy) 1 else 0
            boxEntity.updateTime = System.currentTimeMillis()
            boxEntity.sync = false
            AppDatabase.getInstance().boxDao().updateAsyn(boxEntity)
            privacyState.value = boxEntity.needPwd == 1
            WorkScheduler.getInstance().enqueueUploadBox()
            WidgetUpdater.updateWidgets()
        }
    }

    /**
     * Does nothing on launchers that can't pin shortcuts. With a cover, Glide loads it as a
     * 300x300 center-cropped bitmap with large rounded corners, and the shortcut is built in the
     * callback after this method returns. Without a cover, a color resource becomes the icon.
     */
    fun showCover(boxEntity: BoxEntity) {
        val context = AppContextHolder.getInstance().context.applicationContext
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            if (boxEntity.cover.isNotEmpty()) {
                val options: RequestOptions = RequestOptions()
                    .transforms(
                        CenterCrop(),
                        RoundedCorners(
                            context.resources.getDimension(R.dimen.corner_radius_large)
                                .toInt()
                        ),
                    )
                Glide.with(context).asBitmap().centerCrop().apply(options).override(300, 300)
                    .load(boxEntity.cover).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val icon = IconCompat.createWithBitmap(resource)
                            buildBoxNotification(context, boxEntity, icon)
                        }

                        // No bitmap is held beyond onResourceReady, so there is nothing to release
                        // here.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                val iconDef = IconCompat.createWithResource(context, R.color.black)
                buildBoxNotification(context, boxEntity, iconDef)
            }
        }
    }

    /**
     * The shortcut id equals the box id, so each box has at most one shortcut. Pushing it again
     * replaces the earlier one.
     */
    private fun buildBoxNotification(context: Context, boxEntity: BoxEntity, icon: IconCompat) {
        // Opens BoxItemActivity with the box id under "box_id". CLEAR_TOP brings back an existing
        // instance in the task instead of stacking another.
        val intent = Intent(context, BoxItemActivity::class.java).apply {
            putExtra("box_id", boxEntity.id)
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val name = boxEntity.name
        // A null or empty name falls back to a fixed label, because a shortcut needs a non-empty
        // short label.
        val finalName = if (name.isNullOrEmpty()) "无名盒子" else name
        val pinShortcutInfo = ShortcutInfoCompat.Builder(context, boxEntity.id)
            .setIcon(icon)
            .setShortLabel(finalName)
            .setIntent(intent)
            .setDisabledMessage("该Box已删除，无法使用")
            .build()
        // A box marked DELETE has its dynamic shortcut removed and a pinned one disabled instead of rebuilt.
        if (boxEntity.status == DaoStatus.DELETE.value) {
            ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(boxEntity.id))
            ShortcutManagerCompat.disableShortcuts(context, listOf(boxEntity.id), "该Box已删除，无法使用")
        } else {
            // Pushing drops the oldest dynamic shortcut when the launcher's limit is reached, where
            // adding would throw.
            ShortcutManagerCompat.pushDynamicShortcut(context, pinShortcutInfo)
        }
    }

    fun getSpaceListLive(): LiveData<List<BoxSpaceEntity>> {
        return AppDatabase.getInstance().boxSpaceDao().getListLiveDataSync()
    }

    /**
     * from and to are positions in the list currently selected by keyword.
     */
    fun reorderBoxes(from: Int, to: Int) {
        CoroutineLauncher.launch(viewModelScope) {
            Log.d(this.javaClass.simpleName, "------updateBoxes, from $from, to: $to")
            val spaceId = keyword.value
            // Loads the same selection that boxList uses, so the given positions index the same
            // boxes.
            val boxes = when {
                spaceId.isNullOrEmpty() -> AppDatabase.getInstance().boxDao().boxListNoPrivacyBox()
                spaceId == "privacy_box_list" -> AppDatabase.getInstance().boxDao().boxListPrivacy()
                else -> AppDatabase.getInstance().boxDao().spaceBoxListNoPrivacyBox(spaceId)
            }
            // Takes a snapshot of isTop by position, before any box moves.
            val tops = boxes.map { it.isTop }
            if (from < to) {
                // Moving down with from=1 and to=3 swaps (1,2) then (2,3). The box at 1 ends at 3,
                // and the boxes at 2 and 3 shift up by one.
                for (i in from until to) {
                    Collections.swap(boxes, i, i + 1) // 向下移动，依次交换
                }
            } else {
                // Moving up with from=3 and to=1 swaps (3,2) then (2,1), so the box at 3 ends at
                // 1.
                for (i in from downTo to + 1) {
                    Collections.swap(boxes, i, i - 1) // 向上移动，依次交换
                }
            }
            // Each position gets back its pre-move isTop value, so those values stay by position
            // while boxes move between them. Only boxes whose value changed are marked unsynced
            // with a new updateTime.
            boxes.forEachIndexed { index, it ->
                if (it.isTop != tops[index]) {
                    it.sync = false
                    it.updateTime = System.currentTimeMillis()
                }
                it.isTop = tops[index]
            }
            // The whole list is written back, including boxes whose fields did not change.
            AppDatabase.getInstance().boxDao().updateListAsyn(boxes)
            WorkScheduler.getInstance().enqueueUploadBox()
        }
    }
}
