/*
 * Lists the items of one label in a staggered grid through BoxItemAdapter, with the add button and
 * the fingerprint cover hidden. The label id from the intent drives two calls on the view model:
 * getLabelInfo fills selectedLabel for the toolbar title, and labelIdInput feeds labelItems into
 * the adapter. A "label_update" event on LiveEventBus makes the adapter refresh.
 */
package com.pridevex.boxapp.functions.item.label

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityLabelItemListBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.box.item.BoxItemAdapter
import com.pridevex.boxapp.view.ExpandStaggeredManager
import com.pridevex.boxapp.view.hideView

/**
 * The items of one label ("label_id"), as item cards; opened from the label rows, the label chips
 * and the label widget.
 */
class LabelItemListActivity : BaseActivity<ActivityLabelItemListBinding>() {

    private val viewModel by viewModels<LabelItemListViewModel>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        // A missing extra becomes an empty id, which is still passed to the view model.
        val labelId = intent.getStringExtra(LABEL_ID) ?: ""
        binding.labelItemAddFab.hideView()
        binding.labelItemFingerprintCl.hideView()
        val adapter = BoxItemAdapter(0, supportFragmentManager, this, viewModel)
        // The column count comes from the item_count integer resource.
        binding.labelItemListRv.layoutManager =
            ExpandStaggeredManager(resources.getInteger(R.integer.item_count), StaggeredGridLayoutManager.VERTICAL)
        binding.labelItemListRv.adapter = adapter
        viewModel.selectedLabel.observe(this) { binding.labelItemToolbar.title = it.name }
        viewModel.labelItems.observe(this) { adapter.submitData(lifecycle, it) }
        // Links change without touching the item rows, so the list is reloaded by hand.
        LiveEventBus.get("label_update", Boolean::class.java).observe(this) { adapter.refresh() }
        // Both observers are attached before the id is set.
        viewModel.getLabelInfo(labelId)
        viewModel.labelIdInput.value = labelId
    }

    override fun initListeners() {
        binding.labelItemToolbar.setNavigationOnClickListener { finish() }
    }

    companion object {
        private const val LABEL_ID = "label_id"

        fun start(context: Context, labelId: String) {
            // The label id travels as the "label_id" extra, which initViews reads back.
            context.startActivity(Intent(context, LabelItemListActivity::class.java).putExtra(LABEL_ID, labelId))
        }
    }
}
