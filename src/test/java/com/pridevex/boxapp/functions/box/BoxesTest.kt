/*
 * Drives the box screens as a user would under Robolectric, against the real database and a
 * WorkManager that WorkManagerRule sets up for each test. Helpers find and click views by their
 * text and host fragments in a bare activity. They also seed boxes and field settings straight
 * through the DAOs, pass the field editor's intent through a parcel, and synthesize touch drags.
 * Saves and list loads finish asynchronously, so tests use waitFor to poll the main looper until
 * the screen or the stored rows show each step.
 */
package com.pridevex.boxapp.functions.box

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.material.chip.Chip
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.WorkManagerRule
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import app.chooser.ChooseImageDialog
import com.pridevex.boxapp.functions.box.edit.BoxEditActivity
import com.pridevex.boxapp.functions.box.edit.BoxItemEditActivity
import com.pridevex.boxapp.functions.box.edit.BoxItemEditSettingsShowBean
import com.pridevex.boxapp.functions.box.edit.BoxItemSettingSetDialog
import com.pridevex.boxapp.functions.box.list.BoxListFragment
import com.pridevex.boxapp.functions.box.list.BoxMoreActionDialog
import com.pridevex.boxapp.functions.box.list.SpaceBoxFragment
import com.pridevex.boxapp.functions.box.privacy.PrivacyBoxListActivity
import com.pridevex.boxapp.functions.box.space.SpaceListActivity
import com.pridevex.boxapp.functions.box.template.BoxTemplateActivity
import com.pridevex.boxapp.functions.item.ItemEditActivity
import com.pridevex.boxapp.functions.pro.ProActivity
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.rows
import com.pridevex.boxapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The box screens as a user drives them, on the real database. */
@RunWith(RobolectricTestRunner::class)
class BoxesTest {
    /**
     * Getters, so each use reads the current Application and database instance.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val db get() = AppDatabase.getInstance()
    /**
     * The rule installs a fresh WorkManager before each test, then closes it and the database
     * after.
     */
    @get:Rule
    val work = WorkManagerRule()

