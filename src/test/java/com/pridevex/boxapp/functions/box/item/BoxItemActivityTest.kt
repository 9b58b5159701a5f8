/*
 * Tests one box's item screen in Robolectric, using a box "b1" that has text, number and image
 * fields and three items, with their effects checked in the card list and the database. start()
 * writes all seed data before any test calls open(), which launches BoxItemActivity with the box
 * id as an extra. The helpers poll rather than assume timing: cards() re-reads the RecyclerView
 * rows until the wanted count and check hold, and menu() fires a toolbar item and returns the
 * newest dialog fragment of the asked type. sortBy() builds on menu() to fill ItemSortDialog's
 * chip groups and save them.
 */
package com.pridevex.boxapp.functions.box.item

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.LineChart
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.WorkManagerRule
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.common.BoxStyle
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.functions.box.item.sort.ItemSortDialog
import com.pridevex.boxapp.functions.box.item.statistics.BoxStatisticsDialog
import com.pridevex.boxapp.functions.pro.ProActivity
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.rows
import com.pridevex.boxapp.waitFor
import filter.ItemFilterDialog
import kotlinx.coroutines.runBlocking
import kotlin.math.absoluteValue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** One box's screen as a user drives it: its item cards, sort, filter, chart, delete and styles. */
@RunWith(RobolectricTestRunner::class)
class BoxItemActivityTest {
    /**
     * A getter, so each access asks ApplicationProvider again rather than holding a context across
     * tests.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Also a getter, so every use goes through AppDatabase.getInstance() instead of a reference
     * cached by the test instance.
     */
    private val db get() = AppDatabase.getInstance()
    /**
     * JUnit only sees rules on public members, so the annotation targets the Kotlin property's
     * getter.
     */
    @get:Rule
    val work = WorkManagerRule()

    @Before
    fun start() {
        // The DAO calls are suspend functions, so the seeding blocks until every row is written
        // before the activity starts.
        runBlocking {
            db.boxDao().insertAsyn(BoxEntity("b1", "Fruit"))
            // The three fields sit at positions 0, 1 and 2, and only the price has a unit, which
            // each card shows as its third text.
            db.boxItemSettingsDao().insertListAsync(listOf(
                BoxItemSettingsEntity("s1", "b1", 0, BoxItemType.TEXT.value, "name"),
                BoxItemSettingsEntity("s2", "b1", 1, BoxItemType.NUMBER.value, "price", unit = "yuan"),
                BoxItemSettingsEntity("s3", "b1", 2, BoxItemType.IMAGE.value, "photo"),
            ))
            // This seeds i0 apple 5.0 at time 1000, i1 pear 1.0 at 2000 and i2 fig 3.0 at 3000, so
            // a newest-first list reads fig, pear, apple. No item gets a photo value.
            listOf("apple" to 5.0, "pear" to 1.0, "fig" to 3.0).forEachIndexed { i, (name, price) -> addItem("i$i", name, price, 1000L * (i + 1)) }
        }
    }

    /**
     * Each value row is tied to its field by setting id and position. A null price writes no
     * number row at all, which gives an item with nothing in that field.
     */
    private suspend fun addItem(id: String, name: String, price: Double?, time: Long) {
        db.boxItemDao().insertAsyn(BoxItemEntity(id, "b1").apply { createTime = time })
        db.itemTextDao().insertAsyn(ItemTextEntity("t$id", id, name).apply { boxItemSettingId = "s1"; position = 0 })
        price?.let { db.itemNumberDao().insertAsyn(ItemNumberEntity("n$id", id, it).apply { boxItemSettingId = "s2"; position = 1 }) }
    }

    /**
     * Collects the text of every TextView under this view, depth first in child order. Views that
     * are neither a TextView nor a ViewGroup add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    /** The name and price shown on each card, waiting (bounded) until the list shows [count] cards. */
    private fun BoxItemActivity.cards(count: Int, check: (List<List<String>>) -> Boolean = { true }): List<List<String>> {
        // Keeps the last read, so a timeout can report what the list did show.
        var cards = emptyList<List<String>>()
        // Polls up to 500 times with a 10 ms sleep between reads, which bounds the wait at roughly
        // five seconds plus idling.
        repeat(500) {
            idle()
            // Blank texts are dropped, so index 0 of a card is its name and index 1 its price.
            cards = binding.boxItemListRv.rows().map { card -> card.texts().filter { it.isNotBlank() } }
            if (cards.size == count && check(cards)) return cards
            Thread.sleep(10)
        }
        throw AssertionError("cards: $cards")
    }

