/*
 * Used as a paging adapter's load-state callback. After each finished refresh, it shows or hides
 * the fragment's empty note view according to the adapter's item count.
 */
package com.pridevex.boxapp.functions.unpack

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.pridevex.boxapp.functions.box.item.BoxItemAdapter
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible

/** Shows the quick notes' empty view once a load has finished with no notes. */
class UnpackLoadListener(
    private val adapter: BoxItemAdapter,
    private val fragment: UnpackFragment
) : (CombinedLoadStates) -> Unit {

    override fun invoke(states: CombinedLoadStates) {
        // Loading and error states are skipped. Once the fragment's view is gone, the binding is
        // not touched.
        if (states.refresh !is LoadState.NotLoading || fragment.view == null) return
        val emptyView = fragment.binding.noteEmptyView
        if (adapter.itemCount == 0) emptyView.makeVisible() else emptyView.hideView()
    }
}
