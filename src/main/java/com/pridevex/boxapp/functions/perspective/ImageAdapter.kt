/*
 * Binds paged image entries by loading each url into a centre-cropped view with rounded corners;
 * ImageStyleAdapter's diff callback decides which cells change. Taps go to the one listener set
 * through setOnItemClickListener, and only for loaded items.
 */
package com.pridevex.boxapp.functions.perspective

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.OnItemClickListener
import app.image.loadImage
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.databinding.ItemPersImageBinding
import com.pridevex.boxapp.functions.box.item.style.ImageStyleAdapter

/** The image perspective's cells: each image of an item; a tap hands on the image. */
class ImageAdapter : PagingDataAdapter<ItemImageEntity, ImageAdapter.ViewHolder>(ImageStyleAdapter.diffCallback) {
    private var listener: OnItemClickListener<ItemImageEntity>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<ItemImageEntity>?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPersImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A placeholder cell loads a null url. The corner radius dimension is truncated to whole
        // pixels.
        holder.binding.imageIv.loadImage(item?.url, centerCrop = true,
            corner = holder.itemView.resources.getDimension(R.dimen.corner_radius_medium).toInt())
        // The position is captured when the cell is bound; the tapped entity is handed on as it
        // is.
        holder.itemView.setOnClickListener { view -> item?.let { listener?.onItemClick(view, it, position) } }
    }

    class ViewHolder(val binding: ItemPersImageBinding) : RecyclerView.ViewHolder(binding.root)
}