    /**
     * Collects the text of every TextView under view, depth first in child order; other views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Finds the first TextView whose text is exactly text, clicks it or its nearest clickable
     * ancestor, and drains the looper; find(view)!! throws if no such text is shown.
     */
    private fun clickText(view: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(view)!!
        // Rows often take the click on a container rather than on the label, so it walks up until
        // a view has a click listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    /**
     * commitNow attaches the fragment synchronously, so its views exist when this returns.
     */
    private fun host(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /**
     * Box ids are box-<name> and setting ids <name>-<index>, with positions in the order of types;
     * e.g. insertBox("Old", TEXT, IMAGE) gives box-Old with settings Old-0 (position 0) and Old-1
     * (position 1).
     */
    private fun insertBox(name: String, vararg types: BoxItemType): BoxEntity {
        val box = BoxEntity("box-$name", name, cover = "")
        db.boxDao().insertSync(box)
        db.boxItemSettingsDao().insertSync(types.mapIndexed { i, t -> BoxItemSettingsEntity("$name-$i", box.id, i, t.value) })
        return box
    }

    /**
     * The box's settings from the DAO, sorted by position; tests expect rows marked deleted to be
     * absent here.
     */
    private fun liveSettings(boxId: String) = db.boxItemSettingsDao().queryBoxItemSettingsSync(boxId).sortedBy { it.position }

    /**
     * The cast only holds when the last dialog shown was a MaterialDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    /** Opens the field editor from the box editor, lets [edit] change the fields, and saves them. */
    private fun editFields(editor: BoxEditActivity, edit: (BoxItemEditActivity) -> Unit) {
        // Tapping the fields card starts BoxItemEditActivity; Robolectric only records that
        // intent, so it is read back below.
        editor.binding.boxEditTypeRootMcv.performClick()
        // the system hands the settings over in a parcel
        val parcel = Parcel.obtain()
        shadowOf(editor).nextStartedActivity.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // A parcel round trip rebuilds the intent and its extras as new objects, as a real launch
        // does, so the field editor shares no objects with the box editor.
        val intent = Intent.CREATOR.createFromParcel(parcel)
        val fields = Robolectric.buildActivity(BoxItemEditActivity::class.java, intent).setup().get()
        edit(fields)
        // Saves through the toolbar menu item; the field editor must then be finishing.
        fields.binding.boxItemEditToolbar.menu.performIdentifierAction(R.id.menu_save, 0)
        idle()
        assertTrue(fields.isFinishing)
    }

    private fun addChip(fields: BoxItemEditActivity, type: BoxItemType) {
        // Taps the one chip whose tag is the requested type, which adds a field of that type.
        val group = fields.binding.addItemTypeCg
        (0 until group.childCount).map { group.getChildAt(it) as Chip }.single { it.tag == type }.performClick()
    }

    /**
     * Drags row [from] of [list] onto row [to] as a finger does: down on the row's [grip] view (or a
     * long press on the row), moves a fifth past the target (a drop needs the row's edge past the
     * target's), up; then the drop settles.
     */
    private fun drag(list: RecyclerView, from: Int, to: Int, grip: Int? = null) {
        // Pending layout work runs first, so view holders and their positions are current.
        idle()
        // The view's center in the list's coordinates, adding each ancestor's left and top up to
        // the list.
        fun View.center(): Pair<Float, Float> {
            var x = width / 2f
            var y = height / 2f
            var v = this
            while (v !== list) { x += v.left; y += v.top; v = v.parent as View }
            return x to y
        }
        val row = list.findViewHolderForAdapterPosition(from)!!.itemView
        // The finger starts at the grip view's center when one is given, otherwise at the row's
        // center.
        val (x, y) = (grip?.let { row.findViewById<View>(it)!! } ?: row).center()
        val target = list.findViewHolderForAdapterPosition(to)!!.itemView.center()
        // The move runs from the row's center to the target row's center even when the finger
        // starts on the grip, so the row travels exactly one row spacing.
        val dx = target.first - row.center().first
        val dy = target.second - row.center().second
        val down = SystemClock.uptimeMillis()
        // All events share the down time, and f scales the move: f = 0 is the start point and f =
        // 1 the target's center.
        fun touch(action: Int, f: Float) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * f, y + dy * f, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        // Without a grip, the drag begins only after a long press, so the clock passes the
        // long-press timeout plus 100 ms while the finger is down.
        if (grip == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        (1..12).forEach { touch(MotionEvent.ACTION_MOVE, it / 10f) }
        touch(MotionEvent.ACTION_UP, 1.2f)
        // A second of looper time lets the drop settle and runs any work the drop posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Saves a new box with one text field through the box editor. */
    private fun createBox(name: String) {
        // Types the name, adds one text field, saves, and waits until the editor is finishing.
        val editor = Robolectric.buildActivity(BoxEditActivity::class.java).setup().get()
        editor.binding.editBoxNameTip.editText!!.setText(name)
        editFields(editor) { addChip(it, BoxItemType.TEXT) }
        editor.binding.boxEditSaveBt.performClick()
        waitFor("the box saved") { editor.isFinishing }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun createdBoxWithCoverAndThreeFieldsShowsOnTheHomePage() {
        val editor = Robolectric.buildActivity(BoxEditActivity::class.java).setup().get()
        editor.binding.editBoxNameTip.editText!!.setText("Books")
        // Opens the cover chooser, which shows as a ChooseImageDialog fragment.
        editor.binding.boxEditCoverMcv.performClick()
        idle()
        val chooser = editor.supportFragmentManager.fragments.filterIsInstance<ChooseImageDialog>().single()
        // Taps the first cover in the chooser's list.
        chooser.requireBinding().chooseBoxCoverListRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the built-in cover is decoded and its colour taken
        waitFor("the cover's colour") { editor.binding.boxEditCoverMcv.strokeWidth > 0 }

        editFields(editor) { fields ->
            addChip(fields, BoxItemType.TEXT)
            addChip(fields, BoxItemType.NUMBER)
            addChip(fields, BoxItemType.DATE)
            idle()
            // a number field needs its unit
            val rows = fields.binding.boxItemEditShowRv
            // The number field's settings button opens BoxItemSettingSetDialog, where saving with
            // no unit is refused with a toast.
            rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.box_settings_item_show_display_bt)!!.performClick()
            idle()
            val dialog = fields.supportFragmentManager.fragments.filterIsInstance<BoxItemSettingSetDialog>().single()
            dialog.requireBinding().boxItemSettingSetSaveBt.performClick()
            assertEquals("单位为必填项", ShadowToast.getTextOfLatestToast())
            dialog.requireBinding().boxItemSettingSetUnitTil.editText!!.setText("本")
            dialog.requireBinding().boxItemSettingSetSaveBt.performClick()
        }
        editor.binding.boxEditSaveBt.performClick()
        waitFor("the box saved") { editor.isFinishing }

        // single() fails unless exactly one box was stored.
        val box = db.boxDao().getListSync()!!.single()
        assertEquals("Books", box.name)
        assertTrue(box.cover.isNotEmpty())
        // The colour taken from the cover is stored with the box, so it is not zero.
        assertNotEquals(0, box.color)
        val settings = liveSettings(box.id)
        assertEquals(listOf(BoxItemType.TEXT.value, BoxItemType.NUMBER.value, BoxItemType.DATE.value), settings.map { it.type })
        assertEquals("本", settings[1].unit)

        val home = host(BoxListFragment.newInstance())
        // The home list loads asynchronously, so the test polls until the name appears anywhere in
        // the window.
        waitFor("the box on the home page") { texts(home.window.decorView).contains("Books") }
    }

    @Test
    fun newBoxesDraggedOnTheHomeListKeepTheirNewPlaces() {
        createBox("Older")
        createBox("Newer")
        val home = host(SpaceBoxFragment.newInstance(""))
        val list = home.findViewById<RecyclerView>(R.id.space_box_list_rv)!!
        waitFor("both boxes listed") { texts(list).containsAll(listOf("Older", "Newer")) }
        // The stored names in the order the DAO returns them; dragging row 0 onto row 1 must
        // reverse that order.
        fun stored() = db.boxDao().getListNoPwdSync()!!.map { it.name }
        val before = stored()
        drag(list, 0, 1)
        waitFor("the new order stored") { stored() == before.reversed() }
    }

    @Test
    fun emptyBoxNameIsRefused() {
        val editor = Robolectric.buildActivity(BoxEditActivity::class.java).setup().get()
        // With an empty name, saving shows a toast, the editor stays open, and nothing is stored.
        editor.binding.boxEditSaveBt.performClick()
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
        assertEquals(0L, db.boxDao().getCountSync())
    }

    @Test
    fun editedNameSpaceAndFieldsAreStored() {
        val box = insertBox("Old", BoxItemType.TEXT, BoxItemType.IMAGE)
        // Old-0's createTime is set to 1000 and stored again, so the last assertion shows that the
        // save keeps an existing setting's create time.
        db.boxItemSettingsDao().insertSync(db.boxItemSettingsDao().querySync("Old-0").apply { createTime = 1000L })
        val intent = android.content.Intent(app, BoxEditActivity::class.java).putExtra("box_id", box.id)
        val editor = Robolectric.buildActivity(BoxEditActivity::class.java, intent).setup().get()
        waitFor("the box shown") { editor.binding.editBoxNameTip.editText!!.text.toString() == "Old" }
        editor.binding.editBoxNameTip.editText!!.setText("New")
        // The space is added after the editor opened, and the space picker must still offer it.
        db.boxSpaceDao().insertSync(BoxSpaceEntity("space-work", "Work"))
        editor.binding.boxEditSpaceBt.performClick()
        waitFor("the spaces offered") { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Work") }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Work")
        assertEquals("Work", editor.binding.boxEditSpaceBt.text.toString())
        editFields(editor) { fields ->
            fields.binding.boxItemEditShowRv.findViewHolderForAdapterPosition(1)!!.itemView
                .findViewById<View>(R.id.box_settings_item_show_close_iv)!!.performClick()
            addChip(fields, BoxItemType.TODO)
        }
        editor.binding.boxEditSaveBt.performClick()
        waitFor("the box saved") { editor.isFinishing }

        assertEquals("New", db.boxDao().querySync(box.id).name)
        assertEquals("space-work", db.boxDao().querySync(box.id).spaceId)
        assertEquals(listOf(BoxItemType.TEXT.value, BoxItemType.TODO.value), liveSettings(box.id).map { it.type })
        // The removed field's row stays in the table, marked DELETE.
        assertEquals(DaoStatus.DELETE.value, db.boxItemSettingsDao().querySync("Old-1").status)
        assertEquals(1000L, db.boxItemSettingsDao().querySync("Old-0").createTime)
    }

    @Test
    fun fieldsAreEditedAndANumberNeedsItsUnit() {
        val intent = android.content.Intent(app, BoxItemEditActivity::class.java)
            .putParcelableArrayListExtra("box_setting_list", arrayListOf())
        // Opened directly with an empty setting list, so the chips below build the whole field
        // list.
        val fields = Robolectric.buildActivity(BoxItemEditActivity::class.java, intent).setup().get()
        var posted: List<BoxItemEditSettingsShowBean>? = null
        // Saving posts the field list on this LiveEventBus channel; observeForever captures it
        // without a lifecycle owner.
        LiveEventBus.get<ArrayList<BoxItemEditSettingsShowBean>>("event_set_settings").observeForever { posted = it }
        addChip(fields, BoxItemType.TEXT)
        addChip(fields, BoxItemType.NUMBER)
        addChip(fields, BoxItemType.IMAGE)
        idle()
        val rows = fields.binding.boxItemEditShowRv
        // Closes the IMAGE row at position 2, so TEXT and NUMBER remain.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.box_settings_item_show_close_iv)!!.performClick()
        fields.binding.boxItemEditToolbar.menu.performIdentifierAction(R.id.menu_save, 0)
        // Saving is refused while the number field has no unit, and the editor stays open.
        assertEquals("请给数字类型设置单位", ShadowToast.getTextOfLatestToast())

        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.box_settings_item_show_display_bt)!!.performClick()
        idle()
        val dialog = fields.supportFragmentManager.fragments.filterIsInstance<BoxItemSettingSetDialog>().single()
        dialog.requireBinding().boxItemSettingSetSaveBt.performClick()
        assertEquals("单位为必填项", ShadowToast.getTextOfLatestToast())
        dialog.requireBinding().boxItemSettingSetUnitTil.editText!!.setText("本")
        dialog.requireBinding().boxItemSettingSetSaveBt.performClick()
        fields.binding.boxItemEditToolbar.menu.performIdentifierAction(R.id.menu_save, 0)
        idle()

        assertTrue(fields.isFinishing)
        // The posted list holds the fields in row order, and the number field carries the unit
        // entered in the dialog.
        assertEquals(listOf(BoxItemType.TEXT, BoxItemType.NUMBER), posted!!.map { it.itemType })
        assertEquals("本", posted!![1].settingEntity.unit)
    }

    @Test
    fun boxIsGroupedThenDeletedAndLeavesTheList() {
        insertBox("Trash", BoxItemType.TEXT)
        db.boxSpaceDao().insertSync(BoxSpaceEntity("space-work", "Work"))
        val activity = host(SpaceBoxFragment.newInstance(""))
        waitFor("the box listed") { texts(activity.window.decorView).contains("Trash") }
        // The row's add button starts ItemEditActivity.
        activity.findViewById<View>(R.id.item_box_list_add_iv)!!.performClick()
        assertEquals(ItemEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.item_box_list_more_iv)!!.performClick()
        idle()
        // The more-actions dialog is a child fragment of the single hosted fragment.
        val more = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<BoxMoreActionDialog>().single()
        clickText(more.requireBinding().root, "分组")
        waitFor("the spaces offered") { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Work") }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Work")
        waitFor("the box grouped") { db.boxDao().querySync("box-Trash").spaceId == "space-work" }

        activity.findViewById<View>(R.id.item_box_list_more_iv)!!.performClick()
        idle()
        // The second tap adds another BoxMoreActionDialog, and last() takes the newest.
        val more2 = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<BoxMoreActionDialog>().last()
        clickText(more2.requireBinding().root, "删除")
        // Confirms the delete in the MaterialDialog that follows.
        latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
        waitFor("the box gone") { !texts(activity.window.decorView).contains("Trash") }
        // The box row remains, marked DELETE, and the settings query no longer returns its fields.
        assertEquals(DaoStatus.DELETE.value, db.boxDao().querySync("box-Trash").status)
        assertTrue(liveSettings("box-Trash").isEmpty())
    }

    @Test
    fun spacesAreMadeRenamedDeletedAndLimitedWithoutPro() {
        val screen = Robolectric.buildActivity(SpaceListActivity::class.java).setup().get()
        screen.binding.spaceAdd.performClick()
        latestDialog().getInputField().setText("Work")
        // Confirms the typed name, creating the space.
        latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
        waitFor("the space made") { texts(screen.binding.spaceListRv).contains("Work") }

        clickText(screen.binding.spaceListRv, "Work")
        latestDialog().getInputField().setText("Office")
        latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
        waitFor("the space renamed") { db.boxSpaceDao().getListSync()!!.single().name == "Office" }

        clickText(screen.binding.spaceListRv, "Office")
        // The space dialog's neutral button asks for a delete confirmation, which the positive
        // button then accepts.
        latestDialog().getActionButton(WhichButton.NEUTRAL).performClick()
        latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
        waitFor("the space deleted") { db.boxSpaceDao().getListSync().isNullOrEmpty() }

        // With ten spaces stored, tapping add opens ProActivity instead of the name dialog, and
        // getMaxIndex still gives 10.
        db.boxSpaceDao().insertSync((1..10).map { BoxSpaceEntity("s$it", "space $it") })
        screen.binding.spaceAdd.performClick()
        assertEquals(ProActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(10, db.boxSpaceDao().getMaxIndex())
    }

    @Test
    fun deletingASpaceAfterADragLeavesTheRowsOfTheStoredSpaces() {
        // The two spaces are stored with opposite positions. After row 1 is dragged onto row 0 by
        // its handle, the test waits until the stored order puts Work first.
        db.boxSpaceDao().insertSync(listOf(BoxSpaceEntity("s1", "Home", position = 1), BoxSpaceEntity("s2", "Work", position = 0)))
        val screen = Robolectric.buildActivity(SpaceListActivity::class.java).setup().get()
        val list = screen.binding.spaceListRv
        drag(list, 1, 0, R.id.space_drag_iv)
        waitFor("the drag stored") { db.boxSpaceDao().getListSync()!!.first().name == "Work" }
        clickText(list, "Work")
        latestDialog().getActionButton(WhichButton.NEUTRAL).performClick()
        latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
        waitFor("the space deleted") { db.boxSpaceDao().getListSync()!!.size == 1 }
        // After the delete, the rows on screen, in adapter order, must name the same spaces in the
        // same order as the database.
        assertEquals(db.boxSpaceDao().getListSync()!!.map { it.name },
            list.rows().map { it.findViewById<TextView>(R.id.space_name_tv)!!.text.toString() })
    }

    @Test
    fun privateBoxShowsOnlyBehindTheBiometricPrompt() {
        insertBox("Secret", BoxItemType.TEXT)
        val home = host(SpaceBoxFragment.newInstance(""))
        waitFor("the box listed") { texts(home.window.decorView).contains("Secret") }
        home.findViewById<View>(R.id.item_box_list_more_iv)!!.performClick()
        idle()
        val more = home.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<BoxMoreActionDialog>().single()
        // Making the box private removes it from the normal list and sets needPwd to 1.
        clickText(more.requireBinding().root, "设为私密盒子")
        waitFor("the box private") { !texts(home.window.decorView).contains("Secret") }
        assertEquals(1, db.boxDao().querySync("box-Secret").needPwd)

        // The shadow biometric manager reports that authentication is possible, so the privacy
        // screen can show its prompt.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val privacy = Robolectric.buildActivity(PrivacyBoxListActivity::class.java).setup().get()
        idle()
        // Before authentication the private list fragment is not added.
        assertTrue(privacy.supportFragmentManager.fragments.none { it is SpaceBoxFragment })
        // A successful prompt must add the list, which then shows the private box.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor("the private list") { texts(privacy.window.decorView).contains("Secret") }
    }

    @Test
    fun boxIsMadeFromATemplateWithItsNumberFieldsUnit() {
        val screen = Robolectric.buildActivity(BoxTemplateActivity::class.java).setup().get()
        // Taps the first template; the dialog it opens saves a box built from that template.
        screen.binding.boxTemplateDataListRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "保存")
        waitFor("the template box saved") { screen.isFinishing }
        val box = db.boxDao().getListSync()!!.single()
        assertEquals("减肥历程", box.name)
        val settings = liveSettings(box.id)
        // The template's fields are stored in position order (date, number, text, image), and the
        // number field carries its unit.
        assertEquals(listOf(BoxItemType.DATE, BoxItemType.NUMBER, BoxItemType.TEXT, BoxItemType.IMAGE).map { it.value }, settings.map { it.type })
        assertEquals("公斤", settings[1].unit)
    }
}
