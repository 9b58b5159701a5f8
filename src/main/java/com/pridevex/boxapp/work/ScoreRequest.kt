/*
 * Fetches score-type items for one user through the shared API service, sending a time that is
 * zero when fromStart is set, or else the latest update time read from the local score DAO.
 */
package com.pridevex.boxapp.work

import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.network.ResultBean
import com.pridevex.boxapp.network.RetrofitRequest

class ScoreRequest constructor(private val userId: String, private val fromStart: Boolean) {
    suspend operator fun invoke(): ResultBean<ItemAndTypesRelation> {
        val apiService = RetrofitRequest.apiService
        // The score DAO is read on each invoke, and only when fromStart is false.
        val lastTime = if (fromStart) {
            0L
        } else {
            AppDatabase.getInstance().itemScoreDao().getLatestUpdateTime()
        }
        return apiService.getItemDataByType(
            userId,
            lastTime,
            BoxItemType.SCORE.value
        )
    }
}
