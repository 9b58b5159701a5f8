/*
 * Shows a grid of item images with an optional trailing "add" cell, drawing each image from the
 * caller's list at a fixed height. getItemCount and getItemViewType together decide the layout:
 * every position below the list size is an image cell, and one extra position at the end becomes
 * the add cell only while the list is shorter than maxCount. Clicks on either cell type are passed
 * to the single OnImageActionListener set through setListener, and nothing is reported while none
 * is set. The list stays owned by the caller.
 */
package com.pridevex.boxapp.functions.item.type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import com.blankj.utilcode.util.SizeUtils
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.databinding.ItemAddImageAddBinding
import com.pridevex.boxapp.databinding.ItemAddImageImageBinding
import com.google.android.material.card.MaterialCardView

/**
 * maxCount caps only whether the add cell appears, not how many images the list may hold.
 */
class ImageGridAdapter constructor(
    private val maxCount: Int = 9,
    private val imagePaths: ArrayList<ItemImageEntity>,
    private val imageHeight: Int,
    private val showStroke: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnImageActionListener {
        fun onAddItemClick(view: View?)
        fun onItemDelete(view: ImageView?, image: ItemImageEntity?, position: Int)
        fun onItemClick(view: View?, image: ItemImageEntity?, position: Int)
    }

    private var listener: OnImageActionListener? = null
    override fun getItemCount(): Int {
        // Example with maxCount 9: three images give four cells (the last is the add cell), and
        // nine images give nine cells with no add cell.
        return imagePaths.size + if (imagePaths.size < maxCount) 1 else 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The height is forced on every bind, so all image cells use imageHeight whatever the
        // inflated layout declares.
        if (holder is ImageViewHolder) {
            val lp = holder.itemView.layoutParams
            lp.height = imageHeight
            holder.itemView.layoutParams = lp
            // Image positions always lie below imagePaths.size, because the position equal to the
            // size is the add cell.
            val itemImage = imagePaths[position]
            // The dimension is a float in pixels and is truncated to whole pixels for the loader.
            val radius = holder.itemView.resources.getDimension(R.dimen.corner_radius_medium)
            holder.image.loadImage(
                imageUrl = itemImage.url,
                cornerRadius = radius.toInt()
            )
            holder.closeImageView.setOnClickListener { v ->
                if (listener != null) {
                    // The image is captured at bind time, while the position is read when the
                    // click happens, so it reflects any moves since binding.
                    listener?.onItemClick(
                        v,
                        itemImage,
                        holder.getAdapterPosition()
                    )
                }
            }
            holder.itemView.setOnClickListener { v ->
                if (listener != null) {
                    listener?.onItemDelete(
                        holder.image,
                        itemImage,
                        holder.getAdapterPosition()
                    )
                }
            }
        } else if (holder is AddViewHolder) {
            // One dp is converted to pixels for the border width. Otherwise the width is set to 0
            // so no border is drawn.
            if (showStroke) {
                holder.addCardView.strokeWidth = SizeUtils.dp2px(1f)
                holder.addCardView.strokeColor = holder.itemView.context.resources.getColor(R.color.divider)
            } else {
                holder.addCardView.strokeWidth = 0
            }
            holder.itemView.setOnClickListener { v: View? ->
                if (listener != null) {
                    listener?.onAddItemClick(v)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so only the position equal to the list size
        // inflates the add layout.
        return if (viewType == TYPE_ADD) {
            val binding = ItemAddImageAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AddViewHolder(binding)
        } else {
            val binding = ItemAddImageImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ImageViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with four images, position 4 is TYPE_ADD and positions 0 to 3 are TYPE_IMAGE.
        return if (position == imagePaths.size) TYPE_ADD else TYPE_IMAGE
    }

    /**
     * Returns the same list the adapter reads, so edits to it change what is shown once the
     * adapter is notified.
     */
    val images: ArrayList<ItemImageEntity>
        get() = imagePaths

    inner class ImageViewHolder(binding: ItemAddImageImageBinding) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.ivImage
        val closeImageView: ImageView = binding.ivClose
    }

    inner class AddViewHolder(binding: ItemAddImageAddBinding) : RecyclerView.ViewHolder(binding.root) {
        val addCardView: MaterialCardView = binding.itemAddImageAddMcv
    }

    fun isShowStroke(): Boolean {
        return showStroke
    }

    fun getImageHeight(): Int {
        return imageHeight
    }

    fun setListener(listener: OnImageActionListener?) {
        this.listener = listener
    }

    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_ADD = 0
    }

}
