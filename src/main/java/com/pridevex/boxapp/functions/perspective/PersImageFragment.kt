/*
 * Shows item images as a paged three-column grid and opens a dialog for the item behind a tapped
 * image. initViews sets up the adapter first. It then listens to load states to switch between the
 * grid and the empty view, and passes each PagingData the view model emits on to the adapter.
 */
package com.pridevex.boxapp.functions.perspective

import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.databinding.FragmentPersImageBinding
import app.image.OnItemClickListener
import com.pridevex.boxapp.functions.box.item.style.ShowItemDialog
import com.pridevex.boxapp.view.hideView as gone
import com.pridevex.boxapp.view.makeVisible as visible

class PersImageFragment : BaseBindingFragment<FragmentPersImageBinding>() {
    private val viewModel by viewModels<ItemViewModel>()

    companion object {
        fun newInstance(): PersImageFragment {
            return PersImageFragment()
        }

        // Called once for each emission from the observer in initViews, passing along the
        // fragment's lifecycle with the new snapshot.
        private fun submitPagingData(adapter: ImageAdapter, fragment: PersImageFragment, pagingData: PagingData<ItemImageEntity>) {
            adapter.submitData(fragment.lifecycle, pagingData)
        }
    }

    override fun initViews() {
        val adapter = ImageAdapter()
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        binding!!.persImageRv.layoutManager = gridLayoutManager
        binding!!.persImageRv.adapter = adapter

        adapter.setOnItemClickListener(object : OnItemClickListener<ItemImageEntity> {
            override fun onItemClick(view: View, data: ItemImageEntity, position: Int) {
                // The dialog receives only the tapped image's item id, not the image entity
                // itself.
                val showItemDialog = ShowItemDialog.newInstance(data.itemId)
                showItemDialog.show(childFragmentManager, showItemDialog::class.simpleName)
            }
        })
        // Show the empty view once loading finished and nothing was loaded
        adapter.addLoadStateListener {
            val refresh = it.source.refresh
            // For example, a finished refresh with no further pages and 0 items shows the empty
            // view. While refresh is still Loading, or once a single item exists, the grid stays
            // visible.
            if (refresh is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount < 1) {
                binding!!.persImageRv.gone()
                binding!!.emptyView.visible()
            } else {
                binding!!.persImageRv.visible()
                binding!!.emptyView.gone()
            }
        }
        viewModel.imagePagingData.observe(this) {
            submitPagingData(adapter, this, it)
        }
    }

    override fun observeViewModel() {
    }
}
