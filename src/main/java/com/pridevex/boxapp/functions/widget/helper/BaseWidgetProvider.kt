package com.pridevex.boxapp.functions.widget.helper

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import app.image.MultiProcessPrefs

/**
 * Common base of the app's widget providers. When the widget ids change (a backup restore, or a
 * launcher that hands out new ids) the providers move each widget's stored settings from the old
 * id to the new one in [onRestored], and mark the options with "miuiIdChangedComplete".
 */
open class BaseWidgetProvider : AppWidgetProvider() {

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        // The options are merged into each widget's own, so a fresh bundle adds only the flag.
        onRestored(context, AppWidgetManager.getInstance(context), oldWidgetIds, newWidgetIds, Bundle())
    }

    open fun onRestored(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?,
        newOptions: Bundle?
    ) {
    }

    /** True while the launcher reports a changed id whose settings have not been moved yet. */
    fun isIdChanged(options: Bundle?): Boolean =
        options != null && options.getBoolean("miuiIdChanged") && !options.getBoolean("miuiIdChangedComplete")

    fun isMiuiIdChanged(options: Bundle?): Boolean = isIdChanged(options)

    /** Moves the setting stored under [key] + each old id to the new id at the same index. */
    fun moveRestored(oldWidgetIds: IntArray, newWidgetIds: IntArray, key: String) {
        val values = oldWidgetIds.map { MultiProcessPrefs.getString(key + it) }
        for (oldId in oldWidgetIds) {
            MultiProcessPrefs.putString(key + oldId, "")
        }
        for (i in newWidgetIds.indices) {
            if (i < values.size) MultiProcessPrefs.putString(key + newWidgetIds[i], values[i])
        }
    }

    /**
     * Clears the setting stored under [key] + id for each deleted widget; an id whose settings are
     * still moving to a new id is skipped.
     */
    fun clearDeleted(context: Context, appWidgetIds: IntArray, key: String) {
        for (appWidgetId in appWidgetIds) {
            if (isIdChanged(AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId))) continue
            MultiProcessPrefs.putString(key + appWidgetId, "")
        }
    }
}
