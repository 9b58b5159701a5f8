/*
 * Paging boundary callback for lists of ItemAndTypesRelation. When the paged list loads with no
 * items, it launches requestData on the given viewModelScope through launchThrowException. Each
 * override calls the superclass first.
 */
package com.pridevex.boxapp.functions.box.item

import androidx.paging.PagedList

import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.libs.utils.launchThrowException

import kotlin.reflect.KFunction

import kotlinx.coroutines.CoroutineScope

class BoxItemListBoundaryCallback(
    private val insertToDb: KFunction<Unit>,
    private val viewModelScope: CoroutineScope
) :
    PagedList.BoundaryCallback<ItemAndTypesRelation>() {

    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        viewModelScope.launchThrowException {
            requestData()
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: ItemAndTypesRelation) {
        super.onItemAtEndLoaded(itemAtEnd)
        viewModelScope.launchThrowException {

        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: ItemAndTypesRelation) {
        super.onItemAtFrontLoaded(itemAtFront)
    }

    /**
     * The default offset of 0 is what the zero-items path relies on, since onZeroItemsLoaded calls
     * it without an argument.
     */
    private suspend fun requestData(offset: Long = 0) {

    }


}
