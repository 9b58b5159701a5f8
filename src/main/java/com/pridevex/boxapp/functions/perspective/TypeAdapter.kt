/*
 * Lists TypeItem values as rows, each with a name from typeName and an icon from typeIcon. The
 * adapter keeps no listener: a row tap starts PerspectiveContainerActivity itself, with that row's
 * type value.
 */
package com.pridevex.boxapp.functions.perspective

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.databinding.ItemPersTypeBinding

/** The perspective screen's types; a tap opens that type's perspective. */
class TypeAdapter(private val items: List<TypeItem>) : RecyclerView.Adapter<TypeAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPersTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = items[position].type
        // A value that matches no BoxItemType shows an empty title, and typeIcon returns 0 for it,
        // so the row has no icon either.
        holder.binding.titleTv.text = typeName(type)
        holder.binding.iconIv.setImageResource(typeIcon(type))
        holder.binding.rootFl.setOnClickListener { PerspectiveContainerActivity.start(it.context, type) }
    }

    class ViewHolder(val binding: ItemPersTypeBinding) : RecyclerView.ViewHolder(binding.root)
}
