/*
 * Asks both home-screen widget providers to redraw by sending each of them the standard widget
 * update broadcast. For each provider it collects the ids of every placed instance and attaches
 * them, so that provider's update handler receives exactly those ids.
 */
package widget.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import com.pridevex.boxapp.App
import com.pridevex.boxapp.functions.widget.WidgetBox3Provider
import com.pridevex.boxapp.functions.widget.WidgetBoxProvider

object WidgetUpdater {

    // 刷新所有（两个）桌面Widget
    fun updateWidgets() {
        // Needs App.onCreate to have run first, because instance is lateinit.
        val context = App.instance
        // Widget 1
        val intent = Intent(context, WidgetBoxProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        // The array is empty when no instance of this widget is placed, and the broadcast is still
        // sent.
        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, WidgetBoxProvider::class.java))
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)

        // Widget 3
        val box3Intent = Intent(context, WidgetBox3Provider::class.java)
        box3Intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val box3Ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, WidgetBox3Provider::class.java))
        box3Intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, box3Ids)
        context.sendBroadcast(box3Intent)
    }
}
