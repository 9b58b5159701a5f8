/*
 * Settings screen with two actions. The privacy row opens a dialog listing every stored box with
 * its password flag, but only on devices that support biometrics. The style row writes the chosen
 * list layout to preferences. initView wires the toolbar and both rows, and initData does nothing.
 * The box list is read synchronously from the database on each click, before the dialog is shown.
 */
package com.pridevex.boxapp.functions.mine

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import dorvalix.util.ktx.base.BaseActivity
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import app.image.BiometricHelper
import com.pridevex.libs.utils.Prefs

import dorvalix.util.ktx.ext.toast

class BoxSettingsActivity : BaseActivity() {
    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras.
         */
        fun actionStart(context: Context) {
            val intent = Intent(context, BoxSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_box_settings
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.box_settings_toolbar)!!.setNavigationOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.box_settings_private_tv)!!.setOnClickListener {
            // The biometric check gates the whole dialog; without support only a toast appears and
            // the database is never read.
            if (BiometricHelper.canUseBiometric(this)) {
                MaterialDialog(this).apply {
                    cornerRadius(res = R.dimen.dialog_corner_radius)
                    val view = layoutInflater.inflate(R.layout.dialog_box_private, null)

                    // If getListSync returns null, run is skipped and the dialog still shows the
                    // inflated layout with no adapter attached.
                    AppDatabase.getInstance().boxDao().getListSync()?.run {
                        val adapter = BoxPrivateAdapter(this.map {
                            // needPwd becomes a boolean: 1 gives true, and any other value, such
                            // as 0 or 2, gives false.
                            BoxPrivateBean(it.needPwd == 1, it)
                        })

                        view.findViewById<RecyclerView>(R.id.box_private_list_rv)!!.layoutManager =
                            LinearLayoutManager(view.context)
                        view.findViewById<RecyclerView>(R.id.box_private_list_rv)!!.adapter =
                            adapter
                    }
                    customView(view = view, noVerticalPadding = true)
                    show()
                }
            } else {
                toast(this, "设备不支持生物（指纹或面部等）识别")
            }
        }
        findViewById<TextView>(R.id.box_settings_style_tv)!!.setOnClickListener {
            MaterialDialog(this).apply {
                cornerRadius(res = R.dimen.dialog_corner_radius)
                title(text = "Box样式")
                // Selection is matched on the displayed text, so renaming an item without updating
                // the when branches leaves the preference unwritten while the toast still reports
                // success.
                listItems(items = ("立体" to "平面").toList()) { _, _, text ->
                    when (text) {
                        "立体" -> Prefs.putString(
                            "box_list_style",
                            "box_list_style_cube"
                        )
                        "平面" -> Prefs.putString(
                            "box_list_style",
                            "box_list_style_linear"
                        )
                    }
                    toast(context, "设置成功，重启App后生效")
                }
                show()
            }
        }
    }

    /**
     * Nothing is loaded here; all data is read in the click handlers.
     */
    override fun initData() {
    }
}
