/*
 * Joins every file path from a multi-file upload into one comma-separated images string on a goods
 * entity, clears sync and inserts the entity through the goods DAO, rather than updating it.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemGoodsEntity
import com.pridevex.boxapp.utils.FileBean
import app.image.UploadHelper
import java.util.logging.Logger

class GoodsUploadCallback(private val entity: ItemGoodsEntity) : UploadHelper.UploadListCallback {
    override fun onSuccess(list: List<FileBean>?) {
        // A null list means no field update and no insert.
        list?.let {
            val jsonBuilder = StringBuilder()
            list.forEach {
                jsonBuilder.run {
                    append(it.filePath)
                    append(",")
                }
            }
            // drop the trailing comma
            entity.images = jsonBuilder.substring(0, maxOf(0, jsonBuilder.length - 1))
            entity.sync = false
            AppDatabase.getInstance().itemGoodsDao().insertSync(entity)
        }
    }

    override fun onError(s: String?) {
        Logger.getGlobal().info("-------backup upload error: $s")
    }
}
