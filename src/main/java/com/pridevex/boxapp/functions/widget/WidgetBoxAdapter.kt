/*
 * Shows boxes as rows for picking a widget's box: WidgetBoxAdapter pages BoxEntity items and binds
 * each one through WidgetBoxHolder. The holder paints the cover, or a tinted plain background,
 * then the name and the click targets. The adapter passes only onClick, so its rows never show the
 * remove icon.
 */
package com.pridevex.boxapp.functions.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.databinding.ItemWidgetBoxAddedBinding

/** One box row of the box widgets' configure screens; the remove icon shows only where onRemove is given. */
class WidgetBoxHolder(val binding: ItemWidgetBoxAddedBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(box: BoxEntity, onClick: (BoxEntity) -> Unit, onRemove: ((BoxEntity) -> Unit)? = null) {
        binding.itemWidgetBox3NameTv.text = box.name.ifEmpty { "无名盒子" }
        // Holders are reused, so a tint set for an earlier coverless box is cleared before this
        // box is drawn.
        binding.itemWidgetBox3CoverIv.clearColorFilter()
        if (box.cover.isEmpty()) {
            binding.itemWidgetBox3CoverIv.setImageResource(R.drawable.shape_bg_widget)
            // A color of 0 means none, and the plain shape then keeps its own colour.
            if (box.color != 0) binding.itemWidgetBox3CoverIv.setColorFilter(box.color)
        } else {
            binding.itemWidgetBox3CoverIv.loadImage(box.cover, centerCrop = true)
        }
        binding.itemWidgetBox3RemoveIv.visibility = if (onRemove == null) View.GONE else View.VISIBLE
        // The listener is set even without onRemove; a tap then does nothing, and the icon is
        // hidden in that case anyway.
        binding.itemWidgetBox3RemoveIv.setOnClickListener { onRemove?.invoke(box) }
        binding.root.setOnClickListener { onClick(box) }
    }

    companion object {
        fun create(parent: ViewGroup) =
            WidgetBoxHolder(ItemWidgetBoxAddedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

/** All boxes that are not private, paged from BoxPagingViewModel. */
class WidgetBoxAdapter(private val onClick: (BoxEntity) -> Unit) :
    PagingDataAdapter<BoxEntity, WidgetBoxHolder>(object : DiffUtil.ItemCallback<BoxEntity>() {
        override fun areItemsTheSame(oldItem: BoxEntity, newItem: BoxEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BoxEntity, newItem: BoxEntity) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WidgetBoxHolder.create(parent)

    override fun onBindViewHolder(holder: WidgetBoxHolder, position: Int) {
        // getItem is null for a placeholder that has not loaded yet, and such a row is left as it
        // was.
        getItem(position)?.let { holder.bind(it, onClick) }
    }
}
