/*
 * Tests quick notes: notes stored without a box and listed on UnpackNoteActivity's fragment. A
 * note is created through the add sheet and the item editor, edited from its card's action menu,
 * and moved into a box through the move-to-box dialog. A further test checks which boxes that
 * dialog offers. Dialogs are found as Robolectric's latest dialog. Started activities are read
 * from the shadow and built by hand, because Robolectric records them without launching them. List
 * counts and rows are read after a forced layout.
 */
package com.pridevex.boxapp.functions.unpack

import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.WorkManagerRule
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.functions.item.ItemEditActivity
import com.pridevex.boxapp.functions.item.type.ItemAddTextView
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A quick note: added from the sheet's text entry, edited from its card, moved into a box. */
@RunWith(RobolectricTestRunner::class)
class UnpackTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val db get() = AppDatabase.getInstance()
    @get:Rule
    val work = WorkManagerRule()

    /**
     * Box b1 has one live text field, so a text-only note can move into it.
     */
    @Before
    fun seed() {
        runBlocking {
            db.boxDao().insertAsyn(BoxEntity("b1", "Inbox box"))
            db.boxItemSettingsDao().insertListAsync(listOf(BoxItemSettingsEntity("s1", "b1", 0, BoxItemType.TEXT.value, "note")))
        }
    }

    private fun RecyclerView.count(): Int {
        // Width 800 exactly and an unspecified height (spec 0), so the list lays out every row
        // before the count is read.
        measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 800, 2000)
        return adapter!!.itemCount
    }

    /**
     * Lays the list out first so the holder exists; !! fails for a position with no bound row.
     */
    private fun RecyclerView.row(position: Int): View {
        count()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun dialogList(id: Int) = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(id)!!

    /** Opens the first note's "move to box" action and returns the dialog's box list. */
    private fun moveToBoxList(notes: RecyclerView): RecyclerView {
        notes.row(0).findViewById<View>(R.id.item_data_more_action_iv)!!.performClick()
        val actions = dialogList(R.id.list_rv)
        actions.row(actions.adapter!!.itemCount - 1).performClick()
        waitFor(polls = 1000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.unpack_move_to_box_list_rv) != null }
        return dialogList(R.id.unpack_move_to_box_list_rv)
    }

    @Test
    fun aQuickNoteMovedIntoABoxLeavesTheNotes() {
        val host = Robolectric.buildActivity(UnpackNoteActivity::class.java).setup().get()

        // the add sheet's first entry (text) opens the editor in quick-note mode
        host.findViewById<View>(R.id.unpack_add_fab)!!.performClick()
        // Clicking only records the editor intent; the next lines build the editor from it.
        dialogList(R.id.unpack_add_list_rv).row(0).performClick()
        val intent = shadowOf(host).nextStartedActivity
        val editor = Robolectric.buildActivity(ItemEditActivity::class.java, intent).setup().get()
        val container = editor.binding.itemEditContainerLl
        // The editor adds its field views after it has loaded, so none can be typed into until one
        // exists.
        waitFor(polls = 1000) { container.childCount > 0 }
        (container.getChildAt(0) as ItemAddTextView).binding.viewItemAddTextEt.setText("buy milk")
        editor.binding.itemEditSaveBt.performClick()
        waitFor(polls = 1000) { editor.isFinishing }

        // back on the notes page (opened anew: Room may miss a change made while a first page loads)
        val notes = Robolectric.buildActivity(UnpackNoteActivity::class.java).setup().get().supportFragmentManager
            .let { (it.findFragmentById(R.id.unpack_container_fl) as UnpackFragment).binding.unpackListRv }

        // The note just saved has to be the only row.
        waitFor(polls = 1000) { notes.count() == 1 }
        val boxes = moveToBoxList(notes)
        // Only b1 exists, so exactly one box is offered.
        waitFor(polls = 1000) { boxes.count() == 1 }
        boxes.row(0).performClick()

        // A moved note drops out of the notes list, and its text now belongs to b1's only item.
        waitFor(polls = 1000) { notes.count() == 0 }
        val moved = runBlocking { db.boxItemDao().getItemAndTypesList("b1") }.single()
        assertEquals("buy milk", moved.textList!!.single().text)
    }

    @Test
    fun editingANoteFromItsCardShowsItsTextAndKeepsOneRow() {
        runBlocking {
            db.boxItemDao().insertAsyn(BoxItemEntity("n1", ""))
            db.itemTextDao().insertAsyn(ItemTextEntity("t1", "n1", "buy milk"))
        }
        val host = Robolectric.buildActivity(UnpackNoteActivity::class.java).setup().get()
        val notes = (host.supportFragmentManager.findFragmentById(R.id.unpack_container_fl) as UnpackFragment).binding.unpackListRv
        waitFor(polls = 1000) { notes.count() == 1 }
        notes.row(0).findViewById<View>(R.id.item_data_more_action_iv)!!.performClick()
        // The first entry of the card's action list is expected to open the editor for that note.
        dialogList(R.id.list_rv).row(0).performClick()
        val editor = Robolectric.buildActivity(ItemEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // A lambda, so the field view is looked up again on each call; it appears only after the
        // editor has loaded.
        val text = { editor.binding.itemEditContainerLl.children.filterIsInstance<ItemAddTextView>().firstOrNull()?.binding?.viewItemAddTextEt }
        waitFor(polls = 1000) { text()?.text?.toString() == "buy milk" }
        text()!!.setText("buy bread")
        editor.binding.itemEditSaveBt.performClick()
        // the editor shows its loading dialog for 400 ms of the looper's clock before it closes
        waitFor(polls = 1000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); editor.isFinishing }

        // single() shows the edit updated n1 rather than adding a second note.
        val note = runBlocking { db.boxItemDao().getItemAndTypesList("") }.single()
        assertEquals("n1", note.item!!.id)
        assertEquals("buy bread", note.textList!!.single().text)
    }

    @Test
    fun aNoteIsOfferedOnlyBoxesWhoseLiveFieldsTakeAllItsValues() {
        // Worked case: the note has a text and an image. b1 has only a text field; b2 has live
        // text and image fields; b3's image field is marked deleted. So only b2 can take both
        // values.
        runBlocking {
            db.boxDao().insertAsyn(BoxEntity("b2", "Photos box"))
            db.boxDao().insertAsyn(BoxEntity("b3", "Box whose picture field was removed"))
            db.boxItemSettingsDao().insertListAsync(listOf(
                BoxItemSettingsEntity("s2", "b2", 0, BoxItemType.TEXT.value, "note"),
                BoxItemSettingsEntity("s3", "b2", 1, BoxItemType.IMAGE.value, "photo"),
                BoxItemSettingsEntity("s4", "b3", 0, BoxItemType.TEXT.value, "note"),
                BoxItemSettingsEntity("s5", "b3", 1, BoxItemType.IMAGE.value, "photo").apply { status = DaoStatus.DELETE.value }))
            db.boxItemDao().insertAsyn(BoxItemEntity("n1", ""))
            db.itemTextDao().insertAsyn(ItemTextEntity("t1", "n1", "receipt"))
            db.itemImageDao().insertAsyn(ItemImageEntity("p1", "n1", "http://files.example/receipt.png"))
        }
        val host = Robolectric.buildActivity(UnpackNoteActivity::class.java).setup().get()
        val notes = (host.supportFragmentManager.findFragmentById(R.id.unpack_container_fl) as UnpackFragment).binding.unpackListRv
        waitFor(polls = 1000) { notes.count() == 1 }
        val boxes = moveToBoxList(notes)
        // After the first box shows, one more idle lets any later rows arrive, so the exact count
        // of 1 is checked on the settled list.
        waitFor(polls = 1000) { boxes.count() > 0 }
        idle()

        assertEquals(1, boxes.count())
    }
}
