package com.pridevex.boxapp.functions.perspective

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
import f8.BaseDialog
import fe.gone
import fe.visible
import j8.ItemListViewModel
import j8.ItemPagingAdapter
import j8.ItemRepository

class ShowItemDialog : BaseDialog<DialogShowItemBinding>(
    DialogShowItemBinding::inflate
) {
    companion object {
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

    private val viewModel: ItemListViewModel by viewModels { ItemViewModelFactory(this) }

    override fun setupViews(view: View?) {
        val id = arguments?.getString(ARG_ITEM_ID)
        val idList = arguments?.getStringArrayList(ARG_ITEM_ID_LIST)
        // Either half of the pair may be null. The view model receives both as given.
        viewModel.argsLiveData.value = Pair(id, idList)

        val adapter = ItemPagingAdapter(
            0,
            childFragmentManager = childFragmentManager,
            viewModelStoreOwner = this,
            itemViewModel = viewModel
        )
        adapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading && loadState.refresh.endOfPaginationReached && adapter.itemCount < 1) {
                binding.listRv.gone()
                binding.emptyView.visible()
            } else {
                binding.listRv.visible()
                binding.emptyView.gone()
            }
        }

        binding.listRv.layoutManager = LinearLayoutManager(requireContext())
        binding.listRv.adapter = adapter

        viewModel.pagingData.observe(this) {
            // Passing the dialog's lifecycle ties paging collection to this dialog.
            adapter.submitData(lifecycle, it)
        }
    }

    override fun getThemeResId(): Int {
        return R.style.dialog_bottom
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    class ItemViewModelFactory(private val dialog: ShowItemDialog) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This factory builds an ItemListViewModel whatever modelClass asks for, so the cast
            // is unchecked.
            @Suppress("UNCHECKED_CAST")
            return ItemListViewModel(
                ItemRepository("", dialog.lifecycleScope)
            ) as T
        }
    }
}
