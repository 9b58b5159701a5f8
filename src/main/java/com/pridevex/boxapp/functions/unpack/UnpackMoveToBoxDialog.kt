/*
 * Reads the note from its arguments and shows the boxes from the shared UnpackViewModel in a
 * compact BoxListAdapter. The note's types become the view model's boxTypeFilter; the observer on
 * boxes is attached just before that value is set. A box tap sets the note's boxId, asks the view
 * model to move it, and closes the dialog.
 */
package com.pridevex.boxapp.functions.unpack

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.relation.ItemAndTypesRelation
import com.pridevex.boxapp.databinding.DialogUnpackMoveToBoxBinding
import com.pridevex.boxapp.functions.box.list.BoxListAdapter
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import ui.base.BaseBindingDialogFragment

/**
 * Moves a quick note into a box: lists the boxes whose fields hold the note's types
 * (UnpackViewModel.boxes), and a tap moves the note there.
 */
class UnpackMoveToBoxDialog :
    BaseBindingDialogFragment<DialogUnpackMoveToBoxBinding>(DialogUnpackMoveToBoxBinding::inflate) {

    // Shared with UnpackFragment, which shows this dialog on its child fragment manager.
    private val viewModel by viewModels<UnpackViewModel>({ requireParentFragment() })

    override fun onBindContent(rootView: View?) {
        // Without the argument the dialog binds nothing, and its content stays as inflated.
        val data = arguments?.getSerializable(ARG_ITEM) as ItemAndTypesRelation? ?: return
        val binding = requireBinding()
        binding.unpackMoveToBoxEmptyTv.text = "没有可放入的盒子"
        val adapter = BoxListAdapter(compact = true)
        adapter.listener = object : BoxListAdapter.BoxListListener {
            override fun onItemClick(box: BoxEntity, view: View) {
                // boxId is set on the note's own item object before it is passed on; a note whose
                // item is null only closes the dialog.
                data.item?.let { viewModel.moveItemToBox(it.apply { boxId = box.id }) }
                dismiss()
            }

            // Answers false, so a long press is not consumed.
            override fun onItemLongClick(box: BoxEntity, view: View) = false

            // The more button does nothing in this dialog.
            override fun onMoreClick(box: BoxEntity, view: View) {}
        }
        binding.unpackMoveToBoxListRv.layoutManager = LinearLayoutManager(requireContext())
        binding.unpackMoveToBoxListRv.adapter = adapter
        // Runs on every load-state change, so the empty text also shows before the first page
        // arrives.
        adapter.addLoadStateListener {
            val empty = binding.unpackMoveToBoxEmptyTv
            if (adapter.itemCount == 0) empty.makeVisible() else empty.hideView()
        }
        viewModel.boxes.observe(this) { adapter.submitData(lifecycle, it) }
        // The note's types become the filter value; the boxes shown are those
        // UnpackViewModel.boxes yields for it.
        viewModel.boxTypeFilter.value = data.getItemTypes()
    }

    override fun getThemeResId(): Int = R.style.dialog_bottom

    override fun getGravity(): Int = Gravity.BOTTOM

    companion object {
        private const val ARG_ITEM = "item"

        /**
         * The note travels as a Serializable argument, so it is still there when the dialog is
         * recreated.
         */
        fun newInstance(data: ItemAndTypesRelation) = UnpackMoveToBoxDialog().apply {
            arguments = Bundle().apply { putSerializable(ARG_ITEM, data) }
        }
    }
}
