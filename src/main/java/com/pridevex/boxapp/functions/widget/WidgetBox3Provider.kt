/*
 * Rebuilds each widget from its stored ids on every update. It reads the ids with boxIds, resolves
 * the boxes that still exist, writes the surviving ids back, then fills three fixed slots and
 * hides the empty ones. Slot views are looked up by index in covers, names and containers, with
 * two container ids per slot. The restore and delete hooks pass the same KEY prefix to helpers on
 * BaseWidgetProvider to move or clear stored entries.
 */
package com.pridevex.boxapp.functions.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import app.image.MultiProcessPrefs
import com.pridevex.boxapp.R
import com.pridevex.boxapp.functions.widget.WidgetBoxProvider.Companion.activityIntent
import com.pridevex.boxapp.functions.widget.WidgetBoxProvider.Companion.liveBox
import com.pridevex.boxapp.functions.widget.WidgetBoxProvider.Companion.loadCover
import com.pridevex.boxapp.functions.widget.WidgetBoxProvider.Companion.openBox
import com.pridevex.boxapp.functions.widget.helper.BaseWidgetProvider

/**
 * The 4x2 box list widget: up to three boxes, each with cover and name, opening that box; the
 * settings icon opens WidgetBox3ConfigureActivity. The box ids are kept comma-joined under
 * "app_widget_box3_ids_<widgetId>".
 */
class WidgetBox3Provider : BaseWidgetProvider() {

    companion object {
        /**
         * The widget id is appended to this prefix; for example, widget 42 stores under
         * "app_widget_box3_ids_42".
         */
        const val KEY = "app_widget_box3_ids_"
        /**
         * Matches the three entries in covers and names and the six entries in containers.
         */
        const val MAX_BOX_COUNT = 3

        private val covers = intArrayOf(R.id.widget_box_3_01_cover_iv, R.id.widget_box_3_02_cover_iv, R.id.widget_box_3_03_cover_iv)
        private val names = intArrayOf(R.id.widget_box_3_01_name_tv, R.id.widget_box_3_02_name_tv, R.id.widget_box_3_03_name_tv)
        /**
         * For slot i, index i*2 holds the cover container and i*2+1 holds the name container; for
         * example, slot 2 uses entries 4 and 5.
         */
        private val containers = intArrayOf(
            R.id.widget_box_3_01_cover_container_fl, R.id.widget_box_3_01_name_container_fl,
            R.id.widget_box_3_02_cover_container_fl, R.id.widget_box_3_02_name_container_fl,
            R.id.widget_box_3_03_cover_container_fl, R.id.widget_box_3_03_name_container_fl
        )

        fun boxIds(widgetId: Int): List<String> =
            MultiProcessPrefs.getString(KEY + widgetId).split(",").filter { it.isNotEmpty() }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each widget id in the batch is rebuilt on its own.
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        // The stored entries are handed to moveRestored with the old and new ids under the same
        // prefix.
        moveRestored(oldWidgetIds, newWidgetIds, KEY)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        clearDeleted(context, appWidgetIds, KEY)
    }

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Xiaomi devices get a separate layout with the app icon set on it; other devices use the
        // default layout.
        val xiaomi = Build.MANUFACTURER.lowercase() == "xiaomi"
        val remoteViews = RemoteViews(
            context.packageName, if (xiaomi) R.layout.widget_box_3_xiaomi else R.layout.widget_box_3
        )
        if (xiaomi) remoteViews.setImageViewResource(R.id.widget_box3_icon_iv, R.drawable.ic_app_icon)
        remoteViews.setTextViewText(R.id.widget_box3_title_tv, context.getString(R.string.app_name))
        remoteViews.setImageViewResource(R.id.widget_box3_setting_iv, R.drawable.ic_settings)
        // The request string includes the widget id, so each widget's settings intent uses its own
        // string.
        val configIntent = activityIntent(
            context, "box3$appWidgetId",
            Intent(context, WidgetBox3ConfigureActivity::class.java).putExtra("customExtras", appWidgetId)
        )
        remoteViews.setOnClickPendingIntent(R.id.widget_box3_setting_iv, configIntent)
        // A tap on the widget background opens the settings too.
        remoteViews.setOnClickPendingIntent(android.R.id.background, configIntent)

        // Deleted boxes drop out of the stored list.
        val boxes = boxIds(appWidgetId).mapNotNull { liveBox(it) }.take(MAX_BOX_COUNT)
        // Rewritten on every update. For example, stored "a,b,c,d" with b deleted becomes "a,c,d",
        // and with nothing deleted becomes "a,b,c".
        MultiProcessPrefs.putString(KEY + appWidgetId, boxes.joinToString(",") { it.id })
        for (index in 0 until MAX_BOX_COUNT) {
            val box = boxes.getOrNull(index)
            // Slots past the number of boxes are hidden; with one box, slot 0 shows and slots 1
            // and 2 are gone.
            val visibility = if (box == null) View.GONE else View.VISIBLE
            remoteViews.setViewVisibility(containers[index * 2], visibility)
            remoteViews.setViewVisibility(containers[index * 2 + 1], visibility)
            // Hidden slots keep whatever text, cover and click target the layout has; only
            // visibility is set for them.
            if (box == null) continue
            remoteViews.setTextViewText(names[index], box.name.ifEmpty { "无名盒子" })
            // The cover and name containers of a slot share one intent that opens that box.
            val open = openBox(context, appWidgetId, box.id)
            remoteViews.setOnClickPendingIntent(containers[index * 2], open)
            remoteViews.setOnClickPendingIntent(containers[index * 2 + 1], open)
            loadCover(context, remoteViews, covers[index], appWidgetId, box)
        }
        // Nothing reaches the home screen until this call pushes the built views.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}
