/*
 * Shows the user's boxes as a paged, staggered grid and reacts to the results of box actions.
 * `initView` builds the list in a fixed order: layout manager, spacing, adapter, click handlers,
 * then observers. The observers feed paging data from `BoxViewModel` into the adapter and turn its
 * one-off events into scrolling, toasts and an event-bus post. The fragment shares its view model
 * with the "more" dialog, so actions taken in that dialog come back through these same observers.
 * `updateLayoutManager` runs at start and again on every configuration change to pick the column
 * count.
 */
package com.pridevex.boxapp.functions.box.collections

import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.databinding.FragmentBoxCollectionsBinding
import com.pridevex.boxapp.functions.box.item.BoxItemActivity
import com.pridevex.boxapp.functions.item.ItemEditActivity
import com.pridevex.boxapp.view.ExpandStaggeredManager
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.base.BaseBindingFragment
import com.pridevex.boxapp.view.hideView as gone
import com.pridevex.boxapp.view.makeVisible as visible
import com.pridevex.boxapp.view.showToast
import app.box.viewmodel.BoxViewModel
import app.image.SpacingDecoration as SpacingItemDecoration
import com.pridevex.boxapp.functions.box.list.BoxListAdapter as BoxAdapter
import com.pridevex.boxapp.functions.box.list.BoxMoreActionDialog as BoxMoreDialog

class BoxCollectionsFragment : BaseBindingFragment<FragmentBoxCollectionsBinding>() {

    private val viewModel by viewModels<BoxViewModel>()

    companion object {
        fun newInstance() = BoxCollectionsFragment()
    }

    override fun initView() {

        updateLayoutManager()

        // The spacing decoration is added only when none is attached yet, so running this again on
        // the same list does not stack the gaps.
        if (binding.boxCollectionsListRv.itemDecorationCount <= 0) {
            binding.boxCollectionsListRv.addItemDecoration(
                SpacingItemDecoration(resources.getDimension(R.dimen.layout_margin_8dp).toInt())
            )
        }

        val adapter = BoxAdapter()
        binding.boxCollectionsListRv.adapter = adapter
        // This listener runs on every load-state change, so any state that does not meet all three
        // conditions, such as a refresh in progress, switches back to showing the list.
        adapter.addLoadStateListener { loadState ->
            // 已加载完所有数据且列表为空时显示空视图
            if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                binding.boxCollectionsListRv.gone()
                binding.boxCollectionsEmptyView.visible()
            } else {
                binding.boxCollectionsListRv.visible()
                binding.boxCollectionsEmptyView.gone()
            }
        }

        adapter.listener = (object : BoxAdapter.BoxListListener {
            override fun onItemClick(boxEntity: BoxEntity, view: View) {
                BoxItemActivity.start(requireContext(), boxEntity.id)
            }

            override fun onMoreClick(box: BoxEntity, view: View) {
                val moreDialog = BoxMoreDialog.newInstance(box.id)
                // The dialog receives this fragment's view model, so its actions come back through
                // the observers below.
                moreDialog.show(childFragmentManager, this::class.java.simpleName)
                moreDialog.setViewModel(viewModel)
            }

            override fun onItemLongClick(boxEntity: BoxEntity, view: View): Boolean {
                // Returning true consumes the long press, so the item-click handler does not also
                // run.
                ItemEditActivity.start(requireContext(), boxEntity.id, null, 1)
                return true
            }
        })

        // Passing the view lifecycle ties paging collection to the fragment's view, not to the
        // fragment itself.
        viewModel.boxList.observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }

        viewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            binding.boxCollectionsListRv.smoothScrollToPosition(0)
        }

        // Each completed delete posts true under the key "box_count_changed" for any subscribers
        // of that key, then shows a toast.
        viewModel.deleteDone.observe(viewLifecycleOwner) {
            LiveEventBus.get<Boolean>("box_count_changed").post(true)
            requireContext().showToast("删除成功")
        }

        // A null or empty `spaceId` means the box no longer belongs to a group.
        viewModel.movedBox.observe(viewLifecycleOwner) { boxEntity ->
            if (boxEntity.spaceId.isNullOrEmpty()) {
                requireContext().showToast("已取消分组")
            } else {
                requireContext().showToast("分组成功")
            }
        }
        viewModel.privacyState.observe(viewLifecycleOwner) {
            if (it) {
                requireContext().showToast("已设为私密盒子")
            } else {
                requireContext().showToast("取消私密盒子设置")
            }
        }
    }

    /**
     * The span-count resource can differ between configurations, so the layout manager is rebuilt
     * on each change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        updateLayoutManager()
    }

    fun updateLayoutManager() {
        // `isInMultiWindowMode` is only available from API 24, so older devices and split-screen
        // both fall back to two columns; for example, a `span_count` of 3 gives three columns only
        // in full-screen mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !requireActivity().isInMultiWindowMode) {
            val spanCount = resources.getInteger(R.integer.span_count)
            binding.boxCollectionsListRv.layoutManager = ExpandStaggeredManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        } else {
            binding.boxCollectionsListRv.layoutManager = ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    /**
     * All listeners are wired in `initView`.
     */
    override fun initListener() {}
}
