/*
 * Tests item search by a word of an item's text and by the field type of the box the item belongs
 * to. Before each test, a text box with two items and a number box with one item are seeded. The
 * search helper builds the screen, waits for the type chips, optionally checks one, and presses
 * search. It then polls until results appear and returns the found item ids in list order.
 */
package com.pridevex.boxapp.functions.search

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.functions.box.item.BoxItemAdapter
import com.pridevex.boxapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Searching the items by a word of their text and by the field type of their box. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val db get() = AppDatabase.getInstance()

    @Before
    fun seed() = runBlocking {
        // Box b1 has one text field; box b2 has one number field.
        db.boxDao().insertAsyn(BoxEntity("b1", "Fruit"), BoxEntity("b2", "Scores"))
        db.boxItemSettingsDao().insertListAsync(listOf(
            BoxItemSettingsEntity("s1", "b1", 0, BoxItemType.TEXT.value, "name"),
            BoxItemSettingsEntity("s2", "b2", 0, BoxItemType.NUMBER.value, "points")))
        db.boxItemDao().insertAsyn(BoxItemEntity("i1", "b1"), BoxItemEntity("i2", "b1"), BoxItemEntity("i3", "b2"))
        db.itemTextDao().insertAsyn(ItemTextEntity("t1", "i1", "red apple"), ItemTextEntity("t2", "i2", "green pear"))
        db.itemNumberDao().insertAsyn(ItemNumberEntity("n1", "i3", 7.0))
    }

    @After
    fun close() = db.close()

    /** Types [text], checks the type chip [type], presses search and returns the found item ids. */
    private fun search(text: String, type: String? = null): List<String?> {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val chips = activity.binding.searchBoxTypeChipGroup
        // Waits for the two type chips the seeded boxes are expected to yield before any chip is
        // clicked.
        waitFor { chips.childCount == 2 }
        // single() fails if no chip, or more than one, shows the requested text.
        type?.let { t -> (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.single { it.text == t }.performClick() }
        activity.binding.searchTextTip.editText!!.setText(text)
        activity.binding.searchSeachBt.performClick()
        val rv = activity.binding.searchResultRv
        waitFor {
            // A measure and layout pass on every poll, with an unspecified height since the spec
            // value 0 means UNSPECIFIED. This lets the list take up adapter updates before the
            // count is read.
            rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
            rv.layout(0, 0, 800, 2000)
            rv.adapter!!.itemCount > 0
        }
        // The search result is taken from the adapter's snapshot; a row without an item maps to
        // null.
        return (rv.adapter as BoxItemAdapter).snapshot().items.map { it.item?.id }
    }

    @Test
    fun aWordOfOneItemsTextFindsThatItemOnly() {
        // "apple" occurs only in i1's "red apple", not in "green pear".
        assertEquals(listOf("i1"), search("apple"))
    }

    @Test
    fun theNumberTypeFindsTheItemOfTheBoxWithANumberField() {
        // An empty word with the number chip checked has to return i3, the only item in a box with
        // a number field.
        assertEquals(listOf("i3"), search("", BoxItemType.NUMBER.showText))
    }
}
