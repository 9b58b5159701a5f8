/*
 * A bottom dialog lists the spaces under a fixed "all" row and returns the pick through a
 * BoxSpaceCallback set before it shows. AllSpaceAdapter and SpacePagingAdapter share one pick
 * handler, which forwards the choice and closes the dialog. The editable flag from newInstance
 * decides whether the space rows are selectable. When the space source has loaded with nothing, an
 * empty view and an add button appear. That button opens SpaceListActivity and closes the dialog
 * without answering the callback.
 */
package com.pridevex.boxapp.functions.box.space

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.DialogSpaceBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import ui.base.BaseBindingDialogFragment

/**
 * Picks a space for the caller: the "全部" row answers null, a space row answers that space. With no
 * space yet, the add button opens the space list.
 */
class SpaceDialog : BaseBindingDialogFragment<DialogSpaceBinding>(DialogSpaceBinding::inflate) {
    private val viewModel by viewModels<SpaceViewModel>()
    /**
     * callback stays null until setCallback is called; a pick with no callback only dismisses the
     * dialog.
     */
    private var callback: BoxSpaceCallback? = null

    fun setCallback(callback: BoxSpaceCallback) {
        this.callback = callback
    }

    /**
     * Works the same as setCallback, under a second name.
     */
    fun setSpaceCallback(callback: BoxSpaceCallback) = setCallback(callback)

    override fun getThemeResId() = R.style.dialog_bottom
    override fun getGravity() = Gravity.BOTTOM

    override fun onBindContent(rootView: View?) {
        // Both adapters share this handler: it forwards the space, or null for the "all" row, and
        // then dismisses.
        val pick = BoxSpaceCallback { space ->
            callback?.accept(space)
            dismiss()
        }
        // Rows are selectable unless editable was passed as true. Missing arguments count as not
        // editable: newInstance(true) gives selectable = false, and anything else gives true.
        val spaces = SpacePagingAdapter(selectable = arguments?.getBoolean(EDITABLE_KEY) != true)
        spaces.clickListener = pick
        requireBinding().apply {
            spaceListRv.layoutManager = LinearLayoutManager(requireContext())
            // The "all" row always comes first, before the paged spaces.
            spaceListRv.adapter = ConcatAdapter(AllSpaceAdapter(pick), spaces)
            dialogSpaceEmptyAdd.setOnClickListener {
                SpaceListActivity.start(requireContext())
                dismiss()
            }
            spaces.addLoadStateListener {
                // Only the spaces adapter is counted, so the "all" row, which is always there,
                // never hides the empty view.
                val empty = it.source.refresh is LoadState.NotLoading && spaces.itemCount == 0
                if (empty) {
                    dialogSpaceEmptyView.makeVisible()
                    dialogSpaceEmptyAdd.makeVisible()
                } else {
                    dialogSpaceEmptyView.hideView()
                    dialogSpaceEmptyAdd.hideView()
                }
            }
        }
        // The dialog itself is the lifecycle owner; each PagingData replaces the space rows.
        viewModel.pagedSpaces.observe(this) { spaces.submitData(lifecycle, it) }
    }

    companion object {
        private const val EDITABLE_KEY = "editable"

        fun newInstance(editable: Boolean) = SpaceDialog().apply {
            arguments = Bundle().apply { putBoolean(EDITABLE_KEY, editable) }
        }
    }
}
