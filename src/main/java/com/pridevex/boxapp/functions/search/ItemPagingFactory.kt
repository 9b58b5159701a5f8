/*
 * Builds a LiveData stream of paged items with their types, taken from the database and filtered
 * by the string list in the second element of the input pair. The object is itself a function, so
 * callers invoke it directly with the pair.
 */
package com.pridevex.boxapp.functions.search

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation

/**
 *  Description: 物品檢索列表分頁源factory
 *
 */
object ItemPagingFactory : (Pair<Int,List<String>>) -> LiveData<PagingData<ItemAndTypesRelation>> {
    /**
     * Each call creates a new Pager with pages of 20 rows. The source is passed as a lambda
     * because Paging asks for a fresh PagingSource after each invalidation.
     */
    override fun invoke(pair: Pair<Int,List<String>>): LiveData<PagingData<ItemAndTypesRelation>> {
        // Settings for the paging
        val pagingConfig = PagingConfig(
            pageSize      = 20,      // 每次載入項目的數量
        )
        // Define the paging data source
        val pagingSource = {
            AppDatabase.getInstance().boxItemDao().getItemList(pair.second)
        }

        // Create the Pager
        val pager = Pager(
            config = pagingConfig,
            pagingSourceFactory = pagingSource
        )

        // Return LiveData of PagingData
        return pager.liveData
    }
}
