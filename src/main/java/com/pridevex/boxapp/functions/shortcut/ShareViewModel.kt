/*
 * Saves shared content to the local database: text, images held by an ItemAddImageView, and URLs.
 * Each piece gets its own box item row, and a typed row is then linked to that box by id. save
 * runs one coroutine that toasts, then handles text, images and URLs in that order. It ends by
 * setting saved to true.
 */
package com.pridevex.boxapp.functions.shortcut

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.image.CoroutineLauncher
import app.image.IdGenerator
import com.blankj.utilcode.util.ToastUtils
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.database.data.item.ItemUrlEntity
import com.pridevex.boxapp.functions.item.type.ItemAddImageView
import ui.base.BaseViewModel

class ShareViewModel : BaseViewModel() {
    /**
     * Only ever set to true, once a save coroutine has finished all its steps.
     */
    val saved = MutableLiveData<Boolean>()

    private suspend fun saveImage(view: ItemAddImageView) {
        val boxItemEntity = BoxItemEntity(IdGenerator.generateId(), "")
        // Returns before any insert, so no box row is written when no images were picked. The
        // generated id is simply dropped.
        if (view.getImageCount() <= 0) {
            return
        }
        // The box row is written before the view saves its images, so the view's data can refer to
        // an existing box.
        AppDatabase.getInstance().boxItemDao().insertAsyn(boxItemEntity)
        view.saveData(boxItemEntity,0)
    }

    private suspend fun saveText(text: String) {
        val boxItemEntity = BoxItemEntity(IdGenerator.generateId(), "")
        AppDatabase.getInstance().boxItemDao().insertAsyn(boxItemEntity)
        val itemText = ItemTextEntity(IdGenerator.generateId(), boxItemEntity.id, text)
        AppDatabase.getInstance().itemTextDao().insertAsyn(itemText)
    }

    private suspend fun saveUrls(list: List<String>) {
        // Each URL gets its own box: three URLs yield three boxes with one URL item each.
        for (url in list) {
            val boxItemEntity = BoxItemEntity(IdGenerator.generateId(), "")
            AppDatabase.getInstance().boxItemDao().insertAsyn(boxItemEntity)
            val itemUrlEntity = ItemUrlEntity(IdGenerator.generateId(), boxItemEntity.id, url)
            AppDatabase.getInstance().itemUrlDao().insertAsyn(itemUrlEntity)
        }
    }

    fun save(text: String?, view: ItemAddImageView?, urlList: List<String>? = null) {
        CoroutineLauncher.launch(viewModelScope) {
            ToastUtils.showShort("保存中")
            text?.let {
                // An empty string is skipped like null, so no empty text box is created.
                if (it.isNotEmpty()) {
                    saveText(text)
                }
            }
            view?.let {
                saveImage(it)
            }
            urlList?.let {
                if (it.isNotEmpty()) {
                    saveUrls(urlList)
                }
            }
            // Set only after the text, image and URL steps have run in sequence.
            saved.value = true
        }
    }
}
