/*
 * Shows the app's about screen. The toolbar arrow closes it, and two text rows open the bundled
 * privacy page through WebActivity and the website through openUrl. A button opens the update log
 * with openBrowser, and the version label is filled from the build's version name.
 */
package com.pridevex.boxapp.functions.mine

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import dorvalix.util.ktx.base.BaseActivity
import com.pridevex.boxapp.BuildConfig
import com.pridevex.boxapp.R
import com.pridevex.boxapp.view.openUrl
import com.pridevex.boxapp.view.WebActivity
import com.google.android.material.button.MaterialButton

import dorvalix.util.ktx.ext.openBrowser
import dorvalix.util.ktx.ext.toast

class AboutActivity : BaseActivity() {
    companion object {
        /**
         * Starts the screen from any Context, with no extras passed.
         */
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.about_toolbar)!!.setNavigationOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.about_privacy_tv)!!.setOnClickListener {
            // Loads the privacy page from the app's packaged assets rather than the network, with
            // the given title.
            WebActivity.actionStart(this, "file:///android_asset/privacy_agreement.html", "Box隐私协议")
        }
        findViewById<TextView>(R.id.about_website_tv)!!.setOnClickListener {
            openUrl("https://app-site.example/", "官方网站")
        }
        findViewById<MaterialButton>(R.id.about_update_info_bt)!!.setOnClickListener {
            // Any exception from openBrowser, such as no app being able to open the link, is
            // caught and shown as a toast instead of ending the activity.
            try {
                openBrowser("https://help.app-site.example/geng-xin-ri-zhi/geng-xin-ri-zhi")
            }catch (e: Exception){
                toast(this, "没有找到浏览器，无法打开链接")
            }
        }
    }

    override fun initData() {
        // Prefixes BuildConfig.VERSION_NAME with "v " for display.
        findViewById<TextView>(R.id.about_version_tv)!!.text = "v ${BuildConfig.VERSION_NAME}"
    }
}
