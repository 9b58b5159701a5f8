/*
 * Binds paged BoxEntity rows into list cells that show a cover, a name, a tint mask, an add icon
 * and a more icon, and routes their taps to an optional BoxListListener. The compact flag is fixed
 * at construction and hides the add and more icons on every bind. Each bind picks a mask color
 * from the entity, then picks black or white for the text and icon tint to contrast with it.
 * diffCallback uses BoxEntity equality to decide when a row must rebind.
 */
package com.pridevex.boxapp.functions.box.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.image.BiometricHelper
import app.image.loadImage
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.databinding.ItemBoxListBinding
import com.pridevex.boxapp.view.makeInvisible
import com.pridevex.boxapp.view.makeVisible

class BoxListAdapter(val compact: Boolean = false) :
        PagingDataAdapter<BoxEntity, RecyclerView.ViewHolder>(diffCallback) {

    var listener: BoxListListener? = null

    inner class BoxListViewHolder(val binding: ItemBoxListBinding) :
            RecyclerView.ViewHolder(binding.root) {
        val cover: ImageView = binding.itemBoxListCoverIv
        val name: TextView = binding.itemBoxListNameTv
        val more: ImageView = binding.itemBoxListMoreIv
        val root: ConstraintLayout = binding.itemBoxListRootCl
        val add: ImageView = binding.itemBoxListAddIv
        val mask: View = binding.itemBoxListMaskView
    }

    /**
     * There is only one view type, so viewType is ignored and every holder is a BoxListViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
                ItemBoxListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return BoxListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is declared as the base ViewHolder type, so this check guards the smart cast.
        // Any other holder is left unbound.
        if (holder is BoxListViewHolder) {
            // Both branches set visibility because holders are recycled. Setting only one state
            // would leave a recycled cell showing the previous icon state.
            if (compact) {
                holder.more.makeInvisible()
                holder.add.makeInvisible()
            } else {
                holder.more.makeVisible()
                holder.add.makeVisible()
            }
            val item = getItem(position)
            if (item != null) {
                if (item.cover.isNotEmpty()) {
                    val corner = holder.itemView.context.resources.getDimension(R.dimen.corner_radius_bt)
                    holder.cover.loadImage(item.cover, cornerRadius = corner.toInt())
                } else {
                    holder.cover.setImageResource(R.color.primary_color)
                }
                // The entity's color is used only when it is nonzero and a cover exists. For
                // example, a nonzero color with an empty cover still falls back to surface_bg.
                val color = if (item.color == 0 || item.cover.isEmpty()) {
                    holder.itemView.context.resources.getColor(R.color.surface_bg)
                } else item.color
                holder.mask.setBackgroundColor(color)

                holder.name.text = item.name
                // The text color and the add icon's tint depend on whether
                // BiometricHelper.isDarkColor reports the mask color as dark: white on dark, black
                // otherwise.
                if (BiometricHelper.isDarkColor(color)) {
                    holder.name.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
                    holder.add.setColorFilter(holder.itemView.resources.getColor(R.color.white))
                } else {
                    holder.name.setTextColor(holder.itemView.context.resources.getColor(R.color.black))
                    holder.add.setColorFilter(holder.itemView.resources.getColor(R.color.black))

                }

                holder.itemView.setOnClickListener { listener?.onItemClick(item, it) }
                // A tap on the add icon is reported through onItemLongClick, not through a
                // separate callback.
                holder.add.setOnClickListener { listener?.onItemLongClick(item, it) }
                holder.more.setOnClickListener { listener?.onMoreClick(item, it) }
            } else {
                // A null placeholder clears the cover, the name and all three click listeners. A
                // recycled cell then shows no stale content and cannot report the previous entity.
                holder.cover.setImageDrawable(null)
                holder.name.text = ""
                holder.itemView.setOnClickListener(null)
                holder.add.setOnClickListener(null)
                holder.more.setOnClickListener(null)
            }
        }
    }

    interface BoxListListener {
        fun onItemClick(box: BoxEntity, view: View)
        fun onItemLongClick(box: BoxEntity, view: View): Boolean
        fun onMoreClick(box: BoxEntity, view: View)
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
                        // Content equality uses BoxEntity's own equals, so any field that equals
                        // compares can trigger a rebind.
                        return oldItem == newItem
                    }
                }
    }
}
