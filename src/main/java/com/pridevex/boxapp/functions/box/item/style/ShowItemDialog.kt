/*
 * Shows a dialog anchored to the bottom of the screen, listing box items found by an optional
 * single id, an optional id list, or both. newInstance packs the ids into the fragment arguments.
 * onBindContent reads them back and hands them to the view model as a search pair. It then
 * connects a paging adapter so that each result the view model emits is submitted to the list. A
 * load-state listener switches between the list and an empty view.
 */
package com.pridevex.boxapp.functions.box.item.style

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.DialogShowItemBinding
import com.pridevex.boxapp.functions.box.item.BoxItemAdapter
import com.pridevex.boxapp.functions.box.item.BoxItemRepository
import com.pridevex.boxapp.functions.box.item.BoxItemViewModel
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import ui.base.BaseBindingDialogFragment

class ShowItemDialog : BaseBindingDialogFragment<DialogShowItemBinding>(
    DialogShowItemBinding::inflate
) {
    companion object {
        /**
         * These keys are shared by newInstance and onBindContent; changing one without the other
         * makes the read return null.
         */
        const val ARG_ITEM_ID = "item_id"
        const val ARG_ITEM_ID_LIST = "item_id_list"

        /**
         * Both arguments are optional. A null is stored as null and read back as null in
         * setupViews.
         */
        fun newInstance(itemId: String? = null, itemIds: ArrayList<String>? = null): ShowItemDialog {
            val bundle = Bundle()
            bundle.putString(ARG_ITEM_ID, itemId)
            bundle.putStringArrayList(ARG_ITEM_ID_LIST, itemIds)
            return ShowItemDialog().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The view model is created lazily on first access in onBindContent, through the nested
     * factory, and is scoped to this dialog.
     */
    private val viewModel: BoxItemViewModel by viewModels { ItemViewModelFactory(this) }

    override fun onBindContent(rootView: View?) {
        val id = arguments?.getString(ARG_ITEM_ID)
        val idList = arguments?.getStringArrayList(ARG_ITEM_ID_LIST)
        // Either half of the pair may be null. The view model receives both as given.
        viewModel.searchParams.value = Pair(id, idList)

        val adapter = BoxItemAdapter(
            0,
            supportFragmentManager = childFragmentManager,
            context = this,
            viewModel = viewModel
        )
        // The empty view appears only when the source refresh has finished, no more pages remain
        // and the adapter holds zero items; a refresh still loading with zero items keeps the list
        // visible.
        adapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading && loadState.refresh.endOfPaginationReached && adapter.itemCount < 1) {
                requireBinding().listRv.hideView()
                requireBinding().emptyView.makeVisible()
            } else {
                requireBinding().listRv.makeVisible()
                requireBinding().emptyView.hideView()
            }
        }

        // Without a layout manager the RecyclerView lays out no rows.
        requireBinding().listRv.layoutManager = LinearLayoutManager(requireContext())
        requireBinding().listRv.adapter = adapter

        viewModel.searchedItems.observe(this) {
            // Passing the dialog's lifecycle ties paging collection to this dialog.
            adapter.submitData(lifecycle, it)
        }
    }

    /**
     * This style, together with the BOTTOM gravity below, sets how the dialog is placed on screen.
     */
    override fun getThemeResId(): Int {
        return R.style.dialog_bottom
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    class ItemViewModelFactory(private val dialog: ShowItemDialog) :
        ViewModelProvider.Factory {
        /**
         * The repository receives the dialog's lifecycleScope, which is cancelled when the
         * dialog's lifecycle is destroyed.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This factory builds a BoxItemViewModel whatever modelClass asks for, so the cast
            // is unchecked.
            @Suppress("UNCHECKED_CAST")
            return BoxItemViewModel(
                BoxItemRepository("", dialog.lifecycleScope)
            ) as T
        }
    }
}
