/*
 * Shows TypeCount rows for reading only. The name comes from the BoxItemType's showText, the icon
 * from typeIcon looked up by the type's value, and the count is shown as decimal text. Rows have
 * no click handling.
 */
package com.pridevex.boxapp.functions.perspective

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.databinding.ItemPersDataTypeBinding

/** The perspective screen's grid of counts: each type's name, icon and how many values the items hold. */
class TypeCountAdapter(private val list: List<TypeCount>) : RecyclerView.Adapter<TypeCountAdapter.ViewHolder>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPersDataTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.dataTypeNameTv.text = item.type.showText
        // Types that typeIcon maps to 0 leave the icon view without a picture.
        holder.binding.dataTypeIconIv.setImageResource(typeIcon(item.type.value))
        // The Long count becomes its plain digits; for example 12 shows as "12".
        holder.binding.dataTypeCountTv.text = item.count.toString()
    }

    class ViewHolder(val binding: ItemPersDataTypeBinding) : RecyclerView.ViewHolder(binding.root)
}
