/*
 * Shows labels as chips, one row per LabelEntity, in list order. Each bind either tints the chip
 * with the label's stored color and picks black or white text, or restores the view's own
 * background and text colors, so recycled rows never keep another label's look. Clicks go to the
 * supplied listener when there is one; otherwise each row opens the item list for its label id.
 */
package com.pridevex.boxapp.functions.item.label

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.databinding.ItemItemLabelBinding

import app.image.BiometricHelper.isLightColor
import android.content.Intent

class LabelAdapter(
    val labels: List<LabelEntity>,
    val itemClickListener: View.OnClickListener? = null
) : RecyclerView.Adapter<LabelAdapter.LabelViewHolder>() {

    inner class LabelViewHolder(binding: ItemItemLabelBinding) :
            RecyclerView.ViewHolder(binding.root) {
        val nameView: TextView = binding.itemLabelTv
        /**
         * Captured when the holder is created, before any bind changes the view, so the else
         * branch can restore the layout's original look.
         */
        val defaultBackground = nameView.background
        val defaultTextColors = nameView.textColors
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        val label = labels[position]
        holder.nameView.text = label.name
        val colorValue = label.color
        // The color is held as a string of an int; null, empty or "0" all mean no color and take
        // the default branch.
        if (!colorValue.isNullOrEmpty() && colorValue != "0") {
            // 获取背景 Drawable 并设置 tintColor
            val tintedDrawable = holder.itemView.resources.getDrawable(R.drawable.shape_bg_item_label_tint).mutate()
            tintedDrawable.setTint(colorValue.toInt()) // 设置 tint
            holder.nameView.setBackgroundDrawable(tintedDrawable)

            // dark text on a light chip, white on a dark one (as LabelAdapter2 does)
            if (colorValue.toInt().isLightColor) {
                holder.nameView.setTextColor(holder.itemView.resources.getColor(R.color.black))
            } else {
                holder.nameView.setTextColor(holder.itemView.resources.getColor(R.color.white))
            }
        } else {
            holder.nameView.setBackgroundDrawable(holder.defaultBackground)
            holder.nameView.setTextColor(holder.defaultTextColors)
        }

        // One shared listener serves every row and receives only the clicked view, not the label.
        itemClickListener?.let {
            holder.itemView.setOnClickListener(it)
        }?:let {
            holder.itemView.setOnClickListener {
                // LabelItemListActivity.start(context, label.id), named by class until that screen is built
                holder.itemView.context.startActivity(Intent().setClassName(holder.itemView.context,
                    "com.pridevex.boxapp.functions.item.label.LabelItemListActivity").putExtra("label_id", label.id))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val binding =
            ItemItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelViewHolder(binding)
    }

    override fun getItemCount(): Int = labels.size
}
