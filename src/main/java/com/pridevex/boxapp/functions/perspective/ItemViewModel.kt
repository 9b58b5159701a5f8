/*
 * Serves the perspective screens. The image and colour streams are each built once per view model
 * and cached in viewModelScope. Addresses, moods and per-type counts are loaded on demand into
 * LiveData. Each load call launches a coroutine on viewModelScope and replaces its LiveData value
 * when done, and reset clears the address data. Type counts go through countOf, which maps each
 * BoxItemType to its own DAO count.
 */
package com.pridevex.boxapp.functions.perspective

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.boxstyle.BoxConstants
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemAddressEntity
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The perspective screens' data: every item's images, colours, addresses and moods, and the counts per type. */
class ItemViewModel : ViewModel() {
    /**
     * This is a getter, so every use asks AppDatabase.getInstance again.
     */
    private val db get() = AppDatabase.getInstance()

    /** All images, newest first. */
    val imagePagingData: LiveData<PagingData<ItemImageEntity>> =
        Pager(PagingConfig(20)) { db.itemImageDao().dataSource() }.flow.cachedIn(viewModelScope).asLiveData()

    /**
     * Pages hold 20 rows. cachedIn keeps the loaded pages for every observer for as long as the
     * view model lives.
     */
    private val colors: LiveData<PagingData<ItemColorEntity>> =
        Pager(PagingConfig(20)) { db.itemColorDao().dataSource() }.flow.cachedIn(viewModelScope).asLiveData()

    /** All colours, newest first. */
    fun colorPagingData(): LiveData<PagingData<ItemColorEntity>> = colors

    /**
     * null means the count is not loaded yet, or was cleared by reset.
     */
    private val count = MutableLiveData<Long?>()
    private val addresses = MutableLiveData<List<ItemAddressEntity>>()

    fun count(): LiveData<Long?> = count
    fun addresses(): LiveData<List<ItemAddressEntity>> = addresses

    /** Forgets the address count and list until loadAddresses has read them again. */
    fun reset() {
        // Observers see a null count and an empty list until the next loadAddresses.
        count.value = null
        addresses.value = emptyList()
    }

    fun loadAddresses() {
        viewModelScope.launch {
            // The count is set before the list, so an observer of count can briefly meet the new
            // count alongside the old list.
            count.value = db.itemAddressDao().getCount()
            // A null list from the DAO becomes an empty one.
            addresses.value = db.itemAddressDao().getList().orEmpty()
        }
    }

    /** Each of the app's moods with whether any item carries it. */
    val moods = MutableLiveData<List<Pair<String, Boolean>>>()

    fun loadMoods() {
        viewModelScope.launch {
            // The DAO read runs on the IO dispatcher. toSet folds duplicates into one and makes
            // each mood's lookup a set check.
            val carried = withContext(Dispatchers.IO) { db.itemMoodDao().getMoodNameList() }.toSet()
            // The order follows BoxConstants.moods. Moods [a, b, c] with carried {b} give
            // [(a,false), (b,true), (c,false)].
            moods.value = BoxConstants.moods.map { it.moodId to (it.moodId in carried) }
        }
    }

    /** How many values of each type the items hold. */
    val typeCounts = MutableLiveData<List<TypeCount>>()

    fun loadTypeCounts() {
        viewModelScope.launch {
            // The counts are fetched one after another, in BoxConstants.boxTypes order, and posted
            // together once all are done.
            typeCounts.value = BoxConstants.boxTypes.map { TypeCount(it, countOf(it)) }
        }
    }

    /**
     * As an expression, this when must cover every BoxItemType, so a new type will not compile
     * until it gets a count here.
     */
    private suspend fun countOf(type: BoxItemType): Long = when (type) {
        BoxItemType.TEXT -> db.itemTextDao().getCount()
        BoxItemType.NUMBER -> db.itemNumberDao().getCount()
        BoxItemType.DATE -> db.itemDateDao().getCount()
        BoxItemType.URL -> db.itemUrlDao().getCount()
        BoxItemType.GOODS -> db.itemGoodsDao().getCount()
        BoxItemType.IMAGE -> db.itemImageDao().getCount()
        BoxItemType.ADDRESS -> db.itemAddressDao().getCount()
        BoxItemType.COLOR -> db.itemColorDao().getCount()
        BoxItemType.DAY -> db.itemDayDao().getCount()
        BoxItemType.TODO -> db.itemToDoDao().getCount()
        BoxItemType.AUDIO -> db.itemAudioDao().getCount()
        BoxItemType.SCORE -> db.itemScoreDao().getCount()
        BoxItemType.PROGRESS -> db.itemProgressDao().getCount()
        BoxItemType.BOOLEAN -> db.itemBooleanDao().getCount()
        BoxItemType.MOOD -> db.itemMoodDao().getCount()
    }
}
