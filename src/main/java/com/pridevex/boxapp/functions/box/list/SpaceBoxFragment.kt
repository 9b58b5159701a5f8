/*
 * Shows a paged grid of boxes for one keyword by feeding BoxViewModel's boxList into
 * BoxListAdapter. Taps, long presses and the more button lead to the box's items, the item editor
 * and BoxMoreActionDialog. Lists other than the private one add AddBoxAdapter's tile after the
 * boxes through a ConcatAdapter. DragCallback moves rows on screen while the finger drags and
 * calls reorderBoxes once, when the box is dropped. Delete, move and privacy results come back as
 * LiveData and show as toasts; a delete also posts "box_count_changed" on LiveEventBus.
 */
package com.pridevex.boxapp.functions.box.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.box.viewmodel.BoxViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.databinding.FragmentSpaceBoxBinding
import com.pridevex.boxapp.functions.box.item.BoxItemActivity
import com.pridevex.boxapp.functions.item.ItemEditActivity
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showToast
import ui.base.BaseBindingFragment

/**
 * The boxes of one list: "" for all boxes that are not private, a space id for that space, or
 * "privacy_box_list" (the default, as PrivacyBoxListActivity opens it) for the private boxes.
 */
class SpaceBoxFragment : BaseBindingFragment<FragmentSpaceBoxBinding>(), BoxListAdapter.BoxListListener {
    /**
     * The viewModels delegate scopes the view model to this fragment, so each list keeps its own
     * BoxViewModel and keyword.
     */
    private val viewModel by viewModels<BoxViewModel>()
    /**
     * The adapter is created with the fragment, not with its view; its listener is attached in
     * initView.
     */
    private val boxAdapter = BoxListAdapter()

    override fun initView() {
        // A missing arguments bundle or key falls back to the private list, the same default that
        // newInstance uses.
        val keyword = arguments?.getString(KEYWORD_KEY) ?: PRIVACY_LIST
        viewModel.keyword.value = keyword
        boxAdapter.listener = this
        // The column count comes from the span_count integer resource, so resource qualifiers can
        // change it per configuration.
        binding.spaceBoxListRv.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.span_count))
        // ConcatAdapter keeps its adapters in order, so the add tile always comes after the last
        // box; the private list has no add tile.
        binding.spaceBoxListRv.adapter =
            if (keyword == PRIVACY_LIST) boxAdapter else ConcatAdapter(boxAdapter, AddBoxAdapter())
        // Only BoxListViewHolder rows can be dragged (see getMovementFlags), so other holder types
        // in the ConcatAdapter stay in place.
        ItemTouchHelper(DragCallback()).attachToRecyclerView(binding.spaceBoxListRv)
        boxAdapter.addLoadStateListener {
            // The empty view shows only after the source refresh has finished with zero boxes, so
            // it stays hidden while loading or on error. itemCount is boxAdapter's own count, so
            // the add tile never counts as a box.
            if (it.source.refresh is LoadState.NotLoading && boxAdapter.itemCount == 0) {
                binding.spaceBoxListEmptyView.makeVisible()
            } else {
                binding.spaceBoxListEmptyView.hideView()
            }
        }
    }

    override fun initListener() {
        // Each new PagingData emitted by boxList replaces the adapter's content.
        viewModel.boxList.observe(viewLifecycleOwner) { boxAdapter.submitData(lifecycle, it) }
        viewModel.deleteDone.observe(viewLifecycleOwner) {
            // The only value posted on this channel here is true; listeners only learn that the
            // count changed.
            LiveEventBus.get<Boolean>("box_count_changed").post(true)
            showToast("删除成功")
        }
        viewModel.movedBox.observe(viewLifecycleOwner) {
            // A null or empty spaceId on the moved box means it left its group; any other value
            // means it joined one.
            showToast(if (it.spaceId.isNullOrEmpty()) "已取消分组" else "分组成功")
        }
        viewModel.privacyState.observe(viewLifecycleOwner) {
            // true means the box has just become private.
            showToast(if (it) "已设为私密盒子" else "取消私密盒子设置")
        }
    }

    override fun onItemClick(box: BoxEntity, view: View) {
        BoxItemActivity.start(requireContext(), box.id)
    }

    /** Adds an item to the box (from the box: 1). */
    override fun onItemLongClick(box: BoxEntity, view: View): Boolean {
        ItemEditActivity.start(requireContext(), box.id, null, 1)
        return true
    }

    override fun onMoreClick(box: BoxEntity, view: View) {
        val dialog = BoxMoreActionDialog.newInstance(box.id)
        // The dialog is handed this fragment's BoxViewModel instead of getting one of its own.
        dialog.setViewModel(viewModel)
        // The dialog is shown on the child fragment manager and tagged with its class's simple
        // name.
        dialog.show(childFragmentManager, BoxMoreActionDialog::class.java.simpleName)
    }

    /** Boxes move by long press; the new order is stored when the box is dropped. */
    inner class DragCallback : ItemTouchHelper.Callback() {
        /**
         * from holds the adapter position where the drag began and to holds the latest target.
         * Both are NO_POSITION between drags.
         */
        private var from = RecyclerView.NO_POSITION
        private var to = RecyclerView.NO_POSITION

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Zero flags means any holder that is not a box cannot be picked up.
            if (viewHolder !is BoxListAdapter.BoxListViewHolder) return 0
            // All four directions are allowed because boxes sit in a grid. The swipe flags are 0,
            // so onSwiped is never needed.
            val all = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(all, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // A box cannot be dropped onto a holder that is not a box.
            if (target !is BoxListAdapter.BoxListViewHolder) return false
            // Only the first onMove of a drag records the start. A drag 2→3→4 is therefore stored
            // as one move 2→4.
            if (from == RecyclerView.NO_POSITION) from = viewHolder.bindingAdapterPosition
            to = target.bindingAdapterPosition
            // bindingAdapterPosition is relative to boxAdapter inside the ConcatAdapter, which
            // matches its own notifyItemMoved. Only the rows on screen move; the paged data
            // changes through reorderBoxes.
            boxAdapter.notifyItemMoved(viewHolder.bindingAdapterPosition, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // The order is stored only if a move happened and the net position changed. A drag
            // 3→5→3 leaves from == to, so nothing is stored.
            if (from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION && from != to) {
                viewModel.reorderBoxes(from, to)
            }
            // Both positions are reset so the next drag starts fresh.
            from = RecyclerView.NO_POSITION
            to = RecyclerView.NO_POSITION
        }
    }

    companion object {
        private const val KEYWORD_KEY = "keyword"
        const val PRIVACY_LIST = "privacy_box_list"

        /**
         * With no argument, newInstance opens the private box list.
         */
        fun newInstance(keyword: String = PRIVACY_LIST) = SpaceBoxFragment().apply {
            arguments = Bundle().apply { putString(KEYWORD_KEY, keyword) }
        }
    }
}
