/*
 * Shows labels from a paged source as colored cards, with an edit icon and a tap action on each
 * row. Each bind paints the card from the label's stored color string, and falls back to the theme
 * surface color when that string is empty or "0". It then wires the edit icon to clickListener and
 * the whole row to viewClickListener, or opens LabelItemListActivity when no row listener is set.
 * The diff callback tells Paging when a label is the same row and when its card must be redrawn.
 */
package com.pridevex.boxapp.functions.item.label

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.data.label.LabelEntity
import com.pridevex.boxapp.databinding.ItemLabelBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible

import app.image.AnalyticsStub
import app.image.BiometricHelper

/**
 * editMode hides the edit icon on every row; the row tap still works.
 */
class LabelAdapter2(
    val editMode: Boolean = false,
) : PagingDataAdapter<LabelEntity, LabelAdapter2.LabelViewHolder>(diffCallback) {

    /**
     * Both listeners are read when the click happens, not when the row is bound, so they can be
     * set or swapped after submitData without rebinding.
     */
    var clickListener: OnItemClickListener? = null
    var viewClickListener: app.image.OnItemClickListener<LabelEntity>? = null

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.editIcon.makeVisible()
        val data = getItem(position)

        data?.let {
            holder.nameView.text = data.name
            // The color is kept as a decimal ARGB integer in text; for example "-65536" becomes
            // 0xFFFF0000, an opaque red card. An empty string or "0" means no color is set.
            if (!data.color.isNullOrEmpty() && data.color != "0") {
                holder.rootCard.setCardBackgroundColor(data.color!!.toInt())
                // Text is white when the helper reports the card color as dark, and black
                // otherwise, so the name stays readable.
                if (BiometricHelper.isDarkColor(data.color!!.toInt()))
                    holder.nameView.setTextColor(holder.itemView.resources.getColor(R.color.white))
                else
                    holder.nameView.setTextColor(holder.itemView.resources.getColor(R.color.black))
            } else {
                // 使用 Material You 的 Surface 色彩
                holder.rootCard.setCardBackgroundColor(
                    com.google.android.material.color.MaterialColors.getColor(
                        holder.itemView.context,
                        R.attr.colorSurfaceContainer,
                        holder.itemView.context.resources.getColor(R.color.surface_bg)
                    )
                )
                // Recycled holders may still carry white or black text from an earlier colored
                // label, so the color captured when the holder was created is put back.
                holder.nameView.setTextColor(holder.defaultTextColors)
            }
        }

        holder.editIcon.setOnClickListener {
            data?.let {
                clickListener?.onItemClick(data, position)
            }
        }

        // This runs after the makeVisible call at the top of the method, so this branch decides
        // whether the icon is shown.
        if (editMode) {
            holder.editIcon.hideView()
        } else {
            holder.editIcon.makeVisible()
        }

        // A row tap is sent to viewClickListener when one is set. Otherwise it opens the list of
        // items for this label by its id.
        holder.itemView.setOnClickListener {
            // 埋点：标签列表点击
            AnalyticsStub.track("label_item_click")
            val listener = viewClickListener
            if (listener != null) {
                listener.onItemClick(it, data!!, position)
            } else {
                LabelItemListActivity.start(holder.itemView.context, data?.id ?: "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val view = ItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelViewHolder(view)
    }

    /**
     * defaultTextColors is read from the inflated layout before any bind changes the text color.
     */
    inner class LabelViewHolder(binding: ItemLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameView: TextView = binding.labelNameTv
        val defaultTextColors = nameView.textColors
        val editIcon: ImageView = binding.labelEditIv
        val rootCard: com.google.android.material.card.MaterialCardView = binding.labelRootLl
    }

    interface OnItemClickListener {
        fun onItemClick(data: LabelEntity, position: Int)
    }

    companion object {
        /**
         * Rows match by id. A row is redrawn only when its name, color or description changes, so
         * edits to other fields keep the old view.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<LabelEntity>() {
            override fun areItemsTheSame(oldItem: LabelEntity, newItem: LabelEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LabelEntity, newItem: LabelEntity): Boolean {
                return oldItem.name == newItem.name &&
                        oldItem.color == newItem.color &&
                        oldItem.description == newItem.description
            }
        }
    }
}
