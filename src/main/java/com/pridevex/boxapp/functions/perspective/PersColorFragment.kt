/*
 * Lists item colors in a paged RecyclerView and opens an item's dialog when a row is tapped.
 * initViews creates the adapter, attaches a click listener and a load-state listener that swaps
 * between the list and the empty view, then observes the view model's paging data and submits each
 * emission to the adapter. observeViewModel is left empty, because all of the wiring happens in
 * initViews.
 */
package com.pridevex.boxapp.functions.perspective

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.databinding.FragmentPersColorBinding
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.image.OnItemClickListener
import com.pridevex.boxapp.functions.box.item.style.ShowItemDialog
import com.pridevex.boxapp.view.hideView as gone
import com.pridevex.boxapp.view.makeVisible as visible

class PersColorFragment : BaseBindingFragment<FragmentPersColorBinding>() {

    val viewModel: ItemViewModel by viewModels()

    companion object {
        fun newInstance(): PersColorFragment {
            return PersColorFragment()
        }
    }

    override fun initViews() {
        // The adapter is only a local variable, so the listeners and the observer below reach it
        // through their closures.
        val adapter = ColorAdapter()
        binding.persColorRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(adapter)
        }

        adapter.setOnItemClickListener(object : OnItemClickListener<ItemColorEntity> {
            override fun onItemClick(view: View, data: ItemColorEntity, position: Int) {
                val dialog = ShowItemDialog.newInstance(data.itemId)
                dialog.show(childFragmentManager, dialog::class.simpleName)
            }
        })
        adapter.addLoadStateListener {
            // Show the empty view once loading has finished without any items
            if (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount < 1) {
                binding.persColorRv.gone()
                binding.emptyView.visible()
            } else {
                binding.persColorRv.visible()
                binding.emptyView.gone()
            }
        }
        // Each new PagingData from the view model replaces what the adapter was showing.
        viewModel.colorPagingData().observe(this) {
            submitItems(adapter, it)
        }
    }

    override fun observeViewModel() {
    }

    private fun submitItems(adapter: ColorAdapter, items: PagingData<ItemColorEntity>) {
        // Submitting with the fragment's lifecycle ties the collection of the paged data to that
        // lifecycle.
        adapter.submitData(lifecycle, items)
    }

}
