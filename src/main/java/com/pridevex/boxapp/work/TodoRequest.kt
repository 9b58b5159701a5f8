package com.pridevex.boxapp.work

import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.network.ResultBean
import com.pridevex.boxapp.network.RetrofitRequest

class TodoRequest constructor(private val userId: String, private val fromStart: Boolean) {
    suspend operator fun invoke(): ResultBean<ItemAndTypesRelation> {
        val apiService = RetrofitRequest.apiService
        // The to-do DAO is read on each invoke, and only when fromStart is false.
        val lastTime = if (fromStart) {
            0L
        } else {
            AppDatabase.getInstance().itemToDoDao().getLatestUpdateTime()
        }
        return apiService.getItemDataByType(
            userId,
            lastTime,
            BoxItemType.TODO.value
        )
    }
}
