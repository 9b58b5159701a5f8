/*
 * Checks the App that the manifest starts under Robolectric. It covers the two preference stores
 * and the VIP flag taken from a stored end time. It also covers id generation in both call forms
 * and the night mode applied in onCreate. Each test first writes a preference and then calls the
 * App method that reads it.
 */
package com.pridevex.boxapp

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.image.DefaultPrefs
import app.image.IdGenerator
import app.image.MultiProcessPrefs
import app.image.NIGHT_MODE_KEY
import com.pridevex.boxapp.utils.NightMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun manifestApplicationStartsAndStoresPrefs() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The Application that Robolectric builds from the manifest must be the same object as
        // App.instance.
        assertSame(app, App.instance)
        DefaultPrefs.putString("user_id", "u1")
        DefaultPrefs.putDouble("rate", 2.5)
        assertEquals("u1", DefaultPrefs.getString("user_id"))
        assertEquals(2.5, DefaultPrefs.getDouble("rate"), 0.0)
        // the two stores keep their own values under the same key
        assertEquals("", MultiProcessPrefs.getString("user_id"))
    }

    @Test
    fun vipComesFromTheStoredEndTimeOnly() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // An end time one second in the past must leave VIP off after refreshVipState, and one a
        // minute ahead must turn it on. The flag is read both as a property and as a call.
        DefaultPrefs.putLong("vip_end_time", System.currentTimeMillis() - 1000)
        app.refreshVipState()
        assertFalse(App.isVip)
        DefaultPrefs.putLong("vip_end_time", System.currentTimeMillis() + 60_000)
        app.refreshVipState()
        assertTrue(App.isVip())
    }

    @Test
    fun idsAreDistinctInBothCallForms() {
        // Even indices use the static form and odd ones the instance form; 100 calls must give 100
        // distinct ids, also across the two forms.
        val ids = List(100) { if (it % 2 == 0) IdGenerator.generateId() else IdGenerator.instance.generateId() }
        assertEquals(100, ids.toSet().size)
    }

    @Test
    fun storedNightModeIsAppliedAtStart() {
        val app = ApplicationProvider.getApplicationContext<App>()
        MultiProcessPrefs.putInt(NIGHT_MODE_KEY, NightMode.NIGHT_MODE.value)
        // onCreate is called again by hand, so the stored NIGHT_MODE value is read and mapped to
        // MODE_NIGHT_YES.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
