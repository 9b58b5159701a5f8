/*
 * Runs the app's WorkManager jobs against the backend replacement under Robolectric. Each test
 * writes rows into the app database, signs in through the real login call, enqueues a job by its
 * unique name and polls until the job is finished. Before each test, the active network is marked
 * as validated and as having internet, which a CONNECTED constraint needs before a job may run.
 */
package com.pridevex.boxapp.work

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import app.image.DefaultPrefs
import app.work.WorkScheduler
import com.pridevex.boxapp.common.BoxItemType
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.database.data.label.LabelItemConnectionEntity
import com.pridevex.boxapp.functions.mine.BackendTest
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.network.LoginReq
import com.pridevex.boxapp.network.RetrofitRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.URL

/** The workers against the backend replacement, which runs on the port of "boxapp.base_url". */
@RunWith(RobolectricTestRunner::class)
class SyncTest : BackendTest() {
    private val db get() = AppDatabase.getInstance()

    @Before
    fun connect() {
        // a validated network, as WorkManager's CONNECTED constraint asks
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Signs in as LoginViewModel does: the server's user id goes to "user_id". */
    private fun signIn(phone: String) {
        // A failed login, or a reply without data or user info, fails the test here through the
        // non-null assertions.
        val user = runBlocking { RetrofitRequest.apiService.login(LoginReq().apply { this.phone = phone }) }.data!!.userInfo!!
        DefaultPrefs.putString("user_id", user.id)
    }

    /**
     * Polls up to 400 times with 25 ms pauses, about ten seconds in all. Succeeded, failed and
     * cancelled all count as finished, while no work info, or more than one under the name, counts
     * as still running.
     */
    private fun finished(name: String): WorkInfo.State {
        repeat(400) {
            idle()
            val info = work.workManager.getWorkInfosForUniqueWork(name).get().singleOrNull()
            if (info != null && info.state.isFinished) return info.state
            Thread.sleep(25)
        }
        error("work $name did not finish")
    }

    private fun text(itemId: String) = runBlocking { db.boxItemDao().getItemAndTypesAsyn(itemId) }.textList!!.single()

    @Test
    fun itemsMadeOnOneInstallComeDownOnASecondAndAnEditGoesBack() {
        // install 1: a box with an item and a label, made before signing in
        runBlocking {
            db.boxDao().insertAsyn(BoxEntity("b1", "Books", "read", "", 0))
            db.boxItemSettingsDao().insertListAsync(listOf(BoxItemSettingsEntity("s1", "b1", 0, BoxItemType.TEXT.value, "title")))
            db.boxItemDao().insertAsyn(BoxItemEntity("i1", "b1"))
            db.itemTextDao().insertAsyn(ItemTextEntity("t1", "i1", "Dune").apply { boxItemSettingId = "s1" })
            db.labelDao().insertAsyn(LabelEntity("l1", "sci-fi"))
            db.labelItemConnectionDao().insertAsyn(LabelItemConnectionEntity("c1", "l1", "i1"))
        }
        // The sign-in comes only after the rows exist, so the assertions below check that rows
        // made while signed out come back stamped with the user id and marked synced.
        signIn("13800000001")
        WorkScheduler.getInstance().enqueueUploadAll()
        assertEquals(WorkInfo.State.SUCCEEDED, finished(WorkScheduler.uploadAllWorkName))
        val userId = DefaultPrefs.getString("user_id")
        assertEquals(userId, text("i1").userId)
        assertTrue(text("i1").sync)
        // Snapshot of install 1's item and text rows while they still hold "Dune", restored later
        // to stand for that install.
        val install1 = runBlocking { db.boxItemDao().getAll() to db.itemTextDao().getAll() }

        // install 2: fresh, signed in as the same user
        db.clearAllTables()
        // The same phone must give the same user id, which the next line checks, so the download
        // can find the first install's rows.
        signIn("13800000001")
        assertEquals(userId, DefaultPrefs.getString("user_id"))
        // This download is enqueued with true on an emptied database, unlike the ordinary refresh
        // further down.
        WorkScheduler.getInstance().enqueueDownload(true)
        assertEquals(WorkInfo.State.SUCCEEDED, finished(WorkScheduler.downloadWorkName))
        assertEquals("Books", runBlocking { db.boxDao().queryAsyn("b1") }!!.name)
        val item = runBlocking { db.boxItemDao().getItemAndTypesAsyn("i1") }
        assertEquals("Dune", item.textList!!.single().text)
        assertEquals(listOf("sci-fi"), item.defaultItemLabelList!!.map { it.name })
        assertEquals(listOf("s1"), item.defaultSettingList!!.map { it.id })
        // an edit, saved as ItemEditViewModel saves it
        item.textList!!.single().text = "Dune Messiah"
        runBlocking { item.updateItem() }
        WorkScheduler.getInstance().enqueueUploadItem()
        assertEquals(WorkInfo.State.SUCCEEDED, finished(WorkScheduler.uploadItemWorkName))

        // install 1 again, as it was: the edit comes down with an ordinary refresh
        db.clearAllTables()
        // Only item and text rows are restored, so the ordinary refresh has to replace the stale
        // "Dune" with the edited text from the server.
        runBlocking {
            db.boxItemDao().insertListAsync(install1.first)
            db.itemTextDao().insertListAsync(install1.second)
        }
        WorkScheduler.getInstance().enqueueDownload()
        assertEquals(WorkInfo.State.SUCCEEDED, finished(WorkScheduler.downloadWorkName))
        assertEquals("Dune Messiah", text("i1").text)
    }

    @Test
    fun aCoverIsUploadedAndTheBoxKeepsItsAddressOnTheServer() {
        signIn("13800000002")
        // 2048 bytes that count up and wrap every 256, so the byte comparison below catches a
        // changed or cut file.
        val picture = File(app.cacheDir, "cover.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        runBlocking { db.boxDao().insertAsyn(BoxEntity("b2", "Trips", cover = picture.absolutePath)) }
        WorkScheduler.getInstance().enqueueUploadBox()
        assertEquals(WorkInfo.State.SUCCEEDED, finished(WorkScheduler.uploadBoxWorkName))
        val box = runBlocking { db.boxDao().queryAsyn("b2") }!!
        // After the upload, the local path is replaced by an address under the server's file/
        // path; the assertion message shows the actual value on failure.
        assertTrue(box.cover, box.cover.startsWith(backend.url() + "file/"))
        assertTrue(box.sync)
        assertArrayEquals(picture.readBytes(), URL(box.cover).readBytes())
    }

    @Test
    fun thePeriodicBackupSendsTheUnsyncedRows() {
        signIn("13800000004")
        runBlocking { db.labelDao().insertAsyn(LabelEntity("l4", "home")) }
        WorkHelper.INSTANCE.backup()
        repeat(400) {
            // The backup counts as done once no label row waits for backup; the first check runs
            // before any idling.
            if (runBlocking { db.labelDao().getWaitBackupDataAsync() }.isEmpty()) return
            idle()
            Thread.sleep(25)
        }
        error("the label was not backed up")
    }

    @Test
    fun withTheServerStoppedTheWorkersFailAndTheRowsStayUnsynced() {
        signIn("13800000003")
        runBlocking {
            db.boxDao().insertAsyn(BoxEntity("b3", "Tools", "", "", 0))
            db.boxItemDao().insertAsyn(BoxItemEntity("i3", "b3"))
        }
        // The backend is stopped before either job is enqueued, so both jobs' requests fail and
        // each must end FAILED.
        backend.stop()
        WorkScheduler.getInstance().enqueueUpload()
        assertEquals(WorkInfo.State.FAILED, finished(WorkScheduler.uploadWorkName))
        WorkScheduler.getInstance().enqueueDownload()
        assertEquals(WorkInfo.State.FAILED, finished(WorkScheduler.downloadWorkName))
        // A failed upload must leave the box unsynced and the item still waiting for backup.
        assertFalse(runBlocking { db.boxDao().queryAsyn("b3") }!!.sync)
        assertFalse(runBlocking { db.boxItemDao().getWaitBackupDataAsync() }.isEmpty())
    }
}
