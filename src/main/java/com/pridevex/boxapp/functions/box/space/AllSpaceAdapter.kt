/*
 * Shows one fixed row in a bold typeface. Tapping it calls the listener with null instead of a
 * space entity, and with no listener the tap does nothing.
 */
package com.pridevex.boxapp.functions.box.space

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.databinding.ItemSpaceBinding

class AllSpaceAdapter(
  val listener: BoxSpaceCallback? = null
): RecyclerView.Adapter<AllSpaceAdapter.ViewHolder>() {

  inner class ViewHolder(val binding: ItemSpaceBinding): RecyclerView.ViewHolder(binding.root) {
    val nameView = binding.spaceNameTv
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(ItemSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.nameView.text = "全部"
    holder.nameView.typeface = Typeface.DEFAULT_BOLD
    holder.itemView.setOnClickListener {
      listener?.accept(null)
    }
  }

  /**
   * The count is fixed at one, so onBindViewHolder never reads position.
   */
  override fun getItemCount() = 1
}
