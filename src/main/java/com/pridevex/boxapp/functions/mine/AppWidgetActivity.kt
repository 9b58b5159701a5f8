/*
 * Shows a static screen from the activity_app_widget layout with no data to load; actionStart
 * opens it from any Context.
 */
package com.pridevex.boxapp.functions.mine

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import dorvalix.util.ktx.base.BaseActivity
import com.pridevex.boxapp.R

class AppWidgetActivity:BaseActivity() {
    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, AppWidgetActivity::class.java))
        }
    }

    override fun initView() {
        // The !! throws if the layout lacks this toolbar id; tapping the navigation icon finishes
        // the activity.
        findViewById<Toolbar>(R.id.app_widget_toolbar)!!.setNavigationOnClickListener { finish() }
    }

    override fun getLayoutId() = R.layout.activity_app_widget

    override fun initData() = Unit
}
