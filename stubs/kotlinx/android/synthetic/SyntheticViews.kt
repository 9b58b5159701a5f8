// Stand-in for kotlinx.android.synthetic (the removed kotlin-android-extensions plugin): finds a view by its id name in the app's resources.
package kotlinx.android.synthetic

import android.app.Activity
import android.view.View

/** The view whose android:id is @+id/[name], looked up by name so this compiles before the layout exists. */
fun <T : View> Activity.syntheticView(name: String): T =
    findViewById(resources.getIdentifier(name, "id", packageName))
        ?: throw NullPointerException("no view with id $name in ${javaClass.simpleName}")

fun <T : View> View.syntheticView(name: String): T =
    findViewById(resources.getIdentifier(name, "id", context.packageName))
        ?: throw NullPointerException("no view with id $name under $this")
