/*
 * Reacts to a paged BoxEntity list reaching its data boundaries, starting coroutine work in the
 * supplied scope when nothing has been loaded yet.
 */
package com.pridevex.boxapp.functions.box.list

import androidx.paging.PagedList
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.libs.utils.launchThrowException
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope

class BoxListBoundaryCallback(private val insertToDb: KFunction<Unit>, private val viewModelScope: CoroutineScope): PagedList.BoundaryCallback<BoxEntity>() {

    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        // Runs in the caller's scope, so the launched work is tied to that scope's lifetime.
        viewModelScope.launchThrowException { requestData() }
    }

    override fun onItemAtEndLoaded(itemAtEnd: BoxEntity) {
        super.onItemAtEndLoaded(itemAtEnd)
        viewModelScope.launchThrowException { }
    }

    override fun onItemAtFrontLoaded(itemAtFront: BoxEntity) {
        super.onItemAtFrontLoaded(itemAtFront)
    }

    /**
     * Offset defaults to 0, so the empty-list call starts from the beginning.
     */
    private suspend fun requestData(offset: Long = 0L) {
        // TODO: Add request call here and add pagination info to insertion.
    }
}
