/*
 * Shows a fixed list of boxes as selectable cards, where a tap flips the isSelected flag on that
 * card's bean. The selection lives in the beans themselves, so getSelectedBoxIds reads it straight
 * back from the list passed in.
 */
package com.pridevex.boxapp.functions.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ItemSearchBoxBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import app.image.loadImage

class SearchBoxAdapter(val list: List<SearchBoxBean>) :
    RecyclerView.Adapter<SearchBoxAdapter.ViewHolder>() {

    /**
     * Keeps list order and gives an empty list when nothing is selected.
     */
    fun getSelectedBoxIds(): List<String> {
        return list.filter {
            it.isSelected
        }.map {
            it.box.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val entity = item.box
        // An empty cover string shows the primary color instead of loading an image.
        if (entity.cover.isNotEmpty()) {
            holder.coverIv.loadImage(entity.cover, corner = holder.itemView.context.resources.getDimension(R.dimen.corner_radius_large).toInt())
        } else {
            holder.coverIv.setImageResource(R.color.primary_color)
        }
        if (item.isSelected) {
            holder.checkIv.makeVisible()
        } else {
            holder.checkIv.hideView()
        }
        holder.nameTv.text = item.box.name
        // The listener captures this bean rather than the position, so the toggle always hits the
        // bound item. notifyDataSetChanged then rebinds every row to refresh the check marks.
        holder.itemView.setOnClickListener {
            item.isSelected = !item.isSelected
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(private val binding: ItemSearchBoxBinding) : RecyclerView.ViewHolder(binding.root) {
        val coverIv get() = binding.searchBoxCoverIv
        val nameTv get() = binding.searchBoxNameTv
        val checkIv get() = binding.searchBoxCheckIv
    }
}
