/*
 * Shows paged image entries as rounded thumbnails, loading each url through loadImage with a
 * corner size taken from a dimension resource. PagingDataAdapter feeds items to onBindViewHolder,
 * diffCallback decides which rows rebind, and clicks go to itemClickListener, which the caller
 * sets after construction.
 */
package com.pridevex.boxapp.functions.box.item.style

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.image.OnItemClickListener
import app.image.loadImage

import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.databinding.ItemBoxItemStyleImageBinding

class ImageStyleAdapter: PagingDataAdapter<ItemImageEntity, ImageStyleAdapter.ImageViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match by id and rebind only when the url changes, so edits to other fields do not
         * reload the image.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ItemImageEntity>() {
            override fun areItemsTheSame(oldItem: ItemImageEntity, newItem: ItemImageEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ItemImageEntity, newItem: ItemImageEntity): Boolean {
                return oldItem.url == newItem.url
            }
        }
    }

    var itemClickListener: OnItemClickListener<ItemImageEntity>? = null

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = getItem(position)
        // A placeholder passes a null url, and what loadImage shows for it is up to that helper;
        // the pixel radius is truncated to Int, so 12.5 becomes 12.
        holder.imageView.loadImage(item?.url, corner = holder.itemView.resources.getDimension(R.dimen.corner_radius_medium).toInt())

        // Taps on placeholders are dropped; otherwise the view, the item and the bind-time
        // position go to the listener, if one is set.
        holder.itemView.setOnClickListener {
            item?.let { i ->
                itemClickListener?.onItemClick(it, i, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemBoxItemStyleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(val binding: ItemBoxItemStyleImageBinding): RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.imageIv
    }
}
