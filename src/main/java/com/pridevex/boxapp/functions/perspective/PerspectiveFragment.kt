/*
 * Shows a fixed vertical list of four type entries and a four-column grid of type counts that the
 * view model loads and publishes for observation. Each published list resets the grid's layout
 * manager and adapter, while the spacing decoration is attached only once.
 */
package com.pridevex.boxapp.functions.perspective

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.FragmentPerspectiveBinding
import app.chooser.SpaceItemDecoration as GridSpacingItemDecoration

class PerspectiveFragment : BaseBindingFragment<FragmentPerspectiveBinding>() {

    companion object {
        fun newInstance() = PerspectiveFragment()
    }

    private val viewModel: ItemViewModel by viewModels()

    override fun observeData() {
        viewModel.loadTypeCounts()

        viewModel.typeCounts.observe(this) { updateTypeCountList(it) }
    }

    override fun setupTypeList() {
        binding.typeListRv.layoutManager =
            LinearLayoutManager(requireContext())

        val items = listOf(
            TypeItem("image"),
            TypeItem("address"),
            TypeItem("mood"),
            TypeItem("color")
        )

        binding.typeListRv.adapter = TypeAdapter(items)
    }

    private fun updateTypeCountList(list: List<TypeCount>) {
        binding.typeCountListRv.layoutManager =
            GridLayoutManager(requireContext(),4)
        // The guard stops repeated emissions from stacking another spacing decoration each time,
        // which would multiply the gaps; spanCount 4 matches the grid's four columns.
        if (binding.typeCountListRv.itemDecorationCount <= 0) {
            binding.typeCountListRv.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 4,
                    spacing = resources.getDimension(R.dimen.layout_margin_16dp).toInt(),
                    includeEdge = true
                )
            )
        }

        // A fresh adapter on each emission rebinds the whole grid from the given list.
        binding.typeCountListRv.adapter = TypeCountAdapter(list)
    }
}
