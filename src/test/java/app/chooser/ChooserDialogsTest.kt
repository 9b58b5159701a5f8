/*
 * Drives the two chooser dialogs under Robolectric. The address chooser searches places that each
 * test adds to PoiSearch and that are cleared after it. The cover chooser lists covers by type.
 * Each test opens a dialog on a bare AppCompatActivity, then types and taps through its views. It
 * drains the main looper so posted work runs, and checks what reached the caller's listener or
 * which activity was started.
 */
package app.chooser

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.pridevex.boxapp.R
import com.pridevex.boxapp.functions.pro.ProActivity
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.view.defaultCovers
import org.robolectric.shadows.ShadowDialog
import app.image.OnItemClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooserDialogsTest {

    /**
     * Empties the places the tests add, so the next test's search sees only its own.
     */
    @After
    fun clearPlaces() = PoiSearch.clearPlaces()

    @Test
    fun choosingAPlaceHandsBackItsNameAndAddress() {
        // Two places are added, and only the first has the typed keyword as its title, so the
        // search below should give exactly one row.
        PoiSearch.addPlace(PoiItem("西湖", "龙井路1号", LatLonPoint(30.25, 120.14), "浙江省", "杭州市", "西湖区"))
        PoiSearch.addPlace(PoiItem("外滩", "中山东一路", LatLonPoint(31.24, 121.49), "上海市", "上海市", "黄浦区"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ChooseAddressDialog.FACTORY.create()
        dialog.show(activity.supportFragmentManager, "address")
        var chosen: PoiItem? = null
        dialog.setItemClickListener(object : OnItemClickListener<PoiItem> {
            override fun onItemClick(view: View, data: PoiItem, position: Int) {
                chosen = data
            }
        })
        // Lets the show transaction complete on the main looper, so requireView returns the
        // dialog's view.
        idle()

        val root = dialog.requireView()
        root.findViewById<EditText>(R.id.dialog_chose_address_input_et)!!.setText("西湖")
        root.findViewById<View>(R.id.dialog_chose_address_search_iv)!!.performClick()
        idle()
        val list = root.findViewById<RecyclerView>(R.id.dialog_choose_address_list_rv)!!
        // Measuring and laying out gives the list a size so it creates its rows; otherwise
        // getChildAt(0) would find no child.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        // Tapping the first row should reach the listener set above with that row's PoiItem, so
        // chosen gets the place's title and snippet.
        list.getChildAt(0).performClick()

        assertEquals("西湖", chosen!!.title)
        assertEquals("龙井路1号", chosen!!.snippet)
    }

    @Test
    fun aKeywordNothingMatchesEndsItsSearchAlsoAfterTheDialogCloses() {
        PoiSearch.addPlace(PoiItem("西湖", "龙井路1号", LatLonPoint(30.25, 120.14), "浙江省", "杭州市", "西湖区"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ChooseAddressDialog.FACTORY.create()
        dialog.show(activity.supportFragmentManager, "address")
        idle()
        val root = dialog.requireView()
        // No added place matches this keyword, so the list must stay empty, and the search must
        // not keep posting work to the looper.
        root.findViewById<EditText>(R.id.dialog_chose_address_input_et)!!.setText("火星")
        val search = root.findViewById<View>(R.id.dialog_chose_address_search_iv)!!
        // answers come on the main looper: run a bounded number of its tasks (an endless search never idles it)
        val looper = shadowOf(Looper.getMainLooper())
        // Runs at most 50 tasks and skips a round once the queue is empty; if work is still queued
        // after that, the isIdle checks below fail instead of the test hanging.
        fun settle() = repeat(50) { if (!looper.isIdle) looper.runOneTask() }
        search.performClick()
        settle()
        assertTrue("the empty search keeps re-running", looper.isIdle)
        assertEquals(0, root.findViewById<RecyclerView>(R.id.dialog_choose_address_list_rv)!!.adapter!!.itemCount)
        // the empty answer arrives after the dialog is gone
        search.performClick()
        // dismissNow removes the dialog at once, so the answer to the click above arrives when the
        // dialog's views are gone; the looper must still drain.
        dialog.dismissNow()
        settle()
        assertTrue(looper.isIdle)
    }

    /** Opens the cover chooser of the given type, taps cover [index], and returns what reached the caller. */
    private fun tapCover(type: Int, index: Int, activity: AppCompatActivity): BuildInPictureBean? {
        var chosen: BuildInPictureBean? = null
        // The listener is set before show, so a tap on any row reaches it.
        ChooseImageDialog.newInstance("封面", type).apply {
            listener = object : BoxCoverClickListener {
                override fun onCoverSelected(cover: BuildInPictureBean) {
                    chosen = cover
                }
            }
            show(activity.supportFragmentManager, "cover")
        }
        idle()
        // The list is found through the latest Dialog Robolectric recorded, which is the one just
        // shown.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.choose_box_cover_list_rv)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // If the tap never calls onCoverSelected, chosen stays null; the pro-cover test checks for
        // exactly that.
        list.getChildAt(index).performClick()
        return chosen
    }

    @Test
    fun choosingABuiltInCoverHandsItToTheCaller() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With TYPE_DEFAULT, row 1 must hand back defaultCovers()[1], so the rows follow that
        // list's order.
        assertEquals(defaultCovers()[1], tapCover(ChooseImageDialog.TYPE_DEFAULT, 1, activity))
    }

    @Test
    fun aProCoverLeadsANonVipUserToProActivity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Under TYPE_OTHER, tapping row 0 must hand no cover back and must start ProActivity
        // instead.
        assertNull(tapCover(ChooseImageDialog.TYPE_OTHER, 0, activity))
        assertEquals(ProActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
    }
}
