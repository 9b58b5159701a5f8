/*
 * Dialog shown at the bottom of the screen that lets the user pick a purchase option and reports
 * the choice. newInstance stores the price list in the arguments, and onBindContent reads it back,
 * drops the entry with id 2 and shows the rest in a two-column grid through ProPriceAdapter.
 * Pressing proUnlockAlipayBt sends the selected type to listener and closes the dialog.
 */
package com.pridevex.boxapp.functions.pro

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.chooser.SpaceItemDecoration
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.DialogProUnlockBinding
import com.pridevex.boxapp.network.ProPriceBean
import ui.base.BaseBindingDialogFragment

class ProUnlockDialog : BaseBindingDialogFragment<DialogProUnlockBinding>(DialogProUnlockBinding::inflate) {

    companion object {
        fun newInstance(data: ArrayList<ProPriceBean>? = null): ProUnlockDialog {
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARG_DATA, data)
            val dialog = ProUnlockDialog()
            dialog.arguments = bundle
            return dialog
        }

        const val ARG_DATA = "data"
    }

    /**
     * Set by the caller before the button is pressed; while it is null, a tap only dismisses the
     * dialog.
     */
    var listener: OnUnlockListener? = null

    var prices: ArrayList<ProPriceBean>? = null

    interface OnUnlockListener {
        fun onUnlock(type: Int, money: Int)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    private fun onUnlockClick(adapter: ProPriceAdapter, v: View) {
        // Always passes 0 as money, and on an empty list getSelectedType throws before dismiss
        // runs.
        listener?.onUnlock(adapter.getSelectedType(), 0)
        dismiss()
    }

    override fun onBindContent(view: View?) {
        prices = arguments?.getParcelableArrayList(ARG_DATA)
        // Missing arguments or a null list give an empty grid.
        val list = prices?.filter { it.id != 2 } ?: listOf()
        val adapter = ProPriceAdapter(list)
        // Adds the spacing decoration only if none is present, so running this again on the same
        // RecyclerView does not stack more spacing.
        if (requireBinding().proUnlockPriceRv.itemDecorationCount <= 0) {
            requireBinding().proUnlockPriceRv.addItemDecoration(
                SpaceItemDecoration(
                    2, resources.getDimension(R.dimen.layout_margin).toInt(), true
                )
            )
        }
        requireBinding().proUnlockPriceRv.layoutManager = GridLayoutManager(requireContext(), 2)
        requireBinding().proUnlockPriceRv.adapter = adapter
        requireBinding().proUnlockAlipayBt.setOnClickListener {
            onUnlockClick(adapter, it)
        }
    }

    override fun getThemeResId(): Int {
        return R.style.dialog_bottom
    }
}
