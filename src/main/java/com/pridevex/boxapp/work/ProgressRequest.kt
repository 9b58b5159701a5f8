/*
 * Fetches progress-type items for one user through the shared API service, sending a time that is
 * zero when fromStart is set, or else the latest update time read from the local progress DAO.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.network.ResultBean
import com.pridevex.boxapp.network.RetrofitRequest

class ProgressRequest constructor(private val userId: String, private val fromStart: Boolean) {
    suspend operator fun invoke(): ResultBean<ItemAndTypesRelation> {
        val apiService = RetrofitRequest.apiService
        // The progress DAO is read on each invoke, and only when fromStart is false.
        val lastTime = if (fromStart) {
            0L
        } else {
            AppDatabase.getInstance().itemProgressDao().getLatestUpdateTime()
        }
        return apiService.getItemDataByType(
            userId,
            lastTime,
            BoxItemType.PROGRESS.value
        )
    }
}
