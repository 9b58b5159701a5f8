/*
 * Signs in by phone against the local backend that BackendTest starts on the app's port before
 * each test. askForCode types a number, asks for a code and reads the code back from the view
 * model's LiveData. signIn then types it and submits. Polls with waitFor because the server
 * answers on other threads.
 */
package com.pridevex.boxapp.functions.mine

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.image.DefaultPrefs
import com.google.android.material.textfield.TextInputLayout
import com.pridevex.boxapp.R
import com.pridevex.boxapp.functions.user.LoginByPhoneActivity
import com.pridevex.boxapp.functions.user.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : BackendTest() {

    /** Opens the phone sign-in, asks for a code and hands back the screen and the code the "SMS" brought. */
    private fun askForCode(phone: String): Pair<LoginByPhoneActivity, String> {
        // Each call builds a new sign-in screen.
        val activity = Robolectric.buildActivity(LoginByPhoneActivity::class.java).setup().get()
        activity.findViewById<TextInputLayout>(R.id.login_by_phone_input_phone_til)!!.editText!!.setText(phone)
        activity.findViewById<TextView>(R.id.login_by_phone_action_bt)!!.performClick()
        // ViewModelProvider scoped to the activity returns the same LoginViewModel the screen
        // uses, so its LiveData carries the code the server sent.
        val sms = ViewModelProvider(activity)[LoginViewModel::class.java].smsCodeData
        // waitFor polls until the LiveData holds a value, for up to 200 rounds of 25 ms.
        return activity to waitFor { sms.value }.code
    }

    private fun LoginByPhoneActivity.signIn(code: String) {
        findViewById<TextInputLayout>(R.id.login_by_phone_input_code_til)!!.editText!!.setText(code)
        findViewById<TextView>(R.id.login_by_phone_login_bt)!!.performClick()
    }

    @Test
    fun signingInByPhoneAndCodeShowsTheUserOnTheMinePage() {
        val (activity, code) = askForCode("13800000011")
        activity.signIn(code)
        // takeIf turns false into null so waitFor keeps polling until the activity is finishing.
        waitFor { activity.isFinishing.takeIf { it } }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A new MineFragment in a separate host must show the signed-in phone number, so sign-in
        // has stored the user and not just closed the screen.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow()
        assertEquals("13800000011", host.findViewById<TextView>(R.id.settings_login_tv)!!.text.toString())
    }

    @Test
    fun aWrongOrEmptyCodeIsRefused() {
        val (activity, code) = askForCode("13800000012")
        // The reversed code with a "9" added is one character longer than the real code, so it
        // never matches it. The empty string covers a missing code.
        for (wrong in listOf(code.reversed() + "9", "")) {
            // Clearing the toasts stops the previous round's toast from satisfying this round's
            // wait.
            ShadowToast.reset()
            activity.signIn(wrong)
            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "验证码错误" } }
            assertFalse(activity.isFinishing)
            // The stored user_id stays an empty string after each refused attempt.
            assertEquals("", DefaultPrefs.getString("user_id"))
        }
    }
}
