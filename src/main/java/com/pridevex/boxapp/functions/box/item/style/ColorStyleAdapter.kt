/*
 * Shows paged color entries as rounded swatches with a text label, turning each stored color
 * string into the "#..." form that Color.parseColor reads. PagingDataAdapter feeds items to
 * onBindViewHolder, diffCallback decides which rows rebind, and clicks go to itemClickListener,
 * which the caller sets after construction. A row whose item is still a paging placeholder (null)
 * shows no swatch and ignores clicks.
 */
package com.pridevex.boxapp.functions.box.item.style

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.image.OnItemClickListener

import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.databinding.ItemBoxItemStyleColorBinding

class ColorStyleAdapter: PagingDataAdapter<ItemColorEntity, ColorStyleAdapter.ColorViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match by id, and a row rebinds only when color or name changes, so edits to any
         * other field leave the shown row as it was.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ItemColorEntity>() {
            override fun areItemsTheSame(oldItem: ItemColorEntity, newItem: ItemColorEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ItemColorEntity, newItem: ItemColorEntity): Boolean {
                return oldItem.color == newItem.color && oldItem.name == newItem.name
            }
        }
    }

    /**
     * Optional callback; while it is null, taps on rows do nothing.
     */
    var itemClickListener: OnItemClickListener<ItemColorEntity>? = null

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val item = getItem(position)
        // Null when getItem returns a placeholder, which takes the else branch below.
        var colorStr = item?.color
        Log.d(ColorStyleAdapter::class.java.simpleName, "styleColorAdapter, onBindViewHolder: colorStr: $colorStr")

        // A null or empty color clears the swatch, so a recycled holder does not keep the previous
        // item's swatch and label.
        if (!colorStr.isNullOrEmpty()) {
            val drawable = GradientDrawable()
            // Normalise "0x..." and bare hex values to the "#..." form expected by Color.parseColor
            if (colorStr!!.startsWith("0x")) {
                colorStr = colorStr.replace("0x", "#")
            } else if (!colorStr.startsWith("#")) {
                colorStr = "#$colorStr"
            }
            // getDimension returns the resource value already converted to pixels, read again on
            // every bind.
            val radius = holder.itemView.resources.getDimension(R.dimen.item_show_corner_radius)
            drawable.cornerRadius = radius
            // A string that is still not valid hex, such as "#XYZ", makes Color.parseColor throw
            // IllegalArgumentException here.
            drawable.setColor(Color.parseColor(colorStr))
            holder.colorImageView.setImageDrawable(drawable)
            // The label prefers the entity name and falls back to the normalised string, so
            // "ff0000" with no name shows "#ff0000".
            holder.colorValueView.text = if (!item?.name.isNullOrEmpty()) item?.name else colorStr
        } else {
            holder.colorImageView.setImageDrawable(null)
            holder.colorValueView.text = item?.name
        }

        // The listener gets the tapped view, the item and the position captured at bind time;
        // placeholders never reach it.
        holder.itemView.setOnClickListener {
            item?.let { i ->
                itemClickListener?.onItemClick(it, i, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = ItemBoxItemStyleColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorViewHolder(binding)
    }

    inner class ColorViewHolder(val binding: ItemBoxItemStyleColorBinding): RecyclerView.ViewHolder(binding.root) {
        val colorImageView: ImageView = binding.persColorIv
        val colorValueView: TextView = binding.persColorValueTv
    }
}
