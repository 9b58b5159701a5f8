package com.pridevex.boxapp.functions.mine

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import com.pridevex.backend.BackendServer
import com.pridevex.boxapp.App
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.network.RetrofitRequest
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** Polls the main looper until what() gives a value (the server answers on okhttp's threads). */
fun <T> waitFor(what: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

/** The backend replacement on the app's port, and this Application's WorkManager (no network: jobs wait). */
open class BackendTest {
    val app get() = ApplicationProvider.getApplicationContext<App>()
    private lateinit var backend: BackendServer
    private lateinit var workManager: WorkManagerImpl

    @Before
    fun startBackend() {
        backend = BackendServer.start(RetrofitRequest.BASE_URL.toHttpUrl().port)
        workManager = WorkManagerImpl(app, app.workManagerConfiguration)
        WorkManagerImpl.setDelegate(workManager)
    }

    @After
    fun stopBackend() {
        backend.stop()
        workManager.close()
        WorkManagerImpl.setDelegate(null)
        AppDatabase.getInstance().close()
    }
}
