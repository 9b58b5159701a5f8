/*
 * Seeds one box with text, number and date fields and one item holding a value for each, then
 * opens ItemDetailActivity with both ids. After waiting for the detail container to get its
 * children, it checks the first visible text of each row. The expected row order is date, number,
 * text, which is the reverse of the fields' setting positions.
 */
package com.pridevex.boxapp.functions.item

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemDateEntity
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.functions.item.detail.ItemDetailActivity
import com.pridevex.boxapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** The item detail screen, started with its box and item ids, shows the item's fields in order. */
@RunWith(RobolectricTestRunner::class)
class ItemDetailActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val db get() = AppDatabase.getInstance()

    /**
     * Closes the shared database after the test.
     */
    @After
    fun stop() = db.close()

    /**
     * Keeps only non-blank texts of views that are shown, meaning they and all their ancestors are
     * visible and attached, so first() on a row returns its first visible text.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString()).filter { it.isNotBlank() && isShown }
        is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    @Test
    fun showsTheDateNumberAndTextOfTheItem() {
        // An epoch-millisecond instant, shown as a day in the default time zone.
        val day = 1_700_000_000_000L
        runBlocking {
            db.boxDao().insertAsyn(BoxEntity("b1", "Fruit"))
            db.boxItemSettingsDao().insertListAsync(listOf(
                BoxItemSettingsEntity("s1", "b1", 0, BoxItemType.TEXT.value, "name"),
                BoxItemSettingsEntity("s2", "b1", 1, BoxItemType.NUMBER.value, "price"),
                BoxItemSettingsEntity("s3", "b1", 2, BoxItemType.DATE.value, "bought"),
            ))
            db.boxItemDao().insertAsyn(BoxItemEntity("i1", "b1"))
            db.itemTextDao().insertAsyn(ItemTextEntity("t1", "i1", "apple").apply { boxItemSettingId = "s1" })
            db.itemNumberDao().insertAsyn(ItemNumberEntity("n1", "i1", 5.0).apply { boxItemSettingId = "s2" })
            db.itemDateDao().insertAsyn(ItemDateEntity("d1", "i1", day).apply { boxItemSettingId = "s3" })
        }
        val intent = Intent(app, ItemDetailActivity::class.java).putExtra("box_id", "b1").putExtra("item_id", "i1")
        val activity = Robolectric.buildActivity(ItemDetailActivity::class.java, intent).setup().get()
        val container = activity.findViewById<LinearLayout>(R.id.item_detail_container_ll)!!
        // Rows appear after the item loads, so the test waits for at least three before asserting
        // exactly three.
        waitFor { container.childCount >= 3 }

        assertEquals(3, container.childCount)
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date(day)), container.getChildAt(0).texts().first())
        assertEquals("5.0", container.getChildAt(1).texts().first())
        assertEquals("apple", container.getChildAt(2).texts().first())
    }
}
