/*
 * Tests the perspective screens, which show data across all items grouped by field type. Before
 * each test, one box with an image field and a mood field is seeded, with two items that each have
 * an image and a mood. Each screen is opened through PerspectiveContainerActivity, chosen by the
 * "type" extra. The tests check what the image and mood lists show and which item dialog a tap
 * opens. The last test checks that the colour and address screens start, and that the type list of
 * PerspectiveFragment shows the counts and launches the container with the right type.
 */
package com.pridevex.boxapp.functions.perspective

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.boxstyle.BoxConstants
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.database.data.item.ItemMoodEntity
import com.pridevex.boxapp.functions.box.item.style.ShowItemDialog
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.rows
import com.pridevex.boxapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The perspectives across all items: their images, their moods, and the screens that lead there. */
@RunWith(RobolectricTestRunner::class)
class PerspectiveTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val db get() = AppDatabase.getInstance()
    /**
     * Mood ids in BoxConstants order; the mood list is expected to show one row per mood in this
     * same order, so rows[k] stands for moods[k].
     */
    private val moods = BoxConstants.moods.map { it.moodId }

    @Before
    fun seed() = runBlocking {
        db.boxDao().insertAsyn(BoxEntity("b1", "Trips"))
        db.boxItemSettingsDao().insertListAsync(listOf(
            BoxItemSettingsEntity("s1", "b1", 0, BoxItemType.IMAGE.value, "photo"),
            BoxItemSettingsEntity("s2", "b1", 1, BoxItemType.MOOD.value, "mood"),
        ))
        // n is 0 for i1 and 1 for i2, so i1 carries moods[3] with an image time of 1000, and i2
        // carries moods[1] with an image time of 2000.
        listOf("i1" to moods[3], "i2" to moods[1]).forEachIndexed { n, (id, mood) ->
            db.boxItemDao().insertAsyn(BoxItemEntity(id, "b1"))
            // boxItemSettingId ties each value to its field, s1 for images and s2 for moods.
            db.itemImageDao().insertAsyn(ItemImageEntity("p$id", id, "/photos/$id.jpg", 0).apply { boxItemSettingId = "s1"; createTime = 1000L * (n + 1) })
            db.itemMoodDao().insertAsyn(ItemMoodEntity("m$id", id, mood, System.currentTimeMillis()).apply { boxItemSettingId = "s2" })
        }
    }

    @After
    fun close() = db.close()

    private fun open(type: String): PerspectiveContainerActivity {
        val intent = Intent(app, PerspectiveContainerActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(PerspectiveContainerActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * The fragment currently in the container; !! fails the test if the container is empty.
     */
    private val PerspectiveContainerActivity.page: Fragment get() = supportFragmentManager.findFragmentById(R.id.container_fl)!!

    /**
     * single() also asserts that exactly one item dialog is open.
     */
    private fun Fragment.shownDialog() = childFragmentManager.fragments.filterIsInstance<ShowItemDialog>().single()

    @Test
    fun theImagePerspectiveShowsEachItemsImageAndATapOpensItsItem() {
        val activity = open("image")
        val list = activity.findViewById<RecyclerView>(R.id.pers_image_rv)!!
        waitFor("two images") { list.rows().size == 2 }
        assertEquals("图片", activity.binding.toolbar.title)
        // Expected newest first: i2's image (time 2000) comes before i1's (time 1000).
        assertEquals(listOf("/photos/i2.jpg", "/photos/i1.jpg"), (list.adapter as ImageAdapter).snapshot().items.map { it.url })
        list.rows()[0].performClick()
        idle()
        // Row 0 is i2's image, so the dialog has to be opened for i2.
        assertEquals("i2", activity.page.shownDialog().requireArguments().getString("item_id"))
    }

    @Test
    fun theMoodPerspectiveMarksTheCarriedMoodsAndATapOpensTheirItems() {
        val activity = open("mood")
        val list = activity.findViewById<RecyclerView>(R.id.pers_mood_rv)!!
        waitFor("the moods") { list.adapter != null }
        val rows = list.rows()
        assertEquals(moods.size, rows.size)
        // only the two moods the items carry are shown in full
        assertEquals(listOf(1, 3), rows.indices.filter { rows[it].findViewById<ImageView>(R.id.mood_iv)!!.alpha == 1f })
        // Row 3 is moods[3], carried only by i1, so the dialog gets a one-item list.
        rows[3].performClick()
        idle()
        assertEquals(arrayListOf("i1"), activity.page.shownDialog().requireArguments().getStringArrayList("item_id_list"))
        // moods[0] is carried by no item, so the tap shows a toast instead of a dialog.
        rows[0].performClick()
        assertEquals("没有内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theOtherScreensStartAndTheTypeListOpensThePerspectives() {
        // Only checks that each of these screens inflates its main view.
        open("color").also { waitFor("colour page") { it.findViewById<View>(R.id.pers_color_rv) != null } }
        open("address").also { waitFor("address page") { it.findViewById<View>(R.id.mapView) != null } }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its views can be looked up on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, PerspectiveFragment.newInstance()).commitNow()
        val counts = host.findViewById<RecyclerView>(R.id.type_count_list_rv)!!
        waitFor("the counts") { counts.adapter != null }
        val shown = counts.rows().associate { row ->
            row.findViewById<TextView>(R.id.data_type_name_tv)!!.text.toString() to row.findViewById<TextView>(R.id.data_type_count_tv)!!.text.toString()
        }
        // Counts read by each row's displayed type name: two images and two moods from the seed,
        // and no colours.
        assertEquals(listOf("2", "2", "0"), listOf(shown["图片"], shown["心情"], shown["颜色"]))
        // The third row of the type list is expected to launch the mood perspective.
        host.findViewById<RecyclerView>(R.id.type_list_rv)!!.rows()[2].findViewById<View>(R.id.root_fl)!!.performClick()
        // Robolectric records the started intent without running it, so its target and extra can
        // be checked.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(PerspectiveContainerActivity::class.java.name, started.component!!.className)
        assertEquals("mood", started.getStringExtra("type"))
    }
}
