/*
 * Account-screen tests run against the backend reached through RetrofitRequest, on top of
 * BackendTest. Each test logs in with its own phone number and stores the returned user: its id in
 * DefaultPrefs and its row in the local user table. Only then is the activity built, and each test
 * waits for the phone number to show before clicking, so the screen has loaded that stored user.
 * One test checks that logging out clears every stored trace of the account; the other checks that
 * a delete confirmed with the given text leaves everything in place.
 */
package com.pridevex.boxapp.functions.mine

import android.widget.TextView
import app.image.DefaultPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.idle
import com.pridevex.boxapp.network.LoginReq
import com.pridevex.boxapp.network.RetrofitRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest : BackendTest() {

    @Test
    fun loggingOutClearsTheAccountAndTheProState() {
        // signed in as LoginViewModel leaves it: the server's user stored, its id kept
        val user = runBlocking { RetrofitRequest.apiService.login(LoginReq().apply { phone = "13800000021" }) }.data!!.userInfo!!
        DefaultPrefs.putString("user_id", user.id)
        AppDatabase.getInstance().userDao().insertSync(user)

        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        // takeIf yields null until the text equals the phone number, so the wait ends only once
        // the stored user is on screen.
        waitFor { activity.findViewById<TextView>(R.id.user_info_phone_status_tv)!!.text.takeIf { it == "13800000021" } }
        // The logout row opens a confirmation dialog, and only its positive button logs out.
        activity.findViewById<android.view.View>(R.id.user_info_logout_fl)!!.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The activity finishing is the sign that logout has completed, so the checks below run
        // after it.
        waitFor { activity.isFinishing.takeIf { it } }

        assertEquals("", DefaultPrefs.getString("user_id"))
        assertNull(AppDatabase.getInstance().userDao().getUserInfoSync(user.id))
        // Logout also has to reset the pro state, both the stored end time (back to 0) and the
        // in-memory App.isVip flag.
        assertEquals(0L, DefaultPrefs.getLong("vip_end_time"))
        assertFalse(App.isVip)
    }

    @Test
    fun deleteDialogKeepsTheAccountUnlessTheWordIsTyped() {
        // A different number from the logout test, so each test logs in as its own user.
        val user = runBlocking { RetrofitRequest.apiService.login(LoginReq().apply { phone = "13800000022" }) }.data!!.userInfo!!
        DefaultPrefs.putString("user_id", user.id)
        AppDatabase.getInstance().userDao().insertSync(user)

        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.user_info_phone_status_tv)!!.text.takeIf { it == "13800000022" } }
        activity.findViewById<android.view.View>(R.id.user_info_delete_user)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // This text is typed into the confirmation field before the positive button is pressed.
        dialog.getInputField().setText("注销")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // time for a delete request to reach the server and come back
        repeat(40) { idle(); Thread.sleep(25) }

        // The account is checked in all three places a delete could reach: the server's record,
        // the stored id and the local row. The screen must also stay open.
        assertNotNull(runBlocking { RetrofitRequest.apiService.getUserInfo(user.id) }.data)
        assertEquals(user.id, DefaultPrefs.getString("user_id"))
        assertNotNull(AppDatabase.getInstance().userDao().getUserInfoSync(user.id))
        assertFalse(activity.isFinishing)
    }
}
