/*
 * Serves a box's items to Paging 3 as pages of one list sorted by a chosen field. On the first
 * page load it reads every item relation for boxId from the database DAO. It sorts them by a Long
 * key that resolveValue derives from the settings type and fieldName, and caches the result in
 * items. Later pages are slices of that cache. A key falls back to 0 whenever the matching entry,
 * type or field is absent, so those items group together at one end of the order.
 */
package com.pridevex.boxapp.functions.box.item

import android.graphics.Color
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.TimeUtils
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import org.joda.time.Days
import org.joda.time.LocalDate
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * settings picks the field type and the entry position. An ascending value of true sorts
 * ascending; false or null sorts descending.
 */
class BoxItemDataSource(val boxId: String,
                        val settings: BoxItemSettingsEntity?,
                        val fieldName: String?,
                        val ascending: Boolean?) : PagingSource<Int, ItemAndTypesRelation>() {

    companion object {
        const val FIRST_PAGE = 0
        const val TAG = "BoxItemDataSource"
    }

    /**
     * Sorted cache shared across load calls. It is filled only on page 0, so later pages rely on
     * this instance having loaded page 0 first.
     */
    private val items = mutableListOf<ItemAndTypesRelation>()

    /**
     * Returning null makes every refresh start at FIRST_PAGE, which also re-reads and re-sorts the
     * list.
     */
    override fun getRefreshKey(state: PagingState<Int, ItemAndTypesRelation>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemAndTypesRelation> {
        val page = params.key ?: FIRST_PAGE
        val loadSize = params.loadSize
        return try {
            // Pages are fixed-width windows: with loadSize 20, page 2 covers indices 40 until 60.
            val startIndex = page * loadSize
            val endIndex = loadSize * (page + 1)
            // The whole sorted list is loaded once, on the first page
            if (page == FIRST_PAGE) {
                val dataList = AppDatabase.getInstance().boxItemDao()
                        .getItemAndTypeList(boxId)

                Log.i(TAG, "--------dataList count is : " + dataList.size)
                val resultList = dataList.sortedWith(if (ascending == true) compareBy { resolveValue(settings, fieldName, it) } else compareByDescending { resolveValue(settings, fieldName, it) })
                items.apply {clear(); addAll(resultList) }
            }
            // Clamping handles the tail. With 45 items, page 2 yields indices 40 until 45. Past
            // the end, minOf turns the slice into an empty one instead of an invalid range.
            val toIndex = if (endIndex > items.size) items.size else endIndex
            val list = items.subList(minOf(startIndex, toIndex), toIndex)
            Log.i(TAG, "--------resultList is " + list.size)
            // An empty page ends forward paging, and page 0 has no previous key.
            LoadResult.Page(list, if (page <= 0) null else page - 1, if (list.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            // Database, sorting and parsing failures become an error result rather than
            // propagating.
            LoadResult.Error(e)
        }
    }


    private fun resolveValue(settings: BoxItemSettingsEntity?, fieldName: String?, relation: ItemAndTypesRelation): Long {
        // Without settings the position is 0 and the type is null, so every item gets key 0. The
        // stable sort then keeps the order the DAO returned.
        val position = settings?.position ?: 0
        return when (settings?.type) {
            "score" -> {
                val itemEntity = relation.scoreList.orEmpty().find { it.position == position }
                when (fieldName) {
                    "score_value" -> (itemEntity?.score ?: 0L).toLong()
                    else -> 0
                }
            }
            "boolean" -> {
                val itemEntity = relation.booleanList.orEmpty().find { it.position == position }
                when (fieldName) {
                    "boolean_value" -> (itemEntity?.boolValue ?: 0L).toLong()
                    else -> 0
                }

            }
            "progress" -> {
                val itemEntity = relation.progressList.orEmpty().find { it.position == position }
                when (fieldName) {
                    "progress_value" -> (itemEntity?.progress ?: 0L).toLong()
                    else -> 0
                }

            }
            "image" -> {
                when (fieldName) {
                    "count" -> relation.defaultImageList.orEmpty().size.toLong()
                    else -> 0
                }
            }
            "audio" -> {
                // Durations are "HH:mm:ss" strings read in UTC, so "00:01:30" becomes 90000 ms.
                val itemEntity = relation.audioList.orEmpty().find { it.position == position }
                when (fieldName) {
                    "audio_time_length" -> itemEntity?.duration?.let { TimeUtils.string2Millis(it, SimpleDateFormat("HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }) } ?: 0L
                    else -> 0
                }
            }
            "todo" -> {
                // Items whose isDone is neither 0 nor 1 count only toward "count".
                when (fieldName) {
                    "count" -> relation.defaultTodoList.orEmpty().size.toLong()
                    "todo_count_todo" -> relation.defaultTodoList.orEmpty().count { it -> it.isDone == 0 }.toLong()
                    "todo_count_done" -> relation.defaultTodoList.orEmpty().count { it -> it.isDone == 1 }.toLong()
                    else -> 0
                }
            }
            "date" -> {
                val itemEntity = relation.dateList.orEmpty().find { it.position == position }
                when (fieldName) {
                    "date" -> itemEntity?.date ?: 0L
                    else -> 0
                }

            }
            "day" -> {
                val itemEntity = relation.dayList.orEmpty().find { it.position == position }

                when (fieldName) {
                    "day" -> itemEntity?.date ?: 0L
                    "day_count" -> {
                        val currentTime = System.currentTimeMillis()
                        // abs makes past and future dates equal: a date 10 days ago or 10 days
                        // ahead both give 10. With no entry, Joda reads the null instant as now,
                        // giving 0.
                        abs(Days.daysBetween(LocalDate(itemEntity?.date), LocalDate(currentTime)).days).toLong()
                    }
                    else -> 0
                }
            }
            "text" -> {
                val itemEntity = relation.textList.orEmpty().find { it.position == position }
                // The key is the number of characters in the text, not a count of words.
                when (fieldName) {
                    "word_count" -> (itemEntity?.text?.length ?: 0).toLong()
                    else -> 0
                }
            }
            "number" -> {
                val item = relation.numberList.orEmpty().find { it.position == position }
                when (fieldName) {
                    "number" -> item?.number ?: 0
                    else -> 0
                }.toLong()
            }
            "color" -> {
                // parseColor returns a signed ARGB Int, so a fully opaque color such as "#FF0000"
                // becomes -65536. Such colors sort below colors whose alpha is under 0x80.
                val item = relation.colorList.orEmpty().find { it.position == position }
                // A missing color gives 0. parseColor throws on a malformed color. The exception escapes the
                // comparator and load returns Error.
                when (fieldName) {
                    "color_value" -> item?.color?.let { Color.parseColor(it).toLong() } ?: 0L
                    else -> 0
                }

            }
            "goods" -> {
                val item = relation.goodsList.orEmpty().find { it.position == position }
                // Dates and bestBefore are compared as raw Long values, and a missing goods entry
                // sorts as 0.
                when (fieldName) {
                    "goods_product_time" -> item?.productionDate ?: 0L
                    "goods_expiration_time" -> item?.expirationDate ?: 0L
                    "goods_best_before" -> (item?.bestBefore ?: 0L).toLong()
                    else -> 0
                }
            }
            else -> 0
        }
    }
}
