/*
 * Opens the Pro screen against the local backend and follows the unlock dialog. It waits for the
 * dialog fragment by its tag, then for its price list from the server, and then tries to pay. An
 * unpaid order must leave the app non-Pro and the title unchanged.
 */
package com.pridevex.boxapp.functions.mine

import android.widget.TextView
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.functions.pro.ProActivity
import com.pridevex.boxapp.functions.pro.ProUnlockDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProActivityTest : BackendTest() {

    @Test
    fun pricesComeFromTheServerAndAnUnpaidOrderUnlocksNothing() {
        val activity = Robolectric.buildActivity(ProActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.pro_unlock_bt)!!.performClick()
        // The dialog is a fragment added after the click, so the test polls by its tag until it
        // exists.
        val dialog = waitFor {
            activity.supportFragmentManager.findFragmentByTag("ProUnlockDialog") as ProUnlockDialog?
        }
        val prices = dialog.requireBinding().proUnlockPriceRv
        // The prices arrive from the server asynchronously, so the test waits for the first row.
        waitFor { prices.getChildAt(0) }
        // the server lists a one-year and a forever price; the dialog leaves out id 2
        assertEquals(1, prices.childCount)
        assertEquals("一年", prices.getChildAt(0).findViewById<TextView>(R.id.pro_price_type_tv)!!.text)

        // The payment is not completed, so the test waits for the toast with the exact refusal
        // text.
        dialog.requireBinding().proUnlockAlipayBt.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "未完成支付" } }
        // App.isVip stays false, and the page keeps its locked title.
        assertFalse(App.isVip)
        assertEquals("解锁Pro", activity.findViewById<TextView>(R.id.pro_title_tv)!!.text)
    }
}
