/*
 * Shows the given BoxItemBean list as rows with an icon and a name, and tapping a row opens
 * ItemEditActivity for that entry with fromWhere set to 2.
 */
package com.pridevex.boxapp.functions.unpack

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.BoxItemBean
import com.pridevex.boxapp.functions.item.ItemEditActivity

class UnpackAddAdapter(val list: List<BoxItemBean>): RecyclerView.Adapter<UnpackAddAdapter.UnpackAddViewHolder>() {

    inner class UnpackAddViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        /**
         * The !! makes the holder throw at creation if the inflated layout lacks either view id.
         */
        val iconIv = view.findViewById<ImageView>(R.id.unpack_add_icon_iv)!!
        val nameTv = view.findViewById<TextView>(R.id.unpack_add_name_tv)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnpackAddViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_unpack_add, parent, false)
        return UnpackAddViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: UnpackAddViewHolder, position: Int) {
        val bean = list[position]
        holder.nameTv.text = bean.name
        holder.iconIv.setImageResource(bean.icon)
        // Each bind replaces the listener, so a recycled row opens the entry it currently shows.
        holder.itemView.setOnClickListener {
            ItemEditActivity.start(holder.itemView.context, fromWhere = 2, obj = bean)
        }
    }

}
