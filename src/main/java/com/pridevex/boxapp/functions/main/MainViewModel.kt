/*
 * Queues sync work and, on non-first refreshes, rewrites each box's pin value into a timestamp,
 * marks the boxes unsynced and queues their upload; the check against the largest pin value keeps
 * that rewrite from repeating.
 */
package com.pridevex.boxapp.functions.main

import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.pridevex.boxapp.database.AppDatabase
import app.image.CoroutineLauncher
import app.work.WorkScheduler

class MainViewModel : BaseViewModel() {

    fun refresh(isFirst:Boolean = false) {
        prepareUpdate()
        // A first refresh skips the migration and only queues upload and download work.
        if (!isFirst) {
            updateDatabase()
        }
    }

    fun prepareUpdate() {
        WorkScheduler.getInstance().enqueueUpload()
        WorkScheduler.getInstance().enqueueDownload()
    }

    /**
     * 迁移置顶字段：置顶的盒子改用更新时间，其余改用创建时间；最大置顶值已超过10000时不做处理
     */
    fun updateDatabase() {
        CoroutineLauncher.launch(viewModelScope) {
            // 最大置顶值已超过10000时直接返回
            val max = AppDatabase.getInstance().boxDao().maxIsTop()
            if ((max ?: 0L) > 10000L) {
                return@launch
            }
            val data = AppDatabase.getInstance().boxDao().getAll()
            for (box in data) {
                // Only exactly 1 counts as pinned; a box with 0 or any other value gets its
                // creation time.
                if (box.isTop == 1L) {
                    // 置顶的盒子使用更新时间
                    box.isTop = box.updateTime
                } else {
                    // 其余盒子使用创建时间
                    box.isTop = box.createTime
                }
                box.sync = false // 标记为未同步
            }
            AppDatabase.getInstance().boxDao().updateListAsyn(data)
            WorkScheduler.getInstance().enqueueUploadBox()
        }
    }

}
