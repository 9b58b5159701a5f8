/*
 * Creates, loads, edits and soft-deletes boxes in the app database, and reports outcomes to the UI
 * through LiveData fields. After each create, edit or delete it triggers a backup through
 * WorkHelper. Create and delete also refresh the box's launcher shortcut through updateShortCut.
 * addBox picks its path from the cover value: an empty or http cover is saved directly, while any
 * other cover is uploaded first and replaced with the uploaded path before the insert. Deletion
 * never removes rows; it marks the box and everything under it as deleted and unsynced.
 */
package com.pridevex.boxapp.functions.box

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.Nullable
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravozo.lib.base.BaseViewModel
import com.dravozo.plusone.network.RetrofitRequest
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.functions.box.item.BoxItemActivity
import com.pridevex.boxapp.functions.box.list.BoxListRepository
import com.pridevex.boxapp.utils.FileBean
import com.pridevex.boxapp.utils.UploadHelper
import com.pridevex.boxapp.view.LoadingHelper
import com.pridevex.boxapp.work.WorkHelper
import com.pridevex.libs.utils.AppManager
import com.pridevex.libs.utils.launchThrowException
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.logging.Logger
import dorvalix.util.ktx.ext.toast

class BoxViewModel(repository: BoxListRepository) : BaseViewModel() {
    // 列表分页数据
    val boxList: LiveData<PagedList<BoxEntity>> = repository.getData(10)

    /**
     * Set to true once a box and its settings are saved. Set to false when the upload config comes
     * back null or empty, or when the cover upload fails.
     */
    val addBoxResultData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only ever set to true, after the update has been issued.
     */
    val editBoxResultData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds the box that getBoxData read from the database.
     */
    val boxData = MutableLiveData<BoxEntity>()

    fun getBoxData(id: String) {
        viewModelScope.launchThrowException {
            boxData.value = AppDatabase.getInstance().boxDao().queryAsyn(id)
        }
    }

    fun addBox(boxEntity: BoxEntity, boxItemSettings: List<BoxItemSettingsEntity>? = null) {

        viewModelScope.launchThrowException {
            // An empty cover, or one starting with "http", is already usable and is stored as is.
            // Any other value, such as a local file path, goes through the upload branch.
            if (boxEntity.cover.isEmpty() || boxEntity.cover.startsWith("http")) {
                AppDatabase.getInstance().boxDao().insertAsyn(boxEntity)
                boxItemSettings?.apply {
                    AppDatabase.getInstance().boxItemSettingsDao().insertAsyn(this)
                }
                // The shortcut is refreshed before the backup and the result flag, so observers of
                // addBoxResultData see the flag only after both have been started.
                updateShortCut(boxEntity)
                WorkHelper.INSTANCE.backup()
                addBoxResultData.value = true
            } else {
                // The loading dialog covers the config request. The catch dismisses it before
                // rethrowing, so a failed request does not leave the dialog showing.
                LoadingHelper.getInstance().show()
                val res = try {
                    RetrofitRequest.apiService.getQiNiuConfig()
                } catch (e: Exception) {
                    LoadingHelper.getInstance().dismiss()
                    throw e
                }
                // With no usable config data the upload is skipped and the add is reported as
                // failed without inserting anything.
                if (!res.data.isNullOrEmpty()) {
                    UploadHelper.getInstance()
                        ?.upload(FileBean(boxEntity.cover), res.data, object :
                            UploadHelper.OnSingleFileUploadCallback {
                            override fun onSuccess(bean: FileBean?) {
                                // The uploaded path replaces the local one before insertion. A
                                // null bean leaves the cover empty.
                                boxEntity.cover = bean?.filePath ?: ""
                                // The callback runs outside the coroutine, so the synchronous DAO
                                // calls are used here. Setting the LiveData value goes back
                                // through viewModelScope.
                                AppDatabase.getInstance().boxDao().insertSync(boxEntity)
                                boxItemSettings?.let {
                                    AppDatabase.getInstance().boxItemSettingsDao().insertSync(it)
                                }
                                viewModelScope.launchThrowException {
                                    updateShortCut(boxEntity)
                                    WorkHelper.INSTANCE.backup()
                                    addBoxResultData.value = true
                                }
                            }

                            // A failed upload is logged and reported as a failed add; the box is not inserted.
                            override fun onError(errorMsg: String?) {
                                Logger.getGlobal().info("-------upload error: $errorMsg")
                                // postValue is used because the thread that runs this callback is
                                // not fixed by this code.
                                addBoxResultData.postValue(false)
                            }
                        })
                } else {
                    addBoxResultData.value = false
                }
                LoadingHelper.getInstance().dismiss()
            }
        }
    }

