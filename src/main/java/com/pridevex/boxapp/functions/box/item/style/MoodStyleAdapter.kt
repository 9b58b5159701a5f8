/*
 * Shows paged mood entries as icons by matching each entity's content against the moodId values in
 * BoxConstants.moods. PagingDataAdapter feeds items to onBindViewHolder, diffCallback decides
 * which rows rebind, and clicks go to itemClickListener, which the caller sets after construction.
 */
package com.pridevex.boxapp.functions.box.item.style

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.boxstyle.BoxConstants
import app.image.OnItemClickListener

import com.pridevex.boxapp.database.data.item.ItemMoodEntity
import com.pridevex.boxapp.databinding.ItemBoxItemStyleMoodBinding

class MoodStyleAdapter: PagingDataAdapter<ItemMoodEntity, MoodStyleAdapter.MoodViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match by id and rebind only when content, the key looked up in BoxConstants.moods,
         * changes.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ItemMoodEntity>() {
            override fun areItemsTheSame(oldItem: ItemMoodEntity, newItem: ItemMoodEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ItemMoodEntity, newItem: ItemMoodEntity): Boolean {
                return oldItem.content == newItem.content
            }
        }
    }

    var itemClickListener: OnItemClickListener<ItemMoodEntity>? = null

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        val item = getItem(position)

        // The first mood whose moodId equals content wins, so a later entry with the same id is
        // never shown.
        val mood = BoxConstants.moods.firstOrNull { it.moodId == item?.content }
        // Resource id 0, used when nothing matches, leaves the ImageView without a drawable, so a
        // recycled row drops its old icon.
        holder.moodImageView.setImageResource(mood?.resId ?: 0)

        // Placeholders ignore taps; other rows report the view, the item and the bind-time
        // position to the listener.
        holder.itemView.setOnClickListener {
            item?.let { i ->
                itemClickListener?.onItemClick(it, i, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        val binding = ItemBoxItemStyleMoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoodViewHolder(binding)
    }

    inner class MoodViewHolder(val binding: ItemBoxItemStyleMoodBinding): RecyclerView.ViewHolder(binding.root) {
        val moodImageView: ImageView = binding.moodIv
    }
}
