// Stand-in for kotlinx.android.synthetic.main.activity_space (kotlin-android-extensions, removed): the views SpaceActivity uses.
package kotlinx.android.synthetic.main.activity_space

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

/**
 * Each read repeats the name lookup; the plugin caches views.
 */
val Activity.space_toolbar: Toolbar get() = syntheticView("space_toolbar")
val Activity.space_list_rv: RecyclerView get() = syntheticView("space_list_rv")
val Activity.space_empty_view: View get() = syntheticView("space_empty_view")
