/*
 * Draws the box widget from a box id stored per widget id. Each update builds a fresh RemoteViews
 * and reads the id under KEY, then looks the box up through liveBox. With no box, it shows a
 * prompt whose taps open the configure screen; with a box, a tap opens it and the add button adds
 * an item to it. Glide loads the cover into the same RemoteViews afterwards, so the cover can
 * reach the widget after updateAppWidget has already shown the rest.
 */
package com.pridevex.boxapp.functions.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.image.MultiProcessPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.functions.box.item.BoxItemActivity
import com.pridevex.boxapp.functions.item.ItemEditActivity
import com.pridevex.boxapp.functions.widget.helper.BaseWidgetProvider

/**
 * The 2x2 box widget: one box's cover, colour and name; a tap opens the box, the add button a new
 * item in it. The box id is kept under "app_widget_box_id_<widgetId>" (WidgetBoxConfigureActivity).
 */
class WidgetBoxProvider : BaseWidgetProvider() {

    companion object {
        const val KEY = "app_widget_box_id_"

        /** The live box with this id, or null when it is gone or deleted. */
        fun liveBox(boxId: String): BoxEntity? {
            // An empty id means no box is chosen; updateWidget writes an empty id whenever the
            // stored box is gone.
            if (boxId.isEmpty()) return null
            val box: BoxEntity? = AppDatabase.getInstance().boxDao().querySync(boxId)
            // Any status other than DaoStatus.DEFAULT counts as gone, the same as a missing row.
            return box?.takeIf { it.status == DaoStatus.DEFAULT.value }
        }

        fun activityIntent(context: Context, requestKey: String, intent: Intent): PendingIntent {
            // The flags are set on the caller's own intent; starting an activity from outside an
            // activity needs NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The request code is the hash of requestKey, so different keys give separate
            // PendingIntents. A repeat of the same key replaces the extras of the earlier one
            // through FLAG_UPDATE_CURRENT.
            return PendingIntent.getActivity(
                context, requestKey.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * For widget 7 and box "a" the key is "box7a", which differs from the "box7empty" and
         * "boxAdd7a" keys that updateWidget uses for the same widget.
         */
        fun openBox(context: Context, widgetId: Int, boxId: String) = activityIntent(
            context, "box$widgetId$boxId",
            Intent(context, BoxItemActivity::class.java).putExtra("box_id", boxId)
        )

        /** Shows the box cover in viewId, loaded by Glide straight into the widget. */
        fun loadCover(context: Context, remoteViews: RemoteViews, viewId: Int, widgetId: Int, box: BoxEntity) {
            if (box.cover.isEmpty()) {
                remoteViews.setImageViewResource(viewId, R.drawable.shape_bg_widget)
                if (box.color != 0) remoteViews.setInt(viewId, "setColorFilter", box.color)
                return
            }
            val radius = context.resources.getDimension(R.dimen.app_widget_radius).toInt()
            // AppWidgetTarget puts the loaded bitmap, with its corners already cut, into
            // remoteViews and pushes it to widgetId when the load finishes.
            Glide.with(context.applicationContext).asBitmap().load(box.cover)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
                .into(AppWidgetTarget(context.applicationContext, viewId, remoteViews, widgetId))
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        moveRestored(oldWidgetIds, newWidgetIds, KEY)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        clearDeleted(context, appWidgetIds, KEY)
    }

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_box)
        // A fresh RemoteViews is built each time, so every view is set again here instead of being
        // kept from an earlier state.
        remoteViews.setImageViewResource(R.id.widget_box_bg_iv, R.drawable.shape_bg_widget)
        remoteViews.setImageViewResource(R.id.widget_box_add_iv, R.drawable.ic_app_widget)
        val box = liveBox(MultiProcessPrefs.getString(KEY + appWidgetId))
        if (box == null) {
            // Clearing the stored id makes later updates stop at liveBox's empty check until a box
            // is chosen again.
            MultiProcessPrefs.putString(KEY + appWidgetId, "")
            remoteViews.setTextViewText(R.id.widget_box_name_tv, "选择盒子")
            // The id travels as "customExtras", which WidgetBoxConfigureActivity.widgetIdOf reads
            // when the host's widget-id extra is absent.
            val configIntent = Intent(context, WidgetBoxConfigureActivity::class.java)
                .putExtra("customExtras", appWidgetId)
            val pendingIntent = activityIntent(context, "box${appWidgetId}empty", configIntent)
            // While no box is chosen, both the whole widget and the add button lead to the
            // configure screen.
            remoteViews.setOnClickPendingIntent(android.R.id.background, pendingIntent)
            remoteViews.setOnClickPendingIntent(R.id.widget_box_add_iv, pendingIntent)
        } else {
            remoteViews.setTextViewText(R.id.widget_box_name_tv, box.name.ifEmpty { "无名盒子" })
            if (box.color != 0) remoteViews.setInt(R.id.widget_box_bg_iv, "setColorFilter", box.color)
            remoteViews.setOnClickPendingIntent(android.R.id.background, openBox(context, appWidgetId, box.id))
            remoteViews.setOnClickPendingIntent(
                R.id.widget_box_add_iv, activityIntent(
                    context, "boxAdd$appWidgetId${box.id}",
                    Intent(context, ItemEditActivity::class.java).putExtra(ItemEditActivity.EXTRA_BOX_ID, box.id)
                )
            )
            // Called last, so the texts, tint and taps are already in remoteViews when Glide later
            // redraws the widget with the cover.
            loadCover(context, remoteViews, R.id.widget_box_cover_iv, appWidgetId, box)
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}
