/*
 * Starts the backend replacement on the port of the app's base URL and launches the activity named
 * by the package's launcher intent. Once the activity has had time to settle, it writes the decor
 * view to a PNG and prints each visible, non-blank text, plus those of a dialog that is still
 * showing. The server is stopped in a finally block, so it is released even when the launch or the
 * drawing fails.
 */
package com.pridevex.boxapp.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.pridevex.backend.BackendServer
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.network.RetrofitRequest
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the backend replacement, then the app as the launcher starts it; the
 * screen is saved as target/screenshots/start.png and the texts shown are printed. Not part of the
 * test run (its name is no *Test); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        // The port comes from RetrofitRequest.BASE_URL, the address the app's own requests use.
        val server = BackendServer.start(RetrofitRequest.BASE_URL.toHttpUrl().port)
        try {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityScenario.launch<android.app.Activity>(launch).use { scenario ->
                repeat(20) { idle(); Thread.sleep(50) }
                scenario.onActivity { activity ->
                    val view = activity.window.decorView
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    // The -Dscreenshot.dir property moves the folder, and mkdirs below creates it
                    // when it is missing.
                    val out = File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png")
                    out.parentFile!!.mkdirs()
                    out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("started ${activity.javaClass.name}; screen saved to ${out.absolutePath}")
                    println("texts shown:")
                    printTexts(view)
                    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                        println("dialog on top:")
                        printTexts(it.window!!.decorView)
                    }
                }
            }
        } finally {
            server.stop()
        }
    }

    private fun printTexts(view: View) {
        // A hidden view ends the walk for its whole subtree, so texts inside gone or invisible
        // parents are not printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
