/*
 * Lists a fixed set of labels with a checkbox each and a color icon tinted from the label's color
 * string. Ticking a box writes the new state straight into that LabelEntity's isChecked, so the
 * list itself holds the selection. checkedItems then reads it back in list order. Only changes
 * made by the user's press are stored.
 */
package com.pridevex.boxapp.functions.item.label

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.databinding.ItemLabelSetBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.google.android.material.checkbox.MaterialCheckBox

class LabelSelectAdapter(val items: List<LabelEntity>) :
    RecyclerView.Adapter<LabelSelectAdapter.SelectViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        return SelectViewHolder(
            ItemLabelSetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        // This row layout is shared with the label list, so the edit icon is hidden and the
        // checkbox shown on every bind.
        holder.editIcon.hideView()
        holder.editCheckBox.makeVisible()
        val data = items[position]
        holder.nameView.text = data.name
        // Colors follow the same decimal-ARGB text rule as LabelAdapter2. The tint is cleared when
        // no color is set, so a recycled icon does not keep the previous label's color.
        if (!data.color.isNullOrEmpty() && data.color != "0") {
            holder.colorIcon.setColorFilter(data.color!!.toInt())
        } else {
            holder.colorIcon.clearColorFilter()
        }
        // Setting isChecked here still fires the listener left from the holder's previous item.
        // onCheckedChanged ignores that call because the button is not pressed, so the old label
        // keeps its state.
        holder.editCheckBox.isChecked = data.isChecked
        holder.editCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(data, buttonView, isChecked)
        }
    }

    private fun onCheckedChanged(
        data: LabelEntity,
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // Only a user touch counts; checks set by code during binding are dropped.
        if (!buttonView.isPressed)
            return
        data.isChecked = isChecked
    }

    /**
     * Builds a new list on each access, holding every label whose isChecked is true, in adapter
     * order, including ones marked checked before the adapter was created.
     */
    val checkedItems: ArrayList<LabelEntity>
        get() {
            val newList = ArrayList<LabelEntity>()
            for (i in 0 until itemCount) {
                if (items[i].isChecked) {
                    newList.add(items[i])
                }
            }
            return newList
        }

    inner class SelectViewHolder(val binding: ItemLabelSetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val nameView: TextView = binding.labelNameTv
        val colorIcon: ImageView = binding.labelColorIv
        val editIcon: ImageView = binding.labelEditIv
        val editCheckBox: MaterialCheckBox = binding.labelEditCb
    }
}
