/*
 * Tests how shared content and the quick-settings tile reach ShareActivity. Shared text and shared
 * images are fed in as ACTION_SEND intents, saved with the save button, and the stored rows are
 * checked once the activity finishes. The tile test puts a proxy in place of the system-side tile
 * interface, clicks the tile, and checks the intent it tried to start.
 */
package com.pridevex.boxapp.functions.shortcut

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.image.DefaultPrefs
import com.pridevex.boxapp.App
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.lang.reflect.Proxy

/** Sharing to the app and the quick-settings tile. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val db get() = AppDatabase.getInstance()

    @After
    fun stop() = db.close()

    @Test
    fun sharedTextIsSavedAsANewItem() {
        // The text ends in a URL, which the save is expected to store as a separate URL item,
        // leaving "Buy milk" as the text.
        val intent = Intent(Intent.ACTION_SEND).setClass(app, ShareActivity::class.java)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Buy milk https://example.com/list")
        val activity = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        activity.binding.textMenuSaveBt.performClick()
        // return@repeat only skips the rest of one pass, so the loop always runs all 200 idle
        // passes; it just stops sleeping once the activity is finishing.
        repeat(200) {
            idle()
            if (activity.isFinishing) return@repeat
            Thread.sleep(10)
        }
        assertTrue(activity.isFinishing)

        runBlocking {
            // single() relies on the database holding nothing but what this share saved.
            val text = db.itemTextDao().getAll().single()
            val url = db.itemUrlDao().getAll().single()
            assertEquals("Buy milk", text.text)
            assertEquals("https://example.com/list", url.url)
            // the items wait, unsorted, in the notes list (no box yet)
            assertEquals(setOf(text.itemId, url.itemId), db.boxItemDao().getAll().filter { it.boxId == "" }.map { it.id }.toSet())
        }
    }

    @Test
    fun tileClickOpensTheNewItemScreen() {
        // The service is only created, never bound by a system, so its link to the system side has
        // to be set by hand.
        val service = Robolectric.buildService(AddTileService::class.java).create().get()
        // the system side of the tile, which receives the activity to start
        var started: PendingIntent? = null
        // The hidden IQSService interface is loaded by name and implemented with a dynamic proxy
        // put into the service's mService field. The proxy records the PendingIntent given as the
        // second argument of startActivity and returns null for every call.
        val qsService = Class.forName("android.service.quicksettings.IQSService")
        ReflectionHelpers.setField(service, "mService", Proxy.newProxyInstance(qsService.classLoader, arrayOf(qsService)) { _, method, args ->
            if (method.name == "startActivity") started = args[1] as PendingIntent
            null
        })
        // If the click does not reach startActivity on that interface, started stays null and the
        // !! below fails the test.
        service.onClick()

        val intent = shadowOf(started!!).savedIntent
        assertEquals(ShareActivity::class.java.name, intent.component!!.className)
        // The default of 0 makes a missing from_way extra fail the check.
        assertEquals(1, intent.getIntExtra("from_way", 0))
    }

    @Test
    fun sharedPictureWhoseUploadFailsIsKeptForALaterUpload() {
        // a cached upload token, which the upload refuses
        DefaultPrefs.putString("qiniu_token", "token")
        // An expiry ten minutes ahead, so the cached token is not treated as expired.
        DefaultPrefs.putLong("qiniu_token_expiration_time", System.currentTimeMillis() + 600_000L)
        // A small local file whose file URI is shared as the image stream.
        val photo = File(app.cacheDir, "shot.jpg").apply { writeBytes(ByteArray(64)) }
        val intent = Intent(Intent.ACTION_SEND).setClass(app, ShareActivity::class.java)
            .setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))
        val activity = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        activity.binding.textMenuSaveBt.performClick()
        waitFor("the share saved") { activity.isFinishing }

        val image = runBlocking { db.itemImageDao().getAll() }.single()
        // The failed upload leaves the image row pointing at the local file's path.
        assertEquals(photo.path, image.url)
    }
}
