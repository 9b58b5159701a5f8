/*
 * Lists purchase options in a RecyclerView with one selected at a time. Each bind labels the
 * option by type, shows its discounted price, and strokes the card at selectedPosition orange and
 * every other card transparent. A tap stores that position and rebinds everything, and
 * getSelectedType reports the chosen type.
 */
package com.pridevex.boxapp.functions.pro

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.databinding.ItemProUnlockPriceBinding
import com.pridevex.boxapp.network.ProPriceBean
import com.pridevex.boxapp.view.makeInvisible
import com.pridevex.boxapp.view.makeVisible
import com.google.android.material.card.MaterialCardView

class ProPriceAdapter(val list: List<ProPriceBean>) : RecyclerView.Adapter<ProPriceAdapter.ProPriceViewHolder>() {
    /**
     * Starts at 0, so the first option is preselected.
     */
    var selectedPosition = 0
    /**
     * Reads list[selectedPosition] directly, so on an empty list it throws
     * IndexOutOfBoundsException.
     */
    fun getSelectedType(): Int {
        return list[selectedPosition].type
    }

    inner class ProPriceViewHolder(val binding: ItemProUnlockPriceBinding) : RecyclerView.ViewHolder(binding.root) {
        val typeView: TextView = binding.proPriceTypeTv
        val priceView: TextView = binding.proPriceTv
        val discountView: TextView = binding.proPriceDiscountInfoTv
        val cardView: MaterialCardView = binding.rootMcv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProPriceViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemProUnlockPriceBinding.inflate(from, parent, false)
        return ProPriceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProPriceViewHolder, position: Int) {
        val data = list[position]
        // Types 2 and 3 share the permanent label, and unknown types get an empty label.
        holder.typeView.text = when (data.type) {
            1 -> "一年"
            2 -> "永久"
            3 -> "永久"
            else -> ""
        }
        holder.priceView.text = data.discountPrice.toString()
        val discountInfo = data.discountInfo
        // A null or empty discountInfo hides the view but keeps its space; otherwise the view is
        // shown, and only the option with id 3 gets its text set here.
        if (discountInfo.isNullOrEmpty()) {
            holder.discountView.makeInvisible()
        } else {
            holder.discountView.makeVisible()
            if (data.id == 3) {
                holder.discountView.text = "原价68元"
            }
        }
        if (position == selectedPosition) {
            holder.cardView.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#FF5722")))
        } else {
            holder.cardView.setStrokeColor(ColorStateList.valueOf(Color.TRANSPARENT))
        }
        holder.itemView.setOnClickListener { v ->
            selectedPosition = position
            // Rebinding every item lets the previously selected card lose its stroke while the
            // tapped one gains it.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = list.size
}
