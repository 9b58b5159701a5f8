/*
 * Exercises the Room database through its DAOs under Robolectric. A box with three field settings
 * and one item holding a text, a number and a mood value is written. It is then read back through
 * relation queries, LIKE searches, a count and MAX/MIN aggregates. The database is fetched from
 * AppDatabase.getInstance on every use and closed after each test.
 */
package com.pridevex.boxapp.database

import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemDayEntity
import com.pridevex.boxapp.database.data.item.ItemMoodEntity
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.database.data.label.LabelEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * A getter, not a stored value, so each access asks getInstance again.
     */
    private val db get() = AppDatabase.getInstance()

    @After
    fun close() = db.close()

    /**
     * Builds box b1 with settings s1, s2 and s3 at positions 0 to 2 (text, number with unit p,
     * mood) and item i1 in it. It adds one value per setting, and each value points at i1 and at
     * its setting id.
     */
    private fun boxWithTextNumberMood() = runBlocking {
        db.boxDao().insertAsyn(BoxEntity("b1", "Books", "read", "", 0))
        db.boxItemSettingsDao().insertListAsync(listOf(
            BoxItemSettingsEntity("s1", "b1", 0, BoxItemType.TEXT.value, "title"),
            BoxItemSettingsEntity("s2", "b1", 1, BoxItemType.NUMBER.value, "pages", unit = "p"),
            BoxItemSettingsEntity("s3", "b1", 2, BoxItemType.MOOD.value, "mood"),
        ))
        db.boxItemDao().insertAsyn(BoxItemEntity("i1", "b1"))
        db.itemTextDao().insertAsyn(ItemTextEntity("t1", "i1", "Dune").apply { boxItemSettingId = "s1" })
        db.itemNumberDao().insertAsyn(ItemNumberEntity("n1", "i1", 412.0, "p").apply { boxItemSettingId = "s2" })
        db.itemMoodDao().insertAsyn(ItemMoodEntity("m1", "i1", "happy", mood = 3).apply { boxItemSettingId = "s3" })
    }

    @Test
    fun boxWithSettingsAndItemValuesReadBack() {
        boxWithTextNumberMood()
        runBlocking {
            val box = db.boxDao().getBoxAndBoxItemSettingsAsyn("b1")
            assertEquals("Books", box.box.name)
            // The settings come back in position order, s1 then s2 then s3.
            assertEquals(listOf("s1", "s2", "s3"), box.defaultBoxItemSettingsList!!.map { it.id })

            val item = db.boxItemDao().getItemAndTypesAsyn("i1")
            assertEquals("Dune", item.textList!!.single().text)
            assertEquals(412.0, item.numberList!!.single().number, 0.0)
            assertEquals(3, item.moodList!!.single().mood)
            // the text and mood rows went through the hand-kept ItemTextDao_Impl and ItemMoodDao_Impl
            assertEquals(1L, db.itemMoodDao().getCount("s3"))
            // queryAsync takes a ready LIKE pattern and returns the matching item ids; %un%
            // matches the text Dune.
            assertEquals(listOf("i1"), db.itemTextDao().queryAsync("%un%"))
        }
    }

    @Test
    fun softDeletedItemIsNotFoundBySearch() {
        boxWithTextNumberMood()
        runBlocking {
            db.itemDayDao().insertAsyn(ItemDayEntity("d1", "i1", "birthday", 20240101L))
            // %p% matches only through the number's unit p, and %2024% matches the day value
            // 20240101; both find i1 before the delete.
            assertEquals(listOf("i1"), db.itemNumberDao().queryAsync("%p%"))
            assertEquals(listOf("i1"), db.itemDayDao().queryAsync("%2024%"))

            // The item is loaded with its values and marked deleted through updateItem.
            db.boxItemDao().getItemAndTypesAsyn("i1").updateItem(DaoStatus.DELETE)

            // the second LIKE term (unit, date) must not let the deleted rows through
            assertTrue(db.itemNumberDao().queryAsync("%p%").isEmpty())
            assertTrue(db.itemDayDao().queryAsync("%2024%").isEmpty())
        }
    }

    @Test
    fun maxAndMinOnEmptyTablesGiveNull() = runBlocking {
        // On empty tables MAX and MIN give SQL NULL, which these DAOs must return as null rather
        // than zero.
        assertNull(db.boxDao().getLatestUpdateTime())
        assertNull(db.boxItemDao().getFirstItemCreateTime("none"))
        assertNull(db.labelDao().getLatestUpdateTime())
        db.labelDao().insertAsyn(LabelEntity("l1", "red"))
        // Once one label is stored, its update time is set, so the maximum is above zero.
        assertTrue(db.labelDao().getLatestUpdateTime()!! > 0)
    }
}
