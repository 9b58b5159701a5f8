package com.pridevex.boxapp.functions.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.MultiProcessPrefs
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.databinding.ActivityWidgetBoxConfigureBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.view.showToast

/**
 * Picks the box that a 2x2 box widget shows: a tap on a box stores it for the widget, refreshes
 * the widget and tells the host the widget is configured.
 */
class WidgetBoxConfigureActivity : BaseActivity<ActivityWidgetBoxConfigureBinding>() {

    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun initViews() {
        setResult(Activity.RESULT_CANCELED)
        appWidgetId = widgetIdOf(intent)
        requireBinding().widgetBoxToolbar.setNavigationOnClickListener { finish() }
        val adapter = WidgetBoxAdapter { saveWidget(it) }
        requireBinding().widgetBoxListRv.layoutManager = LinearLayoutManager(this)
        requireBinding().widgetBoxListRv.adapter = adapter
        ViewModelProvider(this)[BoxPagingViewModel::class.java].boxes.observe(this) {
            adapter.submitData(lifecycle, it)
        }
    }

    private fun saveWidget(box: BoxEntity) = saveWidget(appWidgetId, WidgetBoxProvider.KEY, box.id, WidgetBoxProvider::class.java)

    companion object {
        /** The id the host passes when adding the widget, else the one a widget tap passes as "customExtras". */
        fun widgetIdOf(intent: Intent?): Int {
            val id = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                ?: AppWidgetManager.INVALID_APPWIDGET_ID
            if (id != AppWidgetManager.INVALID_APPWIDGET_ID) return id
            return intent?.getIntExtra("customExtras", AppWidgetManager.INVALID_APPWIDGET_ID)
                ?: AppWidgetManager.INVALID_APPWIDGET_ID
        }
    }
}

/**
 * Keeps [value] under [key] + the widget id, has [provider] redraw that widget, and ends the
 * configuration with RESULT_OK; without a widget id nothing is saved.
 */
fun Activity.saveWidget(appWidgetId: Int, key: String, value: String, provider: Class<*>) {
    if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
    MultiProcessPrefs.putString(key + appWidgetId, value)
    sendBroadcast(Intent(this, provider).apply {
        action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
    })
    setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
    showToast("更新中")
    finish()
}
