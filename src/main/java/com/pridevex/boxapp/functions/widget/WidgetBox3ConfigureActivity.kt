/*
 * Keeps the chosen boxes in the added list. The upper AddedAdapter reads this list directly, and
 * the lower paged WidgetBoxAdapter appends to it through addBox. The list starts from the ids
 * stored for this widget, keeping only boxes liveBox still finds. Save joins the ids in list order
 * and hands them to saveWidget under WidgetBox3Provider's key.
 */
package com.pridevex.boxapp.functions.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.databinding.ActivityWidgetBox3ConfigureBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.view.showToast

/**
 * Picks the boxes (up to three) that a 4x2 box list widget shows: the upper list holds the chosen
 * boxes (tap the cross to remove), the lower one all boxes (tap to add); Save stores and refreshes.
 */
class WidgetBox3ConfigureActivity : BaseActivity<ActivityWidgetBox3ConfigureBinding>() {

    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private val added = ArrayList<BoxEntity>()
    private val addedAdapter = AddedAdapter()

    override fun initViews() {
        // Set first, so leaving without saving reports a cancelled configuration to the launcher.
        setResult(Activity.RESULT_CANCELED)
        appWidgetId = WidgetBoxConfigureActivity.widgetIdOf(intent)
        // Ids whose box liveBox no longer finds are dropped, so the list starts with only existing
        // boxes.
        WidgetBox3Provider.boxIds(appWidgetId).mapNotNullTo(added) { WidgetBoxProvider.liveBox(it) }

        val toolbar = requireBinding().widgetBox3Toolbar
        toolbar.inflateMenu(R.menu.widget_save)
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.setOnMenuItemClickListener {
            // Every menu tap is answered true, but only the save item acts.
            if (it.itemId == R.id.menu_widget_save) saveWidget()
            true
        }
        requireBinding().widgetBox3AddedListRv.layoutManager = LinearLayoutManager(this)
        requireBinding().widgetBox3AddedListRv.adapter = addedAdapter
        val adapter = WidgetBoxAdapter { addBox(it) }
        requireBinding().widgetBox3ListRv.layoutManager = LinearLayoutManager(this)
        requireBinding().widgetBox3ListRv.adapter = adapter
        ViewModelProvider(this)[BoxPagingViewModel::class.java].boxes.observe(this) {
            adapter.submitData(lifecycle, it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addBox(box: BoxEntity) {
        // A box already chosen, matched by id, is ignored silently.
        if (added.any { it.id == box.id }) return
        // With MAX_BOX_COUNT (3) boxes chosen, a fourth tap shows the limit toast and adds
        // nothing.
        if (added.size >= WidgetBox3Provider.MAX_BOX_COUNT) {
            showToast("最多添加${WidgetBox3Provider.MAX_BOX_COUNT}个盒子")
            return
        }
        added.add(box)
        addedAdapter.notifyDataSetChanged()
    }

    private fun saveWidget() =
        saveWidget(appWidgetId, WidgetBox3Provider.KEY, added.joinToString(",") { it.id }, WidgetBox3Provider::class.java)

    inner class AddedAdapter : RecyclerView.Adapter<WidgetBoxHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WidgetBoxHolder.create(parent)

        override fun getItemCount() = added.size

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: WidgetBoxHolder, position: Int) {
            // The first handler is empty; the second removes that box from added and redraws the
            // whole list.
            holder.bind(added[position], {}) {
                added.remove(it)
                notifyDataSetChanged()
            }
        }
    }
}
