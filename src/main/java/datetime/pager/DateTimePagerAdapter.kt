package datetime.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.afollestad.materialdialogs.datetime.R

/**
 * Pages between a date picker and a time picker that already exist inside the container.
 * instantiateItem looks up the view by id for position 0 or 1 instead of inflating it, and
 * destroyItem leaves that view in place. Any other position throws IllegalStateException.
 */
internal class DateTimePagerAdapter() : PagerAdapter() {

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        return container.findViewById<View>(
            when (position) {
                0 -> R.id.datetimeDatePicker
                1 -> R.id.datetimeTimePicker
                else -> throw IllegalStateException("Unexpected position: $position")
            }
        )!!
    }

    override fun isViewFromObject(view: View, obj: Any) = view === obj as View

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any
    ) {
    }

    override fun getCount() = 2
}