    /**
     * Waits until the names read in the given order, then returns them. A wrong order therefore
     * fails here as a timeout, and the callers' assertEquals only restates it.
     */
    private fun BoxItemActivity.names(order: List<String>) = cards(order.size) { c -> c.map { it[0] } == order }.map { it[0] }

    private fun open(): BoxItemActivity {
        val intent = Intent(app, BoxItemActivity::class.java).putExtra("box_id", "b1")
        return Robolectric.buildActivity(BoxItemActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * performIdentifierAction runs the item's handler as a tap would. last() takes the most
     * recently added dialog of type D, so a second call gets the new dialog even if an earlier one
     * is still listed.
     */
    private inline fun <reified D : DialogFragment> BoxItemActivity.menu(id: Int): D {
        binding.boxItemToolbar.menu.performIdentifierAction(id, 0)
        idle()
        return supportFragmentManager.fragments.filterIsInstance<D>().last()
    }

    /**
     * The price field is setting s2, and its sort rule is named "number".
     */
    private fun BoxItemActivity.sortByPrice(asc: Boolean) = sortBy("s2", "number", asc)

    private fun BoxItemActivity.sortBy(settingId: String, rule: String, asc: Boolean) {
        val binding = menu<ItemSortDialog>(R.id.menu_box_item_sort).requireBinding()
        // Waits, at most 200 rounds, until the settings chip group holds at least four chips. Once
        // that holds, the remaining rounds do nothing.
        repeat(200) { if (binding.itemSortSettingsCg.childCount < 4) { Thread.sleep(10); idle() } }
        // The test picks chips by id, taking the absolute hash code of the setting id and of the
        // rule name.
        binding.itemSortSettingsCg.check(settingId.hashCode().absoluteValue)
        binding.itemSortRuleCg.check(rule.hashCode().absoluteValue)
        binding.itemSortAscTg.check(if (asc) R.id.item_sort_asc else R.id.item_sort_desc)
        binding.itemSortSaveBt.performClick()
    }

    /**
     * Times are 1000, 2000 and 3000 for apple, pear and fig, so newest first puts fig on top.
     */
    @Test
    fun threeItemsShowThreeCardsWithTheirValues() {
        val cards = open().cards(3)
        // newest first, each card with its name, price and unit
        assertEquals(listOf("fig", "3.0", "yuan"), cards[0].take(3))
        assertEquals(listOf("pear", "1.0", "yuan"), cards[1].take(3))
        assertEquals(listOf("apple", "5.0", "yuan"), cards[2].take(3))
    }

    @Test
    fun sortingByPriceOrdersTheCardsAndStaysAfterReopening() {
        val activity = open()
        activity.cards(3)
        // Ascending by price gives pear 1.0, fig 3.0, apple 5.0, and descending reverses it.
        activity.sortByPrice(asc = true)
        assertEquals(listOf("pear", "fig", "apple"), activity.names(listOf("pear", "fig", "apple")))
        activity.sortByPrice(asc = false)
        assertEquals(listOf("apple", "fig", "pear"), activity.names(listOf("apple", "fig", "pear")))
        // A fresh activity must show the last chosen order, so the choice has to be stored, not
        // held only in the finished screen.
        activity.finish()
        assertEquals(listOf("apple", "fig", "pear"), open().names(listOf("apple", "fig", "pear")))
    }

    @Test
    fun sortingByColourPutsAnItemWithoutAColourLastAndKeepsTheRule() {
        runBlocking {
            // The colour field goes at position 3, after name, price and photo.
            db.boxItemSettingsDao().insertAsyn(BoxItemSettingsEntity("s4", "b1", 3, BoxItemType.COLOR.value, "tint"))
            // pear (i1) has no colour
            listOf("i0" to "#FF0000", "i2" to "#0000FF").forEach { (id, color) ->
                db.itemColorDao().insertAsyn(ItemColorEntity("c$id", id, "c", color).apply { boxItemSettingId = "s4"; position = 3 })
            }
        }
        val activity = open()
        activity.cards(3)
        activity.sortBy("s4", "color_value", asc = true)
        // blue (-16776961) < red (-65536) < no colour (0)
        assertEquals(listOf("fig", "apple", "pear"), activity.names(listOf("fig", "apple", "pear")))
        // The stored rule is the rule name and the ascending flag joined by a comma.
        waitFor("the saved sort rule") { db.boxDao().querySync("b1").sortRule == "color_value,true" }
    }

    @Test
    fun filteringOnPriceListsOnlyItemsWithAPrice() {
        // Kiwi has no price and the newest time, 9000, so it heads the unfiltered list of four.
        runBlocking { addItem("i9", "kiwi", null, 9000L) }
        val activity = open()
        activity.cards(4)
        val list = activity.menu<ItemFilterDialog>(R.id.menu_box_item_filter).requireBinding().itemFilterListRv
        // rows follow the fields' positions: name, price, photo
        list.rows()[1].findViewById<View>(R.id.item_filter_cb)!!.performClick()
        // With the price filter on, kiwi drops out and the other three keep their newest-first
        // order.
        assertEquals(listOf("fig", "pear", "apple"), activity.names(listOf("fig", "pear", "apple")))
    }

    @Test
    fun priceStatisticsHandTheChartOnePointPerItemInTimeOrder() {
        val activity = open()
        val binding = activity.menu<BoxStatisticsDialog>(R.id.menu_box_item_chart).requireBinding()
        // one chip per field with statistics: name (its length), price and photo (its count)
        repeat(200) { if (binding.dialogStatisticsTypeCg.childCount < 3) { Thread.sleep(10); idle() } }
        // Selects the price field's chip by the absolute hash code of its setting id.
        binding.dialogStatisticsTypeCg.check("s2".hashCode().absoluteValue)
        val chart = binding.dialogStatisticsChart.findViewById<LineChart>(R.id.box_item_statistics_number_line_chart)!!
        // Polls until the chart holds one data set labelled "price", because the chart fills after
        // the chip change.
        repeat(200) { if (chart.data?.dataSets?.single()?.label != "price") { Thread.sleep(10); idle() } }
        val set = chart.data.dataSets.single()
        assertEquals("price", set.label)
        // The x value is the index in create-time order, y is the price, and each entry's data is
        // that item's create time: apple 5 at 1000, pear 1 at 2000, fig 3 at 3000.
        assertEquals(listOf(Triple(0f, 5f, 1000L), Triple(1f, 1f, 2000L), Triple(2f, 3f, 3000L)),
            set.values.map { Triple(it.x, it.y, it.data) })
    }

    @Test
    fun deletingAnItemFromItsCardRemovesIt() {
        val activity = open()
        activity.cards(3)
        // Row 1 of the newest-first list is pear (i1), so its more-actions icon opens the action
        // list.
        activity.binding.boxItemListRv.rows()[1].findViewById<View>(R.id.item_data_more_action_iv)!!.performClick()
        idle()
        // the actions: edit, delete, pin, label
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_rv)!!.rows()[1].performClick()
        assertEquals(listOf("fig", "apple"), activity.names(listOf("fig", "apple")))
        // Deleting is soft: the i1 row stays in the table, with its status set to DELETE.
        assertEquals(DaoStatus.DELETE.value, runBlocking { db.boxItemDao().getAll() }.single { it.id == "i1" }.status)
    }

    @Test
    fun aPremiumStyleOpensProActivityForAUserWhoHasNotPaid() {
        val activity = open()
        activity.cards(3)
        // Picking this style starts ProActivity, and the box's stored style stays DEFAULT.
        activity.binding.boxItemToolbar.menu.performIdentifierAction(R.id.box_item_style_image, 0)
        idle()
        assertEquals(ProActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(BoxStyle.DEFAULT.value, db.boxDao().querySync("b1").style)
    }
}
