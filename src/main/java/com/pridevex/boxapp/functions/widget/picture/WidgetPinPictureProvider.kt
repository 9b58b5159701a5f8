/*
 * Drives a home-screen widget that shows one stored picture per widget id, keyed in
 * MultiProcessPrefs as app_widget_pin_picture_path_ plus the id. onUpdate and onRestored both lead
 * to updateWidget, which reads that key and either draws a placeholder or has Glide load the
 * picture. In both cases bindClickIntent makes a tap open WidgetPinPictureConfigureActivity for
 * that id. onRestored first copies each old id's path to its new id, and onDeleted blanks the
 * path, so an empty value means no picture.
 */
package com.pridevex.boxapp.functions.widget.picture

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.image.MultiProcessPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.pridevex.boxapp.R
import com.pridevex.boxapp.functions.widget.helper.BaseWidgetProvider

class WidgetPinPictureProvider : BaseWidgetProvider() {

    override fun onRestored(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?,
        restoreExtras: Bundle?
    ) {
        super.onRestored(context, appWidgetManager, oldWidgetIds, newWidgetIds, restoreExtras)

        // Any null argument skips the copy, so restored ids get no path and no redraw from this
        // class.
        if (context == null || oldWidgetIds == null || newWidgetIds == null || restoreExtras == null) return

        copyPicturePaths(context, oldWidgetIds, newWidgetIds, restoreExtras)
    }

    fun copyPicturePaths(
        context: Context,
        oldWidgetIds: IntArray,
        newWidgetIds: IntArray,
        restoreExtras: Bundle
    ) {
        // Ids are paired by position, so newWidgetIds must be at least as long as oldWidgetIds or
        // the index throws. For example, old [5, 9] and new [12, 13] copy the path of 5 to 12 and
        // of 9 to 13. The old key is left as is, and an empty path is copied as empty.
        oldWidgetIds.forEachIndexed { index, oldWidgetId ->
            val newWidgetId = newWidgetIds[index]
            val oldKey = "app_widget_pin_picture_path_$oldWidgetId"
            val path = MultiProcessPrefs.getString(oldKey)
            val newKey = "app_widget_pin_picture_path_$newWidgetId"
            MultiProcessPrefs.putString(newKey, path)

            // Redraws right after the copy so the new id shows its picture; passing restoreExtras
            // lets updateWidget mark the options of that id.
            updateWidget(context, AppWidgetManager.getInstance(context.applicationContext), newWidgetId, restoreExtras)
        }
    }

    fun bindClickIntent(context: Context, tag: String, widgetId: Int, remoteViews: RemoteViews) {
        val intent = Intent(context, WidgetPinPictureConfigureActivity::class.java)
        intent.putExtra("customExtras", widgetId)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The request code is the hash of "picture" + tag + id, for example "picturepathIsEmpty7"
        // for an empty widget 7. Each widget and picture therefore gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the extra of a matching one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            ("picture$tag$widgetId").hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Both image views take the same intent, so a tap opens the configure screen whichever of
        // them is visible.
        remoteViews.setOnClickPendingIntent(R.id.widget_pin_picture_iv, pendingIntent)
        remoteViews.setOnClickPendingIntent(R.id.widget_pin_picture_bg_miui_iv, pendingIntent)
    }

    fun updateWidget(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        widgetId: Int,
        restoreExtras: Bundle? = null
    ) {
        val packageName = context?.packageName
        val remoteViews = RemoteViews(packageName, R.layout.widget_pin_picture)

        val pictureKey = "app_widget_pin_picture_path_$widgetId"
        val pictureValue = MultiProcessPrefs.getString(pictureKey)
        // An empty value, as written by onDeleted or never set, shows the loading text and
        // background view instead of a picture.
        if (pictureValue.isEmpty()) {
            remoteViews.setViewVisibility(R.id.widget_pin_picture_loading_tv, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.widget_pin_picture_iv, View.GONE)
            remoteViews.setViewVisibility(R.id.widget_pin_picture_bg_miui_iv, View.VISIBLE)
            remoteViews.setImageViewResource(R.id.widget_pin_picture_iv, R.drawable.shape_bg_widget)
            // context must not be null here; the !! throws otherwise.
            bindClickIntent(context!!, "pathIsEmpty", widgetId, remoteViews)
            appWidgetManager?.updateAppWidget(widgetId, remoteViews)
        } else {
            remoteViews.setViewVisibility(R.id.widget_pin_picture_loading_tv, View.GONE)
            remoteViews.setViewVisibility(R.id.widget_pin_picture_bg_miui_iv, View.GONE)
            remoteViews.setViewVisibility(R.id.widget_pin_picture_iv, View.VISIBLE)
            // Glide hands the loaded bitmap to AppWidgetTarget, which sets it on these remoteViews
            // and pushes them to the widget itself, so the picture can appear after updateWidget
            // returns.
            val appWidgetTarget = AppWidgetTarget(
                context,
                R.id.widget_pin_picture_iv,
                remoteViews,
                widgetId
            )

            val requestOptions = RequestOptions()
            // getDimension gives pixels as a float and toInt drops the fraction, so 16.5 becomes
            // 16. The value 50 is used only when context or its resources are null.
            val radiusValue = context?.resources?.getDimension(R.dimen.app_widget_radius)?.toInt() ?: 50
            val transformedOptions = requestOptions.transform(CenterCrop(), RoundedCorners(radiusValue))

            Glide.with(context!!.applicationContext)
                .asBitmap()
                .load(pictureValue)
                .apply(transformedOptions)
                .into(appWidgetTarget)

            bindClickIntent(context, pictureValue, widgetId, remoteViews)

            // 标记小米id变化已处理
            restoreExtras?.apply {
                // Only the branch with a picture sets this flag, and the options are written back
                // to the widget, where onDeleted later reads them through isMiuiIdChanged.
                putBoolean("miuiIdChangedComplete", true)
                appWidgetManager?.updateAppWidgetOptions(widgetId, restoreExtras)
            }

            // This immediate update shows the visibility changes and click intent; the bitmap
            // arrives later through appWidgetTarget.
            appWidgetManager?.updateAppWidget(widgetId, remoteViews)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
            // An id whose options report a changed id is skipped and keeps its stored path; later
            // ids in this array are still cleared.
            if (isMiuiIdChanged(options)) { continue }
            val key = "app_widget_pin_picture_path_$appWidgetId"
            // Writes a blank string rather than removing the key, so updateWidget treats the id as
            // having no picture.
            MultiProcessPrefs.putString(key, "")
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            // Passes no restoreExtras here, so a normal update leaves the widget options
            // untouched.
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

}
