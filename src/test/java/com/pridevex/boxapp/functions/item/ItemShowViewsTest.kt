/*
 * Checks that each item display view shows the value stored in its row, and that tapping a picture
 * in a grid of four opens the preview at that picture. Each display is built straight from one
 * hand-made entity, and the test asserts on the view's binding, or on a shadow when a drawable or
 * a started activity is involved. The rating display and the picture grid are attached to the
 * activity and then checked after the main looper is idled. The other displays are read as soon as
 * they are built.
 */
package com.pridevex.boxapp.functions.item

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.boxstyle.BoxConstants
import cc.shinichi.library.view.ImagePreviewActivity
import com.blankj.utilcode.util.TimeUtils
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemAudioEntity
import com.pridevex.boxapp.database.data.item.ItemBooleanEntity
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.database.data.item.ItemDateEntity
import com.pridevex.boxapp.database.data.item.ItemDayEntity
import com.pridevex.boxapp.database.data.item.ItemGoodsEntity
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.database.data.item.ItemMoodEntity
import com.pridevex.boxapp.database.data.item.ItemNumberEntity
import com.pridevex.boxapp.database.data.item.ItemProgressEntity
import com.pridevex.boxapp.database.data.item.ItemScoreEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.database.data.item.ItemTodoEntity
import com.pridevex.boxapp.database.data.item.ItemUrlEntity
import com.pridevex.boxapp.functions.item.type.ItemShowAudioView
import com.pridevex.boxapp.functions.item.type.ItemShowColorView
import com.pridevex.boxapp.functions.item.type.ItemShowDateView
import com.pridevex.boxapp.functions.item.type.ItemShowDayView
import com.pridevex.boxapp.functions.item.type.ItemShowGoodsView
import com.pridevex.boxapp.functions.item.type.ItemShowImageView
import com.pridevex.boxapp.functions.item.type.ItemShowMoodView
import com.pridevex.boxapp.functions.item.type.ItemShowNumberView
import com.pridevex.boxapp.functions.item.type.ItemShowProgressView
import com.pridevex.boxapp.functions.item.type.ItemShowRatingView
import com.pridevex.boxapp.functions.item.type.ItemShowSwitchView
import com.pridevex.boxapp.functions.item.type.ItemShowTextView
import com.pridevex.boxapp.functions.item.type.ItemShowToDoView
import com.pridevex.boxapp.functions.item.type.ItemShowUrlView
import com.pridevex.boxapp.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each field display shows the value stored in its row (the address one loads a map from a web host: not here). */
@RunWith(RobolectricTestRunner::class)
class ItemShowViewsTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own freshly
     * set-up activity to use as the context.
     */
    private val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * A fixed millisecond timestamp, shared by the date and day displays so both can be checked
     * against the same expected string.
     */
    private val day = 1_700_000_000_000L

    @Test
    fun everyDisplayShowsItsStoredValue() {
        // The expected text is formatted with the same helper and pattern at run time, so the
        // check follows the test JVM's default time zone instead of a hard-coded date.
        val date = TimeUtils.millis2String(day, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        ItemShowTextView(context, ItemTextEntity("t", "i", "see https://example.org")).binding().run {
            assertEquals("see https://example.org", itemShowTextTv.text.toString())
        }
        // The unit comes from the box item settings row and not from the number entity, so the
        // view needs both.
        ItemShowNumberView(context, ItemNumberEntity("n", "i", 412.0),
            BoxItemSettingsEntity("s", "b", 0, BoxItemType.NUMBER.value, unit = "p")).binding().run {
            // The stored Double 412.0 is expected as its Kotlin string form "412.0", with no
            // rounding to an integer.
            assertEquals("412.0", viewItemShowNumberNumberTv.text.toString())
            assertEquals("p", viewItemShowNumberUnitTv.text.toString())
        }
        ItemShowDateView(context, ItemDateEntity("d", "i", day)).binding().run {
            assertEquals(date, viewItemShowDateTv.text.toString())
        }
        ItemShowUrlView(context, ItemUrlEntity("u", "i", "https://example.org", "Example")).binding().run {
            assertEquals("Example", itemShowUrlTitleTv.text.toString())
        }
        ItemShowGoodsView(context, ItemGoodsEntity("g", "i", "Tea", price = 12.5)).binding().run {
            assertEquals("Tea", viewItemShowGoodsNameTv.text.toString())
            // The price 12.5 is expected with a leading currency sign and a trailing unit
            // character, and the number is kept as written.
            assertEquals("¥12.5元", viewItemShowGoodsPriceTv.text.toString())
        }
        ItemShowImageView(context, mutableListOf(ItemImageEntity("p", "i", "/sdcard/a.png", 0))).binding().run {
            // With one picture, only visibility is checked: the list is shown rather than hidden.
            assertEquals(View.VISIBLE, viewItemShowImageListRv.visibility)
        }
        ItemShowColorView(context, ItemColorEntity("c", "i", "sea", "#336699")).binding().run {
            assertEquals("sea", viewItemShowColorNameTv.text.toString())
            assertEquals("#336699", viewItemShowColorValueTv.text.toString())
        }
        ItemShowDayView(context, ItemDayEntity("y", "i", "wedding", day)).binding().run {
            assertEquals("wedding", viewItemShowDayEventTv.text.toString())
            assertEquals(date, viewItemShowDayDateTv.text.toString())
        }
        ItemShowToDoView(context, listOf(ItemTodoEntity("o", "i", "buy"), ItemTodoEntity("o2", "i", "read"))).binding().run {
            assertEquals(2, viewItemTodoShowRv.adapter!!.itemCount)
        }
        ItemShowAudioView(context, ItemAudioEntity("a", "i", "memo", "/sdcard/a.wav", "00:01:05")).binding().run {
            assertEquals("memo", itemAudioShowNameTv.text.toString())
            assertEquals("00:01:05", itemAudioShowTimeTv.text.toString())
        }
        val rating = ItemShowRatingView(context, ItemScoreEntity("r", "i", 3.5))
        // The rating view is attached to the activity and is only checked at the end, after idle()
        // has run the work queued on the main looper.
        context.setContentView(rating)
        ItemShowProgressView(context, ItemProgressEntity("g", "i", 3.0, 10.0)).binding().run {
            // The stored 3.0 of 10.0 reaches the slider as the ints 10 and 3, so the fractional
            // part is dropped.
            assertEquals(10, viewItemProgressShowSlider.max)
            assertEquals(3, viewItemProgressShowSlider.progress)
        }
        ItemShowSwitchView(context, ItemBooleanEntity("b", "i", 1)).binding().run {
            // A stored flag of 1 must leave the switch checked.
            assertTrue(itemShowSwitchSwitch.isChecked)
        }
        // The third entry of the mood table is used, and the test compares the drawable's source
        // resource with that entry's resId.
        val mood = BoxConstants.moods[2]
        ItemShowMoodView(context, ItemMoodEntity("m", "i", mood.moodId)).binding().run {
            assertEquals(mood.resId, shadowOf(viewItemShowMoodNameIv.drawable).createdFromResId)
        }
        // Runs the pending main-looper work before the rating assertion.
        idle()
        // The rating bar is read as the first child of the rating view's root layout and must hold
        // 3.5 as a Float.
        assertEquals(3.5f, (rating.binding().itemRatingRootFl.getChildAt(0) as RatingBar).rating)
    }

    @Test
    fun tappingAPictureOfFourOpensThatPictureInThePreview() {
        // Four pictures with ids p0 to p3 and sort values 0 to 3, in that list order.
        val images = ItemShowImageView(context, MutableList(4) { ItemImageEntity("p$it", "i", "/sdcard/$it.png", it) })
        context.setContentView(images)
        // Idling lets the attached grid bind the four pictures before any click.
        idle()
        // four pictures fill the 2x2 views iv_01, iv_02, iv_04 and iv_05 (iv_03 stays hidden)
        fun openedIndex(view: Int): Int {
            // Clicking a cell starts an activity. The test doesn't launch it, and only records the
            // Intent.
            images.findViewById<View>(view)!!.performClick()
            // nextStartedActivity removes the recorded Intent from the queue, so each call reads
            // the Intent from its own click. The preview is then built from that Intent.
            val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java,
                shadowOf(context).nextStartedActivity).setup().get()
            // The ViewPager2 is found as the first child of the preview's content root, and its
            // current item is the picture index the Intent asked for.
            val root = preview.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
            return (root.getChildAt(0) as ViewPager2).currentItem
        }
        // iv_04 holds the third picture, so index 2 is expected, and iv_05 holds the fourth, so
        // index 3 is expected.
        assertEquals(2, openedIndex(R.id.iv_04))
        assertEquals(3, openedIndex(R.id.iv_05))
    }
}
