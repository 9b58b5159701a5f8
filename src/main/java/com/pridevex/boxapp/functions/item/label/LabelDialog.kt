/*
 * Bottom dialog for picking labels, in two modes chosen by the item id argument. With an item id,
 * it checks the labels already linked to that item and, on save, rewrites those links, schedules
 * an upload and posts an update event. Without one, it checks the labels passed in and, when a
 * listener is set, hands the selection back. onBindContent does all the setup: it reads the
 * arguments, loads every label, sets isChecked on the loaded entities and gives them to
 * LabelSelectAdapter, whose checkedItems the save button reads.
 */
package com.pridevex.boxapp.functions.item.label

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.DaoStatus
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.database.data.label.LabelItemConnectionEntity
import com.pridevex.boxapp.databinding.DialogLabelBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showToast

import app.image.IdGenerator
import app.work.WorkScheduler
import com.jeremyliao.liveeventbus.LiveEventBus

import ui.base.BaseBindingDialogFragment

class LabelDialog : BaseBindingDialogFragment<DialogLabelBinding>(DialogLabelBinding::inflate) {

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface OnLabelsSelectedListener {
        fun onLabelsSelected(labels: List<LabelEntity>)
    }

    private var listener: OnLabelsSelectedListener? = null

    fun setListener(listener: OnLabelsSelectedListener?) {
        this.listener = listener
    }
    private val selectedLabels = ArrayList<LabelEntity>()

    /**
     * Empty means no item; this value picks both how boxes start checked and which save branch
     * runs.
     */
    var itemId = ""

    override fun onBindContent(view: View?) {
        // 从 arguments 恢复选中的标签
        itemId = arguments?.getString(ARG_ITEM_ID) ?: ""
        // Replaces the list only when the argument holds one; a null list leaves selectedLabels
        // unchanged.
        arguments?.getParcelableArrayList<LabelEntity>(ARG_LABEL_LIST)?.let {
            selectedLabels.clear()
            selectedLabels.addAll(it)
        }
        val labels = AppDatabase.getInstance().labelDao().getListSync()
        // With no labels, the save button is hidden along with the list, so nothing can be saved.
        if (labels.isNullOrEmpty()) {
            binding()?.labelSetListRv?.hideView()
            binding().labelSetSaveBt.hideView()
            binding()?.labelSetEmptyView?.makeVisible()
        } else {
            binding()?.labelSetListRv?.makeVisible()
            binding().labelSetSaveBt.makeVisible()
            binding()?.labelSetEmptyView?.hideView()
        }
        if (itemId.isNotEmpty()) {
            val itemLabels = AppDatabase.getInstance().labelItemConnectionDao().getItemLabelsSync(itemId)
            if (!itemLabels.isNullOrEmpty() && !labels.isNullOrEmpty()) {
                // Matches links to labels by id and sets the flag on the loaded entity itself;
                // break stops at the first match.
                for (itemLabel in itemLabels) {
                    for (label in labels) {
                        if (label.id == itemLabel.labelId) {
                            label.isChecked = true
                            break
                        }
                    }
                }
            }
        }else {
            // 根据传入的已选标签设置选中状态
            if (selectedLabels.isNotEmpty()) {
                for (label in labels) {
                    for (label2 in selectedLabels) {
                        if (label2.id == label.id) {
                            label.isChecked = true
                            break
                        }
                    }
                }
            }
        }
        val adapter = LabelSelectAdapter(labels)
        binding()?.labelSetListRv?.layoutManager = LinearLayoutManager(requireContext())
        binding()?.labelSetListRv?.adapter = adapter

        binding()?.labelSetAdd?.setOnClickListener {
            LabelActivity.start(requireContext())
        }
        binding()?.labelSetSaveBt?.setOnClickListener {
            val selected = adapter.checkedItems
            // Pick mode: the selection goes back to the caller and nothing is written to the
            // database.
            if (listener != null && itemId.isEmpty()) {
                selectedLabels.clear()
                selectedLabels.addAll(selected)
                listener?.onLabelsSelected(selected)
                dismiss()
                return@setOnClickListener
            }
            // Every existing link is soft-deleted, even for labels still checked, and new links
            // with new ids are inserted for the whole selection, so unchecking all labels leaves
            // the item with none.
            val itemLabels = AppDatabase.getInstance().labelItemConnectionDao().getItemLabelsSync(itemId)
            for (itemLabel in itemLabels) {
                itemLabel.status = DaoStatus.DELETE.value
                itemLabel.deleteTime = System.currentTimeMillis()
                itemLabel.updateTime = System.currentTimeMillis()
                itemLabel.sync = false
            }
            val newItemLabels = selected.mapIndexed { index, labelEntity ->
                LabelItemConnectionEntity(
                    IdGenerator.generateId(),
                    labelEntity.id,
                    itemId
                ).apply {
                    // Adding the index gives each new link a distinct createTime rising in
                    // selection order, e.g. three labels saved at T get T, T+1 and T+2.
                    createTime = System.currentTimeMillis() + index
                    updateTime = createTime
                }
            }
            AppDatabase.getInstance().labelItemConnectionDao().updateListSync(itemLabels)
            AppDatabase.getInstance().labelItemConnectionDao().insertListSync(newItemLabels)
            WorkScheduler.getInstance().enqueueUploadLabel()
            // Tells anything observing the label_update key that this item's links have changed.
            LiveEventBus.get("label_update", Boolean::class.java).post(true)
            showToast("保存成功")
            dismiss()
        }
    }

    override fun getThemeResId(): Int = R.style.dialog_bottom
    override fun getGravity(): Int = Gravity.BOTTOM

    companion object {
        const val ARG_LABEL_LIST = "label_list"
        const val ARG_ITEM_ID = "item_id"
        /**
         * A null itemId is read back as an empty string by onBindContent, and a null labelList
         * means nothing starts checked.
         */
        fun newInstance(itemId: String? = null, labelList: ArrayList<LabelEntity>? = null): LabelDialog {
            val args = Bundle()
            args.putString(ARG_ITEM_ID, itemId)
            args.putParcelableArrayList(ARG_LABEL_LIST, labelList)
            return LabelDialog().apply {
                arguments = args
            }
        }
    }
}
