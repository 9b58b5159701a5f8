/*
 * Binds paged colour entries to swatch rows. Each stored colour string is turned into "#" form,
 * painted as a rounded swatch, and labelled with the entry's name or, failing that, that value.
 * ColorStyleAdapter's diff callback decides which rows change. Taps go to the one listener set
 * through setOnItemClickListener.
 */
package com.pridevex.boxapp.functions.perspective

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.OnItemClickListener
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.item.ItemColorEntity
import com.pridevex.boxapp.databinding.ItemPersColorBinding
import com.pridevex.boxapp.functions.box.item.style.ColorStyleAdapter

/** The colour perspective's rows: a swatch with the colour's name, else its value; a tap hands on the colour. */
class ColorAdapter : PagingDataAdapter<ItemColorEntity, ColorAdapter.ViewHolder>(ColorStyleAdapter.diffCallback) {
    private var listener: OnItemClickListener<ItemColorEntity>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<ItemColorEntity>?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPersColorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Stored as "#RRGGBB", "0xRRGGBB" or bare hex, as ColorStyleAdapter reads them.
        val value = item?.color?.takeIf { it.isNotEmpty() }?.let {
            // "0xFF8800" becomes "#FF8800", "#FF8800" is kept as it is, and "FF8800" becomes
            // "#FF8800". A null or empty colour gives null.
            when {
                it.startsWith("0x") -> "#" + it.substring(2)
                it.startsWith("#") -> it
                else -> "#$it"
            }
        }
        // A null value sets no drawable, which clears the swatch left on a recycled holder.
        holder.binding.persColorIv.setImageDrawable(value?.let {
            GradientDrawable().apply {
                cornerRadius = holder.itemView.resources.getDimension(R.dimen.item_show_corner_radius)
                // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on other forms.
                setColor(Color.parseColor(it))
            }
        })
        // A non-empty name wins; otherwise the "#" value shows, or nothing when both are null.
        holder.binding.persColorValueTv.text = item?.name?.takeIf { it.isNotEmpty() } ?: value
        // Taps on a placeholder (null item) are ignored; the position is captured when the row is
        // bound.
        holder.itemView.setOnClickListener { view -> item?.let { listener?.onItemClick(view, it, position) } }
    }

    class ViewHolder(val binding: ItemPersColorBinding) : RecyclerView.ViewHolder(binding.root)
}
