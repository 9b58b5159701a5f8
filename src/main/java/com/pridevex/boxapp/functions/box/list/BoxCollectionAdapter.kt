/*
 * Binds paged BoxEntity rows into carousel cells that show a cover and a name, and forwards taps
 * and long presses to an optional BoxCollectionListener. PagingDataAdapter supplies the items, and
 * diffCallback decides which rows rebind. Each cell's MaskableFrameLayout reports mask changes
 * that slide and fade the name. The listener field is read at click time, so it can be set or
 * replaced after cells are bound.
 */
package com.pridevex.boxapp.functions.box.list

import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.databinding.ItemBoxCollectionBinding
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.carousel.MaskableFrameLayout

class BoxCollectionAdapter :
        PagingDataAdapter<BoxEntity, BoxCollectionAdapter.BoxCollectionViewHolder>(diffCallback) {

    /**
     * Stays null until a host sets it. Until then taps do nothing, and a long press is still
     * consumed.
     */
    var listener: BoxCollectionListener? = null

    inner class BoxCollectionViewHolder(val binding: ItemBoxCollectionBinding) :
            RecyclerView.ViewHolder(binding.root) {
        val cover: ImageView = binding.boxCoverIv
        val name: TextView = binding.boxNameTv
        val root: MaskableFrameLayout = binding.rootMfl
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxCollectionViewHolder {
        val binding =
                ItemBoxCollectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return BoxCollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BoxCollectionViewHolder, position: Int) {
        val item = getItem(position)
        // Paging can return null for a placeholder slot. No view is touched for such a slot.
        if (item != null) {
            // An empty cover string means there is no image, so the cell is filled with
            // primary_color instead. The large corner radius is resolved only when an image is
            // loaded.
            if (item.cover.isNotEmpty()) {
                val corner =
                        holder.itemView.context.resources.getDimension(
                                R.dimen.corner_radius_large
                        )
                holder.cover.loadImage(
                        item.cover,
                        corner = corner.toInt()
                )
            } else {
                holder.cover.setImageResource(R.color.primary_color)
            }
            holder.name.text = item.name
            // Registering on every bind ties the mask callback to the holder being bound. Each
            // mask change moves the name with the mask's left edge.
            holder.root.setOnMaskChangedListener {
                applyMaskTranslation(holder, it)
            }
            holder.itemView.setOnClickListener { listener?.onItemClick(item, it) }
            holder.itemView.setOnLongClickListener {
                listener?.onItemLongClick(item, it)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }

    companion object {
        val diffCallback =
                object : DiffUtil.ItemCallback<BoxEntity>() {
                    override fun areItemsTheSame(oldItem: BoxEntity, newItem: BoxEntity): Boolean {
                        return oldItem.id == newItem.id
                    }

                    override fun areContentsTheSame(
                            oldItem: BoxEntity,
                            newItem: BoxEntity
                    ): Boolean {
                        // Only name and cover are compared, so a change in any other BoxEntity
                        // field does not rebind the cell.
                        return oldItem.name == newItem.name && oldItem.cover == newItem.cover
                    }
                }

        /**
         * The name shifts right by the mask's left edge. It fades linearly from opaque at 0 to
         * transparent at 80 and beyond, so a left edge of 40 gives alpha 0.5.
         */
        private fun applyMaskTranslation(holder: BoxCollectionViewHolder, it: RectF) {
            holder.name.translationX = it.left
            holder.name.alpha =
                    AnimationUtils.lerp(
                            1F,
                            0F,
                            0F,
                            80F,
                            it.left
                    ) // apply alpha on custom animation
        }
    }

    interface BoxCollectionListener {
        fun onItemClick(box: BoxEntity, view: View)
        fun onItemLongClick(box: BoxEntity, view: View)
    }
}
