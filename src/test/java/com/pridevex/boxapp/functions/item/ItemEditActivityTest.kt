package com.pridevex.boxapp.functions.item

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.boxstyle.BoxConstants
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.WorkManagerRule
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemAudioEntity
import com.pridevex.boxapp.database.data.item.ItemGoodsEntity
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.database.data.item.ItemTodoEntity
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.functions.item.type.ItemAddDateView
import com.pridevex.boxapp.functions.item.type.ItemAddGoodsView
import com.pridevex.boxapp.functions.item.type.ItemAddImageView
import com.pridevex.boxapp.functions.item.type.ItemAddMoodView
import com.pridevex.boxapp.functions.item.type.ItemAddNumberView
import com.pridevex.boxapp.functions.item.type.ItemAddRatingView
import com.pridevex.boxapp.functions.item.type.ItemAddTextView
import com.pridevex.boxapp.functions.item.type.ItemAddToDoView
import com.pridevex.boxapp.idle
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Calendar

/** The item editor as a user drives it: fields of a box, typed and picked, then saved. */
@RunWith(RobolectricTestRunner::class)
class ItemEditActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val db get() = AppDatabase.getInstance()
    @get:Rule
    val work = WorkManagerRule()

    @Before
    fun start() {
        runBlocking {
            // The box sorts by its date field s3, which the first test relies on for the item's
            // position.
            db.boxDao().insertAsyn(BoxEntity("b1", "Books", sortRule = "date,desc", sortWay = "s3,asc"))
            db.boxItemSettingsDao().insertListAsync(listOf(
                BoxItemSettingsEntity("s1", "b1", 0, BoxItemType.TEXT.value, "title"),
                BoxItemSettingsEntity("s2", "b1", 1, BoxItemType.NUMBER.value, "pages", unit = "p"),
                BoxItemSettingsEntity("s3", "b1", 2, BoxItemType.DATE.value, "read on"),
                BoxItemSettingsEntity("s4", "b1", 3, BoxItemType.TODO.value, "notes"),
                BoxItemSettingsEntity("s5", "b1", 4, BoxItemType.SCORE.value, "score"),
                BoxItemSettingsEntity("s6", "b1", 5, BoxItemType.MOOD.value, "mood"),
                BoxItemSettingsEntity("s7", "b1", 6, BoxItemType.URL.value, "link").apply { status = DaoStatus.DELETE.value },
            ))
        }
    }

    private fun open(itemId: String? = null): ItemEditActivity = loaded(controller(itemId).setup().get())

    /**
     * With no item id the extra holds null, and the activity opens for a new item.
     */
    private fun controller(itemId: String?) = Robolectric.buildActivity(ItemEditActivity::class.java,
        Intent(app, ItemEditActivity::class.java).putExtra("box_id", "b1").putExtra("item_id", itemId))

    /**
     * Polls up to 200 times, 10 ms apart, for the first editor, and fails with "no fields" if none
     * appears.
     */
    private fun loaded(activity: ItemEditActivity): ItemEditActivity {
        // the box and item are read on Room's thread
        repeat(200) {
            idle()
            if (activity.binding.itemEditContainerLl.childCount > 0) return activity
            Thread.sleep(10)
        }
        throw AssertionError("no fields")
    }

    /**
     * Returns the first editor of type V in container order, so with two text fields it gets the
     * one placed first.
     */
    private inline fun <reified V : View> ItemEditActivity.field(): V =
        binding.itemEditContainerLl.children.filterIsInstance<V>().first()

    /**
     * A RecyclerView has no view holders until it is laid out, so it is measured 1000 px wide with
     * an unspecified height and laid out before the lookup.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 1000, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each round advances the main looper clock by 100 ms. single() also asserts that the box
     * holds exactly one item after the save.
     */
    private fun saveAndRead(activity: ItemEditActivity): ItemAndTypesRelation {
        activity.binding.itemEditSaveBt.performClick()
        repeat(200) {
            // a save with picture, goods, day or audio fields keeps its loading dialog up a moment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (activity.isFinishing) return runBlocking { db.boxItemDao().getItemAndTypesList("b1") }.single()
            Thread.sleep(10)
        }
        throw AssertionError("not saved")
    }

    @Test
    fun newItemSavesEveryFieldInItsRow() {
        val activity = open()
        // one editor per live setting, in position order (the deleted url setting has none)
        assertEquals(listOf(ItemAddTextView::class, ItemAddNumberView::class, ItemAddDateView::class,
            ItemAddToDoView::class, ItemAddRatingView::class, ItemAddMoodView::class),
            activity.binding.itemEditContainerLl.children.map { it::class }.toList())
        activity.field<ItemAddTextView>().binding.viewItemAddTextEt.setText("Dune")
        activity.field<ItemAddNumberView>().binding.itemAddNumberDateEt.setText("412")
        // Accepting the date dialog without changes stores a day near now, which the assertion
        // checks to within one day.
        activity.field<ItemAddDateView>().binding.viewItemAddDateMcv.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        activity.field<ItemAddToDoView>().binding.viewItemTodoAddRv.row(0)
            .findViewById<EditText>(R.id.item_todo_content_et)!!.setText("reread ch. 3")
        val bar = activity.field<ItemAddRatingView>().binding.viewItemRatingAddRatingBar
        // A DPAD_RIGHT key press raises the rating bar by one step from zero, so the stored score
        // must be positive and equal the bar's rating.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        activity.field<ItemAddMoodView>().binding.viewItemAddMoodMcv.performClick()
        idle()
        // Picks the first mood in the list, whose id must match BoxConstants.moods[0] and whose
        // date must be within a minute of now.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.mood_add_list_rv)!!.row(0).performClick()

        val item = saveAndRead(activity)
        assertEquals("Dune", item.textList!!.single().text)
        assertEquals(412.0, item.numberList!!.single().number, 0.0)
        val date = item.dateList!!.single().date
        assertTrue(System.currentTimeMillis() - date < 86_400_000L)
        // the box sorts by this date field, so the item's position is the date
        assertEquals(date.toDouble(), item.item!!.itemPosition!!, 0.0)
        assertEquals("reread ch. 3", item.todoList!!.single().content)
        assertEquals(bar.rating.toDouble(), item.scoreList!!.single().score!!, 0.0)
        assertTrue(bar.rating > 0)
        val mood = item.moodList!!.single()
        assertEquals(BoxConstants.moods[0].moodId, mood.content)
        assertTrue(System.currentTimeMillis() - mood.date < 60_000L)
        assertEquals("s6", mood.boxItemSettingId)
        // Saving must enqueue unique work named "upload_item".
        assertTrue(work.workManager.getWorkInfosForUniqueWork("upload_item").get().isNotEmpty())
    }

    private fun storedItem() = runBlocking {
        db.boxItemDao().insertAsyn(BoxItemEntity("i1", "b1"))
        db.itemTextDao().insertAsyn(ItemTextEntity("t1", "i1", "Dune").apply { boxItemSettingId = "s1" })
        db.itemNumberDao().insertAsyn(ItemNumberEntity("n1", "i1", 412.0).apply { boxItemSettingId = "s2" })
        db.itemToDoDao().insertAsyn(listOf(
            ItemTodoEntity("d1", "i1", "buy", todoPosition = 0).apply { boxItemSettingId = "s4" },
            ItemTodoEntity("d2", "i1", "read", todoPosition = 1).apply { boxItemSettingId = "s4" }))
    }

    @Test
    fun existingItemChangesTwoValuesAndSoftDeletesTheRemovedTodo() {
        storedItem()
        val activity = open("i1")
        assertEquals("Dune", activity.field<ItemAddTextView>().binding.viewItemAddTextEt.text.toString())
        activity.field<ItemAddTextView>().binding.viewItemAddTextEt.setText("Dune Messiah")
        activity.field<ItemAddNumberView>().binding.itemAddNumberDateEt.setText("256")
        activity.field<ItemAddToDoView>().binding.viewItemTodoAddRv.row(0)
            .findViewById<View>(R.id.item_todo_delete_iv)!!.performClick()

        val item = saveAndRead(activity)
        assertEquals("i1", item.item!!.id)
        assertEquals("Dune Messiah", item.textList!!.single { it.id == "t1" }.text)
        assertEquals(256.0, item.numberList!!.single { it.id == "n1" }.number, 0.0)
        val todos = item.todoList!!.associateBy { it.content }
        assertEquals(DaoStatus.DELETE.value, todos.getValue("buy").status)
        assertEquals(DaoStatus.DEFAULT.value, todos.getValue("read").status)
    }

    @Test
    fun clearedNumberKeepsItsStoredValue() {
        storedItem()
        val activity = open("i1")
        // An empty number field leaves the stored 412.0 in place instead of clearing it.
        activity.field<ItemAddNumberView>().binding.itemAddNumberDateEt.setText("")
        val item = saveAndRead(activity)
        assertEquals(412.0, item.numberList!!.single().number, 0.0)
    }

    @Test
    fun rotatedEditorSavesEachRowOnceAtItsOwnPosition() {
        storedItem()
        val controller = controller("i1").setup()
        loaded(controller.get())
        // Keeps the loaded value so the test can tell when the recreated screen has reloaded.
        val before = ViewModelProvider(controller.get())[ItemEditViewModel::class.java].boxAndItemLiveData.value
        // the kept view model hands the old data to the new screen, then loads it again
        val activity = controller.recreate().get()
        val model = ViewModelProvider(activity)[ItemEditViewModel::class.java]
        // Compares by identity: any new value object, even with equal content, counts as the
        // reload.
        waitFor("the reload") { model.boxAndItemLiveData.value !== before }
        activity.field<ItemAddTextView>().binding.viewItemAddTextEt.setText("Dune Messiah")
        activity.field<ItemAddNumberView>().binding.itemAddNumberDateEt.setText("256")

        val item = saveAndRead(activity)
        val text = item.textList!!.single()
        val number = item.numberList!!.single()
        assertEquals("Dune Messiah", text.text)
        assertEquals(256.0, number.number, 0.0)
        // After rotation, each row is still saved once, at its own setting's position: text at 0
        // and number at 1.
        assertEquals(listOf(0, 1), listOf(text.position, number.position))
    }

    @Test
    fun loneMinusKeepsTheStoredNumber() {
        storedItem()
        val activity = open("i1")
        // A lone minus sign does not parse as a number, and the stored 412.0 must survive it.
        activity.field<ItemAddNumberView>().binding.itemAddNumberDateEt.setText("-")
        val item = saveAndRead(activity)
        assertEquals(412.0, item.numberList!!.single().number, 0.0)
    }

    @Test
    fun quickSecondTapOnATodoDeleteRemovesOneRow() {
        storedItem()
        val activity = open("i1")
        val delete = activity.field<ItemAddToDoView>().binding.viewItemTodoAddRv.row(0)
            .findViewById<View>(R.id.item_todo_delete_iv)!!
        // the second tap lands before the list is laid out again
        delete.performClick()
        // Two taps on the same delete icon must remove only "buy" and leave "read" undeleted.
        delete.performClick()

        val todos = saveAndRead(activity).todoList!!.associateBy { it.content }
        assertEquals(DaoStatus.DELETE.value, todos.getValue("buy").status)
        assertEquals(DaoStatus.DEFAULT.value, todos.getValue("read").status)
    }

    @Test
    fun twoTextFieldsShowTheirOwnRowsAfterPositionsSwapped() {
        runBlocking {
            db.boxItemSettingsDao().insertListAsync(listOf(
                BoxItemSettingsEntity("s8", "b1", 6, BoxItemType.TEXT.value, "subtitle")))
            db.boxItemDao().insertAsyn(BoxItemEntity("i1", "b1"))
            // each row still sits at the other setting's position
            db.itemTextDao().insertAsyn(ItemTextEntity("t1", "i1", "Dune").apply { boxItemSettingId = "s1"; position = 6 })
            db.itemTextDao().insertAsyn(ItemTextEntity("t8", "i1", "Part one").apply { boxItemSettingId = "s8"; position = 0 })
        }
        val activity = open("i1")
        assertEquals(listOf("Dune", "Part one"), activity.binding.itemEditContainerLl.children
            .filterIsInstance<ItemAddTextView>().map { it.binding.viewItemAddTextEt.text.toString() }.toList())
    }

    @Test
    fun goodsSavedWithoutTheServerKeepTheirLocalPictureForALaterUpload() {
        runBlocking {
            db.boxItemSettingsDao().insertListAsync(listOf(
                BoxItemSettingsEntity("s8", "b1", 6, BoxItemType.GOODS.value, "lamp")))
        }
        // no server answers for an upload token
        val photo = File(app.cacheDir, "lamp.jpg").apply { writeBytes(ByteArray(64)) }
        val activity = open()
        val goods = activity.field<ItemAddGoodsView>()
        goods.binding.viewItemAddGoodsNameTil.editText!!.setText("Desk lamp")
        goods.addImages(listOf(ItemImageEntity("g1", "", photo.path)))

        val row = saveAndRead(activity).goodsList!!.single()
        assertEquals("Desk lamp", row.name)
        // Without an upload, the goods row keeps the local file path as its images value.
        assertEquals(photo.path, row.images)
    }

    @Test
    fun shelfLifeFromAMonthsLastDayEndsOnTheLastDayOfTheTargetMonth() {
        // Builds local noon on the given day, with clear() zeroing the seconds and milliseconds so
        // two calls give equal values.
        fun day(year: Int, month: Int, date: Int) = Calendar.getInstance().apply { clear(); set(year, month, date, 12, 0) }.timeInMillis
        runBlocking {
            db.boxItemSettingsDao().insertListAsync(listOf(
                BoxItemSettingsEntity("s8", "b1", 6, BoxItemType.GOODS.value, "pantry")))
            db.boxItemDao().insertAsyn(BoxItemEntity("i1", "b1"))
            db.itemGoodsDao().insertAsyn(ItemGoodsEntity("g1", "i1", "Milk powder", productionDate = day(2024, Calendar.AUGUST, 31),
                bestBefore = 6).apply { boxItemSettingId = "s8" })
        }
        // Saving without edits fills in the expiry. August 31 plus the six months of bestBefore
        // must land on February 28, the last day of that month, not run into March.
        val goods = saveAndRead(open("i1")).goodsList!!.single()
        assertEquals(day(2025, Calendar.FEBRUARY, 28), goods.expirationDate)
    }

    @Test
    fun picturesAndRecordingsWaitingForTheirUploadAreNeitherKeptWhenRemovedNorAddedTwice() {
        // Three 64-byte files stand in for two pictures and one recording.
        val files = listOf("a.png", "b.png", "memo.m4a").map { File(app.cacheDir, it).apply { writeBytes(ByteArray(64)) }.path }
        runBlocking {
            db.boxItemSettingsDao().insertListAsync(listOf(
                BoxItemSettingsEntity("s8", "b1", 6, BoxItemType.IMAGE.value, "photos"),
                BoxItemSettingsEntity("s9", "b1", 7, BoxItemType.AUDIO.value, "memo")))
            db.boxItemDao().insertAsyn(BoxItemEntity("i1", "b1"))
            db.itemImageDao().insertSync(listOf(
                ItemImageEntity("p1", "i1", files[0], 0).apply { boxItemSettingId = "s8" },
                ItemImageEntity("p2", "i1", files[1], 1).apply { boxItemSettingId = "s8" }))
            db.itemAudioDao().insertAsyn(ItemAudioEntity("a1", "i1", "memo", files[2], "00:00:05").apply { boxItemSettingId = "s9" })
        }
        val activity = open("i1")
        // Closes picture row 0, which is p1.
        activity.field<ItemAddImageView>().binding.viewItemImageRv.row(0).findViewById<View>(R.id.iv_close)!!.performClick()

        val item = saveAndRead(activity)
        val images = item.imageList!!.associateBy { it.id }
        // p1 is kept only as a DELETE row and p2 stays DEFAULT. The recording is still a single
        // row after the save, so it was not added a second time.
        assertEquals(DaoStatus.DELETE.value, images.getValue("p1").status)
        assertEquals(DaoStatus.DEFAULT.value, images.getValue("p2").status)
        assertEquals("a1", item.audioList!!.single().id)
    }

}
