/*
 * Runs the label features end to end against the real database: creating a label through its
 * dialog, ticking it for items, listing a label's items, and deleting a label. Each test starts
 * with one text box holding three items. Screens are driven by clicks on real dialogs and
 * RecyclerView rows. Because the database writes and list loads finish on other threads, the
 * checks poll with waitFor rather than asserting at once. The RecyclerView helpers force a measure
 * and layout pass, so row views exist to be found and clicked.
 */
package com.pridevex.boxapp.functions.label

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.WorkManagerRule
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.database.data.label.LabelItemConnectionEntity
import com.pridevex.boxapp.functions.box.item.BoxItemActivity
import com.pridevex.boxapp.functions.box.item.BoxItemAdapter
import com.pridevex.boxapp.functions.item.label.LabelActivity
import com.pridevex.boxapp.functions.item.label.LabelDialog
import com.pridevex.boxapp.functions.item.label.LabelFragment
import com.pridevex.boxapp.functions.item.label.LabelItemListActivity
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.rows
import com.pridevex.boxapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Labels as a user keeps them: create one, give it to items, list its items, delete it (and its chips). */
@RunWith(RobolectricTestRunner::class)
class LabelTest {
    /**
     * Both are getters, so each use reads the current application and database instance instead of
     * a value captured when the test object was built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val db get() = AppDatabase.getInstance()
    @get:Rule
    val work = WorkManagerRule()

    /**
     * Seeds box b1 with one TEXT field s1. Its three items i1, i2 and i3 each get a text row tied
     * to s1, with ids ti1, ti2 and ti3.
     */
    @Before
    fun seed() {
        runBlocking {
            db.boxDao().insertAsyn(BoxEntity("b1", "Books"))
            db.boxItemSettingsDao().insertListAsync(listOf(BoxItemSettingsEntity("s1", "b1", 0, BoxItemType.TEXT.value, "title")))
            listOf("i1" to "Dune", "i2" to "Emma", "i3" to "Ulysses").forEach { (id, title) ->
                db.boxItemDao().insertAsyn(BoxItemEntity(id, "b1"))
                db.itemTextDao().insertAsyn(ItemTextEntity("t$id", id, title).apply { boxItemSettingId = "s1" })
            }
        }
    }

