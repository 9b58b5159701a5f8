/*
 * Runs a home-screen widget that shows a single label. Each widget's label id is kept in
 * MultiProcessPrefs under "app_widget_label_id_" plus the widget id. onUpdate renders every given
 * id from that key, onRestored copies each old id's value to its new id before rendering, and
 * onDeleted blanks it. updateWidget is the one renderer: it shows either a placeholder that opens
 * the configuration screen, or the label's name and colour, which open its item list.
 */
package com.pridevex.boxapp.functions.widget.label

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import app.image.MultiProcessPrefs
import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.functions.item.label.LabelItemListActivity
import com.pridevex.boxapp.functions.widget.helper.BaseWidgetProvider

/**
 * @ Description : 小部件接口类
 */
class WidgetLabelProvider : BaseWidgetProvider() {

    /**
     * 小部件id变更时回调,把旧id的数据迁移到新id
     */
    override fun onRestored(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?,
        newOptions: Bundle?
    ) {
        // Only proceeds when all four arguments are present, so a restore without an options
        // bundle migrates and redraws nothing here.
        super.onRestored(context, appWidgetManager, oldWidgetIds, newWidgetIds, newOptions)
        if (context == null || oldWidgetIds == null || newWidgetIds == null || newOptions == null)
            return
        updateWidgets(context, oldWidgetIds, newWidgetIds, newOptions)
    }

    /**
     * 更新小部件
     */
    private fun updateWidgets(
        context: Context,
        oldWidgetIds: IntArray,
        newWidgetIds: IntArray,
        bundle: Bundle
    ) {
        // Ids are paired by position, so newWidgetIds needs an entry for every index of
        // oldWidgetIds. Example: old id 5 with new id 12 copies the value of
        // "app_widget_label_id_5" to "app_widget_label_id_12", and the old key is not cleared.
        for ((index, oldWidgetId) in oldWidgetIds.withIndex()) {
            //更新各新的widgetId对应的数据
            val newWidgetId = newWidgetIds[index]
            val oldPreferenceKey = "app_widget_label_id_" + oldWidgetId
            val oldLabelPath = MultiProcessPrefs.getString(oldPreferenceKey)
            val newPreferenceKey = "app_widget_label_id_" + newWidgetId
            MultiProcessPrefs.putString(newPreferenceKey, oldLabelPath)
            //更新对应的小部件
            updateWidget(
                context, AppWidgetManager.getInstance(context.applicationContext),
                newWidgetId, bundle
            )
        }
    }

    /**
     * The label is read synchronously from the database inside the widget callback.
     */
    private fun updateWidget(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int,
        bundle: Bundle? = null
    ) {
        Log.d(WidgetLabelProvider::class.java.simpleName, "------updateAppWidget: $appWidgetId")
        val preferenceKey = "app_widget_label_id_" + appWidgetId
        var labelId = MultiProcessPrefs.getString(preferenceKey)
        Log.d(WidgetLabelProvider::class.java.simpleName, "------labelId: $labelId")
        val label = AppDatabase.getInstance().labelDao().getLabelSync(labelId)
        Log.d(WidgetLabelProvider::class.java.simpleName, "------label: $label")
        // A missing label makes label?.status null, which also fails this test. So a deleted or
        // non-default label blanks the stored id, and every later update starts from an empty id.
        if (label?.status != DaoStatus.DEFAULT.value) {
            labelId = ""
            MultiProcessPrefs.putString(preferenceKey, "")
        }
        val remoteViews = RemoteViews(context?.packageName, R.layout.widget_label)
        // After that reset, this branch covers every widget without a default-status label: it
        // shows placeholder text and background, and a tap opens WidgetLabelConfActivity with the
        // widget id in "customExtras".
        if (labelId.isEmpty() || label == null
            || label.status != DaoStatus.DEFAULT.value
        ) {
            remoteViews.setTextViewText(R.id.widget_label_name_tv, "名称")
            remoteViews.setImageViewResource(R.id.widget_label_bg_iv, R.drawable.shape_bg_widget_label)
            val configIntent = Intent(context, WidgetLabelConfActivity::class.java)
            configIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            configIntent.putExtra(
                "customExtras",
                appWidgetId
            )
            remoteViews.setOnClickPendingIntent(
                android.R.id.background, PendingIntent.getActivity(
                    context, ("label$appWidgetId" + "emptyLabel").hashCode(),
                    configIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        } else {
            remoteViews.setTextColor(
                R.id.widget_label_name_tv, context!!.resources.getColor(
                    R.color.main_text_color
                )
            )
            remoteViews.setTextViewText(R.id.widget_label_name_tv, label.name)
            // An empty colour or "0" keeps the default background. Any other value is parsed as a
            // decimal integer and used as a colour filter, so a non-numeric string such as "abc"
            // throws NumberFormatException.
            if (label.color.isNullOrEmpty() || label.color == "0") {
                remoteViews.setImageViewResource(R.id.widget_label_bg_iv, R.drawable.shape_bg_widget_label)
            } else {
                remoteViews.setInt(
                    R.id.widget_label_bg_iv, "setColorFilter",
                    label.color!!.toInt()
                )
            }
            val labelIntent = Intent(context, LabelItemListActivity::class.java)
            labelIntent.putExtra("label_id", labelId)
            // CLEAR_TASK together with NEW_TASK starts the item list in a fresh task, dropping any
            // activities already in that task.
            labelIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            remoteViews.setOnClickPendingIntent(
                android.R.id.background, PendingIntent.getActivity(
                    context, ("label$appWidgetId${label.id}").hashCode(),
                    labelIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        // Only the restore path passes a bundle, and the flag is stored in that widget's options
        // before the views are pushed.
        if (bundle != null) {
            //更新后，用bundle存储,记录标识位，更新成功
            bundle.putBoolean("miuiIdChangedComplete", true)
            appWidgetManager?.updateAppWidgetOptions(appWidgetId, bundle)
        }
        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * 删除小部件
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // Clear the stored label only for ids whose options do not report an id change. An id
        // that does report one is skipped.
        for (appWidgetId in appWidgetIds) {
            val bundle = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
            if (isIdChanged(bundle)) {
                continue
            }
            val preferenceKey = "app_widget_label_id_" + appWidgetId
            MultiProcessPrefs.putString(preferenceKey, "")
        }
    }

    /**
     * 生成小部件
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }
}
