package widget.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import com.pridevex.boxapp.App

object WidgetUpdater {

    // The two providers are not in the build yet, so they are named by class.
    private const val BOX_PROVIDER = "com.pridevex.boxapp.functions.widget.WidgetBoxProvider"
    private const val BOX3_PROVIDER = "com.pridevex.boxapp.functions.widget.WidgetBox3Provider"

    // 刷新所有（两个）桌面Widget
    fun updateWidgets() {
        val context = App.instance
        // Widget 1
        val intent = Intent().setClassName(context, BOX_PROVIDER)
        // The explicit intent reaches only this provider, so other widgets receive no update
        // broadcast.
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        // Gets the id of every placed instance of this provider. The array is empty when none are
        // placed.
        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, BOX_PROVIDER))
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)

        // Widget 3
        val intent2 = Intent().setClassName(context, BOX3_PROVIDER)
        intent2.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val ids2 = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, BOX3_PROVIDER))
        intent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids2)
        context.sendBroadcast(intent2)
    }
}
