/*
 * Tests home-screen widgets and box shortcuts through Robolectric's AppWidgetManager shadow. A
 * widget is created for one provider after the other providers' receivers are unregistered. Its
 * configure activity is built with the widget id, the user's picks are clicked, and the shown
 * widget view is read back. Box saves go through BoxViewModel and are polled until done, because a
 * save is what refreshes the widgets and the box's shortcut. Several lists fill in the background,
 * so the tests poll them with idle passes and short sleeps.
 */
package com.pridevex.boxapp.functions.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.box.viewmodel.BoxViewModel
import app.image.MultiProcessPrefs
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.WorkManagerRule
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.database.data.label.LabelItemConnectionEntity
import com.pridevex.boxapp.functions.item.label.LabelItemListActivity
import com.pridevex.boxapp.functions.widget.label.WidgetLabelConfActivity
import com.pridevex.boxapp.functions.widget.label.WidgetLabelProvider
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.functions.box.item.BoxItemActivity
import com.pridevex.boxapp.functions.widget.picture.WidgetPictureBoxItemDialog
import com.pridevex.boxapp.functions.widget.picture.WidgetPinPictureConfigureActivity
import com.pridevex.boxapp.functions.widget.picture.WidgetPinPictureProvider
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.rows
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Widgets placed on the home screen, set up through their configure screens as a user does. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val db get() = AppDatabase.getInstance()
    /**
     * The shadow creates widgets and returns each widget's remote views inflated as ordinary
     * views.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    @get:Rule
    val work = WorkManagerRule()

    /**
     * Polls up to 200 times, sleeping 10 ms between polls, for saveDone to become true. It returns
     * as soon as it does and throws if it never does.
     */
    private fun saveBox(box: BoxEntity) {
        val viewModel = BoxViewModel()
        viewModel.saveBox(box)
        repeat(200) {
            idle()
            if (viewModel.saveDone.value == true) return
            Thread.sleep(10)
        }
        throw AssertionError("box not saved")
    }

    @Test
    fun savedBoxGetsAShortcutThatOpensIt() {
        val shortcuts = shadowOf(app.getSystemService(ShortcutManager::class.java))
        shortcuts.setIsRequestPinShortcutSupported(true)
        saveBox(BoxEntity("b1", "Books"))

        // Saving the box is expected to publish exactly one dynamic shortcut, whose id is the box
        // id and whose intent opens that box.
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single()
        assertEquals("b1", shortcut.id)
        assertEquals("Books", shortcut.shortLabel)
        assertEquals(BoxItemActivity::class.java.name, shortcut.intent!!.component!!.className)
        assertEquals("b1", shortcut.intent!!.getStringExtra("box_id"))
    }

    private fun place(provider: Class<out AppWidgetProvider>, layout: Int): Int {
        // Robolectric hands an explicit broadcast to every receiver whose filter matches too, so
        // the other providers are taken off, as Android would not reach them
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is AppWidgetProvider && it.javaClass != provider }
            .forEach { app.unregisterReceiver(it) }
        // Returns the id of the widget that was created.
        return widgets.createWidget(provider, layout)
    }

    private fun <A : AppCompatActivity> configure(activity: Class<A>, widgetId: Int): A {
        // Passes the widget id as the launcher would when it opens a configure screen.
        val intent = Intent(app, activity).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        return Robolectric.buildActivity(activity, intent).setup().get().also { idle() }
    }

    private fun text(widgetId: Int, viewId: Int) =
        widgets.getViewFor(widgetId).findViewById<TextView>(viewId)!!.text.toString()

    private fun visibility(widgetId: Int, viewId: Int) = widgets.getViewFor(widgetId).findViewById<View>(viewId)!!.visibility

    /** Waits for a paged list to fill, then clicks its row. */
    private fun RecyclerView.clickRow(position: Int) {
        // Returns once the row exists and has been clicked; after 200 empty polls it throws.
        repeat(200) {
            idle()
            if ((adapter?.itemCount ?: 0) > position) {
                // The unspecified height (spec 0) lets the list measure all its rows, and the
                // layout then uses that full height, so the row at any position is bound.
                measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
                layout(0, 0, 1000, measuredHeight)
                findViewHolderForAdapterPosition(position)!!.itemView.performClick()
                idle()
                return
            }
            Thread.sleep(10)
        }
        throw AssertionError("list stayed empty")
    }

    @Test
    fun configuredPinTextShowsOnTheWidget() {
        val id = place(WidgetPinTextProvider::class.java, R.layout.widget_pin_text)
        val activity = configure(WidgetPinTextConfigureActivity::class.java, id)
        activity.binding.widgetPinTextTil.editText!!.setText("Call mom")
        // Triggers the save menu item's handler as a toolbar tap would.
        activity.binding.widgetPinTextToolbar.menu.performIdentifierAction(R.id.menu_widget_save, 0)
        idle()

        assertEquals("Call mom", text(id, R.id.widget_pin_text_tv))
        // RESULT_OK is what tells the host that the widget setup succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun pinTextScreenOpenedWithoutExtrasSavesAndCloses() {
        // no widget is placed: Android ignores the update for the invalid id, Robolectric's stand-in would fail on it
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<AppWidgetProvider>()
            .forEach { app.unregisterReceiver(it) }
        // An intent with no widget id extra.
        val activity = Robolectric.buildActivity(WidgetPinTextConfigureActivity::class.java, Intent(app, WidgetPinTextConfigureActivity::class.java))
            .setup().get().also { idle() }
        activity.binding.widgetPinTextTil.editText!!.setText("Call mom")
        activity.binding.widgetPinTextToolbar.menu.performIdentifierAction(R.id.menu_widget_save, 0)
        idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun restoredBoxWidgetKeepsItsBoxUnderTheNewId() {
        runBlocking { db.boxDao().insertAsyn(BoxEntity("b1", "Books")) }
        val id = place(WidgetBoxProvider::class.java, R.layout.widget_box)
        // Any id other than the placed one works as the pre-restore id. The box is stored under
        // it, and the restore broadcast pairs the old and new id arrays by position.
        val oldId = id + 100
        MultiProcessPrefs.putString(WidgetBoxProvider.KEY + oldId, "b1")
        app.sendBroadcast(Intent(app, WidgetBoxProvider::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_RESTORED)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, intArrayOf(oldId))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        idle()

        assertEquals("Books", text(id, R.id.widget_box_name_tv))
    }

    @Test
    fun boxWidgetShowsTheChosenBoxRefreshesAndOpensIt() {
        runBlocking { db.boxDao().insertAsyn(BoxEntity("b1", "Books")) }
        val id = place(WidgetBoxProvider::class.java, R.layout.widget_box)
        // Before configuration the widget shows its choose-a-box prompt.
        assertEquals("选择盒子", text(id, R.id.widget_box_name_tv))

        // Clicking a row alone updates the widget; there is no separate save step.
        configure(WidgetBoxConfigureActivity::class.java, id).binding.widgetBoxListRv.clickRow(0)
        assertEquals("Books", text(id, R.id.widget_box_name_tv))

        // a box edit saves the box, which refreshes the widgets and the box's shortcut
        saveBox(db.boxDao().querySync("b1").apply { name = "Novels" })
        assertEquals("Novels", text(id, R.id.widget_box_name_tv))

        // Clicking the widget's root view runs its pending intent.
        widgets.getViewFor(id).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(BoxItemActivity::class.java.name, opened.component!!.className)
        assertEquals("b1", opened.getStringExtra("box_id"))
    }

    @Test
    fun boxListWidgetShowsTheChosenBoxes() {
        runBlocking { db.boxDao().insertAsyn(BoxEntity("b1", "Books"), BoxEntity("b2", "Films")) }
        val id = place(WidgetBox3Provider::class.java, R.layout.widget_box_3)
        val activity = configure(WidgetBox3ConfigureActivity::class.java, id)
        activity.binding.widgetBox3ListRv.clickRow(0)
        activity.binding.widgetBox3ListRv.clickRow(1)
        activity.binding.widgetBox3Toolbar.menu.performIdentifierAction(R.id.menu_widget_save, 0)
        idle()

        // Compared as sets so either slot order passes, and the unused third slot must be hidden.
        val names = setOf(text(id, R.id.widget_box_3_01_name_tv), text(id, R.id.widget_box_3_02_name_tv))
        assertEquals(setOf("Books", "Films"), names)
        assertEquals(View.GONE, visibility(id, R.id.widget_box_3_03_name_container_fl))
    }

    @Test
    fun labelWidgetOpensTheListOfThatLabelsItems() {
        runBlocking {
            db.labelDao().insertAsyn(LabelEntity("l1", "Urgent"))
            db.boxItemDao().insertAsyn(BoxItemEntity("i1", ""), BoxItemEntity("i2", ""))
            db.itemTextDao().insertAsyn(ItemTextEntity("t1", "i1", "Call the bank"), ItemTextEntity("t2", "i2", "Water plants"))
            // Only i1 is linked to the label, so the label's list must hold one row.
            db.labelItemConnectionDao().insertAsyn(LabelItemConnectionEntity("c1", "l1", "i1"))
        }
        val id = place(WidgetLabelProvider::class.java, R.layout.widget_label)
        configure(WidgetLabelConfActivity::class.java, id).binding.labelListRv.clickRow(0)
        assertEquals("Urgent", text(id, R.id.widget_label_name_tv))

        widgets.getViewFor(id).performClick()
        val list = Robolectric.buildActivity(LabelItemListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val rows = list.binding.labelItemListRv
        // As in the share test, return@repeat only skips a pass, so all 200 passes run.
        repeat(200) {
            idle()
            if ((rows.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(10)
        }
        assertEquals(1, rows.adapter!!.itemCount)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        rows.layout(0, 0, 1000, rows.measuredHeight)
        assertTrue(texts(rows.getChildAt(0)).contains("Call the bank"))
    }

    /**
     * Collects every TextView's text under a view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pictureTakenFromAnItemShowsOnTheWidget() {
        val picture = File(app.cacheDir, "p.png").apply { writeBytes(ByteArray(8)) }
        // An image row pointing at a real file in the cache dir, so the widget has a picture to
        // show.
        runBlocking { db.itemImageDao().insertAsyn(ItemImageEntity("m1", "i1", picture.path)) }
        val id = place(WidgetPinPictureProvider::class.java, R.layout.widget_pin_picture)
        // The loading text shows until a picture has been configured.
        assertEquals(View.VISIBLE, visibility(id, R.id.widget_pin_picture_loading_tv))

        val activity = configure(WidgetPinPictureConfigureActivity::class.java, id)
        // Opens the dialog that lists items' pictures; its first row is the image seeded above.
        activity.binding.widgetPinPictureBoxImageBt.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<WidgetPictureBoxItemDialog>().single()
        dialog.requireBinding().itemListRv.clickRow(0)
        activity.binding.widgetPinPictureToolbar.menu.performIdentifierAction(R.id.menu_widget_save, 0)
        idle()

        // the provider reads the path the configure screen stored
        assertEquals(View.GONE, visibility(id, R.id.widget_pin_picture_loading_tv))
        assertEquals(View.VISIBLE, visibility(id, R.id.widget_pin_picture_iv))
    }
}
