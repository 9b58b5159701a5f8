package com.pridevex.boxapp

import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import com.pridevex.boxapp.database.AppDatabase
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs what the main looper has queued. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds; fails after [polls] rounds of 10 ms. */
fun waitFor(what: String = "the condition", polls: Int = 300, done: () -> Boolean) {
    repeat(polls) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("waited for $what")
}

/** The list's rows in adapter order, laid out in a tall window. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 5000)
    return children.sortedBy { getChildAdapterPosition(it) }.toList()
}

/** This test's Application gets its own WorkManager (the last test's is bound to its Application); the database closes after. */
class WorkManagerRule : ExternalResource() {
    lateinit var workManager: WorkManagerImpl

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<App>()
        workManager = WorkManagerImpl(app, app.workManagerConfiguration)
        WorkManagerImpl.setDelegate(workManager)
    }

    override fun after() {
        workManager.close()
        WorkManagerImpl.setDelegate(null)
        AppDatabase.getInstance().close()
    }
}
