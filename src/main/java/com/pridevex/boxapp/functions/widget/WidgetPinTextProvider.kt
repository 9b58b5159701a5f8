/*
 * Draws the pinned text widget from five per-widget settings that the configure screen stores.
 * Each update reads the text, text colour, size, background tint and transparency. It builds a
 * fresh RemoteViews whose tap reopens the configure screen for that widget. When widget ids
 * change, the five-argument onRestored copies the settings from each old id to the new id at the
 * same index, marks the options as moved and redraws the widget.
 */
package com.pridevex.boxapp.functions.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.widget.RemoteViews
import app.image.MultiProcessPrefs
import com.pridevex.boxapp.R
import com.pridevex.boxapp.functions.widget.helper.BaseWidgetProvider

/**
 * The pinned text widget. WidgetPinTextConfigureActivity stores, per widget id, the text, the
 * background and text colours ("#RRGGBB"), the text size in px and the background transparency
 * (0..1) under "app_widget_pin_text_{id,bg,color,size,alpha}_<widgetId>".
 */
class WidgetPinTextProvider : BaseWidgetProvider() {

    /**
     * Index 0 is the text, 1 the background, 2 the text colour, 3 the size and 4 the transparency;
     * the first three are kept as strings and the last two as floats.
     */
    private val keys = listOf("id", "bg", "color", "size", "alpha").map { "app_widget_pin_text_${it}_" }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onRestored(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?,
        newOptions: Bundle?
    ) {
        super.onRestored(context, appWidgetManager, oldWidgetIds, newWidgetIds, newOptions)
        // Any null argument ends the move with nothing copied.
        if (context == null || oldWidgetIds == null || newWidgetIds == null || newOptions == null) return
        val manager = AppWidgetManager.getInstance(context.applicationContext)
        for ((index, oldWidgetId) in oldWidgetIds.withIndex()) {
            val newWidgetId = newWidgetIds[index]
            keys.take(3).forEach { MultiProcessPrefs.putString(it + newWidgetId, MultiProcessPrefs.getString(it + oldWidgetId)) }
            keys.drop(3).forEach {
                // A value of -1 marks a float that was never stored. Only saved sizes and
                // transparencies are copied, and otherwise the new id keeps the defaults.
                if (MultiProcessPrefs.getFloat(it + oldWidgetId, -1f) >= 0f)
                    MultiProcessPrefs.putFloat(it + newWidgetId, MultiProcessPrefs.getFloat(it + oldWidgetId))
            }
            // The flag makes isIdChanged false for this widget, so a later clearDeleted no longer
            // skips it.
            newOptions.putBoolean("miuiIdChangedComplete", true)
            manager.updateAppWidgetOptions(newWidgetId, newOptions)
            updateWidget(context, manager, newWidgetId)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // Only the text key, index 0, is cleared here.
        clearDeleted(context, appWidgetIds, keys[0])
    }

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_pin_text)
        remoteViews.setTextViewText(R.id.widget_pin_text_tv, MultiProcessPrefs.getString(keys[0] + appWidgetId))
        remoteViews.setTextColor(
            R.id.widget_pin_text_tv,
            Color.parseColor(MultiProcessPrefs.getString(keys[2] + appWidgetId, "#FFFFFF"))
        )
        // The size is in pixels, the default included, so it is set with COMPLEX_UNIT_PX and not
        // scaled again.
        val size = MultiProcessPrefs.getFloat(
            keys[3] + appWidgetId, context.resources.getDimension(R.dimen.app_widget_pin_text_size_default)
        )
        remoteViews.setTextViewTextSize(R.id.widget_pin_text_tv, TypedValue.COMPLEX_UNIT_PX, size)
        remoteViews.setImageViewResource(R.id.widget_pin_text_bg_iv, R.drawable.shape_bg_widget)
        val bg = MultiProcessPrefs.getString(keys[1] + appWidgetId)
        // With no stored background, the shape keeps its own colour.
        if (bg.isNotEmpty()) {
            remoteViews.setInt(R.id.widget_pin_text_bg_iv, "setColorFilter", Color.parseColor(bg))
        }
        // The stored value is the transparency, so the background keeps 1 - alpha of its opacity.
        val alpha = MultiProcessPrefs.getFloat(keys[4] + appWidgetId, 0f)
        // For a stored 0.25 the alpha is (1 - 0.25) * 255 = 191.25, cut to 191. With nothing
        // stored it is 255, fully opaque.
        remoteViews.setInt(R.id.widget_pin_text_bg_iv, "setImageAlpha", ((1 - alpha) * 255).toInt())

        val configIntent = Intent(context, WidgetPinTextConfigureActivity::class.java)
            .putExtra("customExtras", appWidgetId)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The request code is the hash of "pinText" plus the widget id, so each widget keeps its
        // own PendingIntent.
        remoteViews.setOnClickPendingIntent(
            android.R.id.background, PendingIntent.getActivity(
                context, "pinText$appWidgetId".hashCode(), configIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}