    /**
     * Uses the current activity's application context and does nothing where pinned shortcuts are
     * unsupported. The shortcut id is the box id. A deleted box has its shortcut removed and
     * disabled; any other box has it updated. ShortcutManagerCompat.updateShortcuts changes only
     * shortcuts already published under that id, so this method does not add new ones.
     */
    fun updateShortCut(boxEntity: BoxEntity) {
        val context = AppManager.getInstance().currentActivity().applicationContext

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // Receives the icon either later, from the Glide load, or at once, from the resource
            // fallback. All shortcut changes happen inside this callback.
            val callback = fun(iconCompat: IconCompat) {
                val intent = Intent(context, BoxItemActivity::class.java)
                intent.putExtra("box_id", boxEntity.id)
                intent.action = Intent.ACTION_VIEW
                // NEW_TASK is needed because the intent is built with an application context
                // rather than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                val pinShortcutInfo =
                    ShortcutInfoCompat.Builder(context, boxEntity.id)
                        .setIcon(
                            iconCompat
                        )
                        .setShortLabel(boxEntity.name)
                        .setIntent(intent)
                        .setDisabledMessage("该Box已删除，无法使用")
                        .build()

                // A box marked deleted, for example by deleteBox, takes this branch, and
                // pinShortcutInfo is not used.
                if (boxEntity.status == DaoStatus.DELETE.value) {
                    ShortcutManagerCompat.removeDynamicShortcuts(
                        context,
                        listOf(  // add shortcutId
                            boxEntity.id
                        )
                    )
                    ShortcutManagerCompat.disableShortcuts(
                        context,
                        listOf(boxEntity.id),
                        "该Box已删除，无法使用"
                    )
                } else {
                    ShortcutManagerCompat.updateShortcuts(
                        context,
                        listOf(  // add shortcutInfo
                            pinShortcutInfo
                        )
                    )
                }
            }
            // The cover is center-cropped, given rounded corners and sized to 300 by 300 before
            // becoming the icon. If the load fails, CustomTarget's default failure handler runs
            // and the callback never fires, so the shortcut is left as it was.
            if (boxEntity.cover.isNotEmpty()) {
                Glide.with(context)
                    .asBitmap()
                    .centerCrop()
                    .apply(
                        RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(context.resources.getDimension(R.dimen.corner_radius_large).toInt())
                        )
                    )
                    .override(300, 300)
                    .load(boxEntity.cover)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            @Nullable transition: Transition<in Bitmap?>?
                        ) {
                            callback.invoke(IconCompat.createWithBitmap(resource))
                        }

                        // Nothing to release, because the bitmap is handed to IconCompat as soon
                        // as it is ready.
                        override fun onLoadCleared(@Nullable placeholder: Drawable?) {
                        }
                    })
            } else {
                // With no cover, the icon comes from a color resource.
                val iconCompat = IconCompat.createWithResource(
                    context,
                    R.color.black
                )
                callback.invoke(iconCompat)
            }
        }
    }

    fun editBox(boxEntity: BoxEntity) {
        viewModelScope.launchThrowException {
            // Each edit stamps a new update time and clears sync, marking the box as changed since
            // its last sync.
            boxEntity.updateTime = System.currentTimeMillis()
            boxEntity.sync = false
            AppDatabase.getInstance().boxDao().updateAsyn(boxEntity)
            editBoxResultData.value = true
            WorkHelper.INSTANCE.backup()
        }

    }

    /**
     * Soft delete. The box, its item settings, each box item and every entry in each item's lists
     * get DELETE status, fresh update and delete times, and sync set to false.
     */
    fun deleteBox(context: Context, box: BoxEntity) {
        viewModelScope.launchThrowException {
            val boxSettings =
                AppDatabase.getInstance().boxDao().getBoxAndBoxItemSettingsAsyn(box.id)
            // A second query loads the box together with its items; its box object is the one that
            // gets updated and later passed to updateShortCut.
            val boxDetailRelation =
                AppDatabase.getInstance().boxDao().getBoxAndAllAsyn(box.id)
            val boxRelation = boxDetailRelation.box
            // 更新box
            boxRelation.apply {
                status = DaoStatus.DELETE.value
                updateTime = System.currentTimeMillis()
                deleteTime = System.currentTimeMillis()
                sync = false
                AppDatabase.getInstance().boxDao().updateAsyn(boxRelation)
            }
            // 更新box items settings
            boxSettings.boxItemSettings.onEach {
                it.sync = false
                it.status = DaoStatus.DELETE.value
                it.updateTime = System.currentTimeMillis()
                it.deleteTime = System.currentTimeMillis()
            }
            AppDatabase.getInstance().boxItemSettingsDao()
                .updateListAsyn(boxSettings.boxItemSettings)
            // 更新box item
            boxDetailRelation.boxItems.onEach {
                // Items whose item is null are skipped here and in the update below.
                it.item?.apply {
                    updateTime = System.currentTimeMillis()
                    status = DaoStatus.DELETE.value
                    deleteTime = System.currentTimeMillis()
                    sync = false
                }
                it.item?.apply {
                    AppDatabase.getInstance().boxItemDao().updateAsyn(this)
                }

                // Null lists inside itemAllList are skipped. Entries are only modified in memory
                // here; persisting them is left to insertOrUpdateAllItem on the next line.
                it.itemAllList.forEach { list ->
                    list?.onEach {
                        it.deleteTime = System.currentTimeMillis()
                        it.updateTime = System.currentTimeMillis()
                        it.status = DaoStatus.DELETE.value
                        it.sync = false
                    }
                }

                it.insertOrUpdateAllItem()
            }

            // boxRelation now carries DELETE status, so updateShortCut removes and disables its
            // shortcut.
            updateShortCut(boxRelation)
            WorkHelper.INSTANCE.backup()
            // Observers of the "box_count_changed" event are told the number of boxes changed.
            LiveEventBus.get("box_count_changed").post(true)
            toast(context, "删除成功")
        }

    }

}