    private fun RecyclerView.size() {
        // Fixes the width at 800 px and leaves the height unspecified, then lays out 800 by 2000
        // px. The RecyclerView only makes view holders during layout, so without this no row could
        // be found.
        measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 800, 2000)
    }

    private fun RecyclerView.row(position: Int): View {
        size()
        // Throws if the position has no laid-out holder, for example a row below the 2000 px area
        // or an adapter that hasn't loaded yet.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openLabels(): LabelFragment {
        val activity = Robolectric.buildActivity(LabelActivity::class.java).setup().get()
        // The label list fragment is the one placed in the activity's container, not one the test
        // creates.
        return activity.supportFragmentManager.findFragmentById(R.id.label_container_fl) as LabelFragment
    }

    private fun addLabel(fragment: LabelFragment, name: String): MaterialDialog {
        // The add button opens a name dialog, which the test takes as the most recent dialog
        // shown.
        fragment.binding.labelAdd.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.findViewById<EditText>(R.id.label_name_set_et)!!.setText(name)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // The dialog is returned so a caller can check whether it stayed open after the positive
        // button.
        return dialog
    }

    /** The item card's "set label": LabelDialog for the item, the label ticked, saved. */
    private fun giveLabel(fragment: LabelFragment, itemId: String) {
        // Idling after show() lets the dialog build its view before the list is searched.
        LabelDialog.newInstance(itemId).show(fragment.childFragmentManager, "label")
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Always ticks row 0, so callers must have exactly one label when they use this helper.
        val box = dialog.findViewById<RecyclerView>(R.id.label_set_list_rv)!!.row(0)
            .findViewById<MaterialCheckBox>(R.id.label_edit_cb)!!
        // The box is marked pressed before the click, as a finger tap would leave it.
        box.isPressed = true
        box.performClick()
        dialog.findViewById<View>(R.id.label_set_save_bt)!!.performClick()
    }

    /** Deletes the label named [name] on the labels page, which lists [count] labels. */
    private fun deleteLabel(name: String, count: Int) {
        val rv = openLabels().binding.labelListRv
        // The list fills from the database in the background. Each poll lays the list out again
        // and waits until it shows exactly count labels.
        waitFor { rv.size(); rv.adapter!!.itemCount == count }
        // single() fails unless exactly one of the rows carries the name, so duplicate names would
        // break this helper.
        val row = (0 until count).map { rv.row(it) }.single { it.findViewById<TextView>(R.id.label_name_tv)!!.text == name }
        // The edit icon opens the label's dialog, and the test uses that dialog's negative button
        // as the delete action.
        row.findViewById<View>(R.id.label_edit_iv)!!.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
    }

    private fun labelItems(labelId: String): List<String?> {
        // The activity reads the label to show from the label_id extra.
        val intent = Intent(app, LabelItemListActivity::class.java).putExtra("label_id", labelId)
        val activity = Robolectric.buildActivity(LabelItemListActivity::class.java, intent).setup().get()
        val rv = activity.binding.labelItemListRv
        // Waits until at least one item has loaded, so an empty label would make this poll time
        // out.
        waitFor { rv.size(); rv.adapter!!.itemCount > 0 }
        // Reads the ids from the adapter's current snapshot, not from the views. A null item gives
        // a null id in the list.
        return (rv.adapter as BoxItemAdapter).snapshot().items.map { it.item?.id }
    }

    @Test
    fun aNewLabelGivenToTwoItemsListsBoth() {
        val fragment = openLabels()
        addLabel(fragment, "sci-fi")
        // The dialog saves off the main thread, so the test polls until the label row exists.
        waitFor { db.labelDao().getListSync().isNotEmpty() }
        val label = db.labelDao().getListSync().single()
        assertEquals("sci-fi", label.name)
        giveLabel(fragment, "i1")
        giveLabel(fragment, "i2")
        // Compared as a set, so order doesn't count. i3 must not appear, because it was never
        // given the label.
        assertEquals(setOf("i1", "i2"), labelItems(label.id).toSet())
    }

    @Test
    fun deletingALabelSoftDeletesItsLinksOnly() {
        runBlocking {
            // Two labels, where only L1, named "old", is deleted. L1 links i1 and i2, and L2 links
            // i1, so i1 keeps a live link afterwards.
            db.labelDao().insertAsyn(LabelEntity("L1", "old"), LabelEntity("L2", "kept"))
            db.labelItemConnectionDao().insertAsyn(LabelItemConnectionEntity("c1", "L1", "i1"),
                LabelItemConnectionEntity("c2", "L1", "i2"), LabelItemConnectionEntity("c3", "L2", "i1"))
        }
        // The labels page lists both seeded labels, so the count passed is 2.
        deleteLabel("old", 2)
        waitFor { db.labelItemConnectionDao().getLabelItemIdList("L1").isEmpty() }
        // getAll still returns all three links, so deletion marks rows with a status instead of
        // removing them.
        val links = runBlocking { db.labelItemConnectionDao().getAll() }.associate { it.id to it.status }
        // c1 and c2 carry the DELETE status, while c3 under the kept label stays DEFAULT.
        assertEquals(mapOf("c1" to DaoStatus.DELETE.value, "c2" to DaoStatus.DELETE.value, "c3" to DaoStatus.DEFAULT.value), links)
    }

    @Test
    fun anOpenBoxScreenDropsADeletedLabelsChip() {
        runBlocking {
            db.labelDao().insertAsyn(LabelEntity("L1", "old"))
            db.labelItemConnectionDao().insertAsyn(LabelItemConnectionEntity("c1", "L1", "i1"))
        }
        val intent = Intent(app, BoxItemActivity::class.java).putExtra("box_id", "b1")
        // The box screen is opened before the delete and stays alive through it.
        val box = Robolectric.buildActivity(BoxItemActivity::class.java, intent).setup().get()
        // Gathers the text of every label chip in every item row of the box list.
        fun chips() = box.binding.boxItemListRv.rows().flatMap { it.findViewById<RecyclerView>(R.id.item_data_label_rv)!!.rows() }
            .map { it.findViewById<TextView>(R.id.item_label_tv)!!.text.toString() }
        // Only i1 is linked, so exactly one chip, "old", must appear.
        waitFor { chips() == listOf("old") }
        deleteLabel("old", 1)
        // The chip must vanish from the screen that is already open, without building it again.
        waitFor { chips().isEmpty() }
    }

    @Test
    fun anEmptyNameIsRefused() {
        // A name of two spaces must count as empty. The dialog must stay open, show a toast, and
        // leave the label table empty.
        val dialog = addLabel(openLabels(), "  ")
        waitFor { true }
        assertTrue(dialog.isShowing)
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        assertTrue(db.labelDao().getListSync().isEmpty())
    }
}
