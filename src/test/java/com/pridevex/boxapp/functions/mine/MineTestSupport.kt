package com.pridevex.boxapp.functions.mine

import androidx.test.core.app.ApplicationProvider
import com.pridevex.backend.BackendServer
import com.pridevex.boxapp.App
import com.pridevex.boxapp.WorkManagerRule
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.network.RetrofitRequest
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Before
import org.junit.Rule

/** Polls the main looper until what() gives a value (the server answers on okhttp's threads). */
fun <T> waitFor(what: () -> T?): T {
    repeat(200) {
        idle()
        what()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

/** The backend replacement on the app's port, and this Application's WorkManager (no network: jobs wait). */
open class BackendTest {
    val app get() = ApplicationProvider.getApplicationContext<App>()
    protected lateinit var backend: BackendServer
    @get:Rule
    val work = WorkManagerRule()

    @Before
    fun startBackend() {
        backend = BackendServer.start(RetrofitRequest.BASE_URL.toHttpUrl().port)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }
}
