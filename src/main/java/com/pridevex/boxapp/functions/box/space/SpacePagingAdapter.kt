/*
 * Shows paged space entities as name-only rows and reports each tap through clickListener with the
 * tapped entity. DiffUtil matches rows by id and rebinds them when the entities are not equal, so
 * an edited space updates in place.
 */
package com.pridevex.boxapp.functions.box.space

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import com.pridevex.boxapp.databinding.ItemSpaceBinding

class SpacePagingAdapter(
  val selectable: Boolean = true
): PagingDataAdapter<BoxSpaceEntity, SpacePagingAdapter.ViewHolder>(DIFF_CALLBACK) {

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BoxSpaceEntity>() {
      override fun areContentsTheSame(
        oldItem: BoxSpaceEntity,
        newItem: BoxSpaceEntity
      ): Boolean {
        return oldItem == newItem
      }

      override fun areItemsTheSame(
        oldItem: BoxSpaceEntity,
        newItem: BoxSpaceEntity
      ): Boolean {
        // Identity is the id alone, so a renamed space keeps its row and is only rebound.
        return oldItem.id == newItem.id
      }
    }
  }

  var clickListener: BoxSpaceCallback? = null
  var actionListener: ItemActionListener? = null

  inner class ViewHolder(val binding: ItemSpaceBinding): RecyclerView.ViewHolder(binding.root) {
    val nameView: TextView = binding.spaceNameTv
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(ItemSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val space = getItem(position)
    // The row is cleared when p yields null for this position.
    space?.let {
      holder.nameView.text = it.name
      // The typeface is reset on every bind because a reused holder may still carry another style.
      holder.nameView.setTypeface(Typeface.DEFAULT)
      holder.itemView.setOnClickListener { v ->
          clickListener?.accept(it)
      }
    } ?: run {
      holder.nameView.text = ""
      // Removing the listener stops an empty row from reporting the entity from its previous bind.
      holder.itemView.setOnClickListener(null)
    }
  }

  interface ItemActionListener {

    fun onItemAction(view: View, space: BoxSpaceEntity, position: Int)
  }
}
