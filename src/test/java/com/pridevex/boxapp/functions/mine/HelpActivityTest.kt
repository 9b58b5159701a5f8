package com.pridevex.boxapp.functions.mine

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.R
import com.pridevex.boxapp.rows
import com.pridevex.boxapp.view.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help and privacy pages: each opens in the in-app browser from the app's own assets. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    /** The page that tapping [view] of [screen] opens: its title and the text of the asset it loads. */
    private fun page(screen: Activity, view: View): Pair<String?, String> {
        view.performClick()
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val url = shadowOf(web.binding.webContainerFl.getChildAt(0) as WebView).lastLoadedUrl
        return web.binding.webToolbar.title?.toString() to web.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()
    }

    @Test
    fun eachHelpPageAndThePrivacyPageLoadTheirAsset() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val rows = help.findViewById<RecyclerView>(R.id.help_list_rv)!!.rows()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        (rows.map { page(help, it) } + page(about, about.findViewById<View>(R.id.about_privacy_tv)!!)).forEach { (title, text) ->
            assertTrue(text, text.contains("<h1>$title</h1>"))
        }
        assertEquals(5, rows.size)
    }
}
