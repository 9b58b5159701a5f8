/*
 * Requests audio items for one key from the shared API service and returns its wrapped result
 * unchanged.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.network.ResultBean
import com.pridevex.boxapp.network.RetrofitRequest

class AudioRequest(
    private val key: String,
    private val fullRefresh: Boolean,
) {

    suspend fun load(): ResultBean<ItemAndTypesRelation> {
        // A full refresh sends 0; otherwise it sends the newest update time already stored in the
        // local audio table.
        val resumeLabel = if (fullRefresh) {
            0L
        } else {
            AppDatabase.getInstance().itemAudioDao().getLatestUpdateTime()
        }
        return RetrofitRequest.apiService.getItemDataByType(key, resumeLabel, BoxItemType.AUDIO.value)
    }
}
