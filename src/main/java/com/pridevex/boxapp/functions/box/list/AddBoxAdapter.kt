/*
 * Supplies exactly one tile to a RecyclerView, inflated from ItemBoxAddBinding. Tapping it starts
 * BoxEditActivity with the tapped view's context, so the adapter holds no data and needs no
 * listener.
 */
package com.pridevex.boxapp.functions.box.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.databinding.ItemBoxAddBinding
import com.pridevex.boxapp.functions.box.edit.BoxEditActivity

class AddBoxAdapter : RecyclerView.Adapter<AddBoxAdapter.AddBoxViewHolder>() {

    inner class AddBoxViewHolder(val binding: ItemBoxAddBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddBoxViewHolder {
        val itemBinding =
                ItemBoxAddBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return AddBoxViewHolder(itemBinding)
    }

    /**
     * The count is fixed at one, so the only position ever bound is 0 and the list is never empty.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: AddBoxViewHolder, position: Int) {
        holder.itemView.setOnClickListener{
            openBoxEdit(it)
        }
    }

    private fun  openBoxEdit(view: View){
        BoxEditActivity.start(view.context)
    }
}
