/*
 * Lets the user choose a label for a label widget from a paged list of all labels. The widget id
 * comes from the launch intent. A row tap calls saveWidget, which stores the label id, sends an
 * update to WidgetLabelProvider, returns RESULT_OK and closes the screen.
 */
package com.pridevex.boxapp.functions.widget.label

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.databinding.ActivityWidgetLabelConfBinding
import com.pridevex.boxapp.databinding.ItemLabelBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.widget.WidgetBoxConfigureActivity
import com.pridevex.boxapp.functions.widget.saveWidget

/**
 * Picks the label a label widget opens: a tap on a label stores its id under
 * "app_widget_label_id_<widgetId>" and refreshes the widget.
 */
class WidgetLabelConfActivity : BaseActivity<ActivityWidgetLabelConfBinding>() {

    /**
     * This stays invalid until initViews reads the intent, and saveWidget stores nothing while it
     * is invalid.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun initViews() {
        // Set first, so leaving by back or the toolbar reports the widget as not configured.
        setResult(Activity.RESULT_CANCELED)
        appWidgetId = WidgetBoxConfigureActivity.widgetIdOf(intent)
        requireBinding().widgetToolbar.setNavigationOnClickListener { finish() }
        val adapter = LabelAdapter()
        adapter.addLoadStateListener {
            // Runs on each load-state change; the empty view shows while the adapter holds no
            // rows.
            requireBinding().labelEmptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        requireBinding().labelListRv.layoutManager = LinearLayoutManager(this)
        requireBinding().labelListRv.adapter = adapter
        ViewModelProvider(this)[LabelPagingViewModel::class.java].pagingData.observe(this) {
            adapter.submitData(lifecycle, it)
        }
    }

    private fun saveWidget(label: LabelEntity) =
        saveWidget(appWidgetId, "app_widget_label_id_", label.id, WidgetLabelProvider::class.java)

    /**
     * Inner, so a row's click can reach the activity's saveWidget and its appWidgetId.
     */
    inner class LabelAdapter : PagingDataAdapter<LabelEntity, LabelAdapter.Holder>(DIFF) {
        inner class Holder(val binding: ItemLabelBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * The row is cleared before the null check, so a recycled holder showing a placeholder
             * keeps neither an old label's name nor its click.
             */
            holder.binding.root.setOnClickListener(null)
            holder.binding.labelNameTv.text = ""
            val label = getItem(position) ?: return
            holder.binding.labelNameTv.text = label.name
            /**
             * The edit icon and count are hidden, since a row here only picks.
             */
            holder.binding.labelEditIv.visibility = View.GONE
            holder.binding.labelDataCountTv.visibility = View.GONE
            holder.binding.root.setOnClickListener { saveWidget(label) }
        }
    }

    private object DIFF : DiffUtil.ItemCallback<LabelEntity>() {
        /**
         * Rows match by id, and equals decides whether a matched row is rebound.
         */
        override fun areItemsTheSame(oldItem: LabelEntity, newItem: LabelEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: LabelEntity, newItem: LabelEntity) = oldItem == newItem
    }
}
