/*
 * Inflates every generated view binding with the app theme, and applies each home-screen widget
 * layout as RemoteViews, so any layout that fails to build fails the test. Binding classes are
 * found by reflection from the R.layout field names. Failures are collected into one message
 * instead of stopping at the first.
 */
package com.pridevex.boxapp.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.pridevex.boxapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /**
     * Layouts inflate with the attributes of Theme_BoxApp.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_BoxApp)

    /** Binding class of each app layout that has one (activity_box_item -> ActivityBoxItemBinding). */
    private fun bindings(): List<Class<*>> = R.layout::class.java.fields.mapNotNull { field ->
        val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        // Layouts with no matching binding class make Class.forName throw; runCatching turns that
        // into null, and mapNotNull drops it.
        runCatching { Class.forName("com.pridevex.boxapp.databinding.${name}Binding") }.getOrNull()
    }

    @Test
    fun everyBindingInflatesWithTheAppTheme() {
        val inflater = LayoutInflater.from(context)
        val classes = bindings()
        val failures = classes.mapNotNull { cls ->
            runCatching {
                // The one-argument inflate is tried first; if the class lacks it, the lookup
                // throws and the two-argument form is used.
                val binding = runCatching { cls.getMethod("inflate", LayoutInflater::class.java) }
                    .map { it.invoke(null, inflater) }
                    // a <merge> layout inflates into a parent
                    .getOrElse {
                        cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                            .invoke(null, inflater, FrameLayout(context))
                    } as ViewBinding
                // Method.invoke wraps an inflate error in InvocationTargetException, so the
                // message shows its cause when there is one.
                binding.root
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${it.cause ?: it}" }
        }
        // Comparing with the empty string puts every failing class and its error into the
        // assertion message.
        assertEquals("", failures.joinToString("\n"))
        // The lower bound catches a name mapping that finds no classes, which would let the check
        // above pass with nothing inflated.
        assertTrue("binding classes found: ${classes.size}", classes.size >= 154)
    }

    @Test
    fun appWidgetLayoutsApplyAsRemoteViews() {
        val parent = FrameLayout(context)
        for (layout in listOf(R.layout.widget_box, R.layout.widget_box_3, R.layout.widget_box_3_xiaomi,
                R.layout.widget_label, R.layout.widget_pin_picture, R.layout.widget_pin_text)) {
            val views = RemoteViews(context.packageName, layout)
            val root = views.apply(ApplicationProvider.getApplicationContext(), parent)
            // Each widget layout's root view must carry the id android.R.id.background.
            assertEquals(android.R.id.background, root.id)
        }
    }
}
