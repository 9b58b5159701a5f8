/*
 * Binds each HelpBean to an item_help row that shows its title, and makes the row open WebActivity
 * with the bean's path and title. The list is fixed when the adapter is built, so the item count
 * is simply its size.
 */
package com.pridevex.boxapp.functions.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.R
import com.pridevex.boxapp.view.WebActivity

class HelpAdapter(val list:List<HelpBean>): RecyclerView.Adapter<HelpAdapter.HelpViewHolder>() {
    inner class HelpViewHolder(private val view: View):RecyclerView.ViewHolder(view){
        val titleTv: TextView = view.findViewById(R.id.item_help_title_tv)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpAdapter.HelpViewHolder {
        return HelpViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_help,parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The bean is captured on each bind, so a recycled holder's click listener is replaced and
     * opens the page of the bean it currently shows.
     */
    override fun onBindViewHolder(holder: HelpAdapter.HelpViewHolder, position: Int) {
        val bean = list[position]
        holder.titleTv.text = bean.title
        holder.itemView.setOnClickListener {
            WebActivity.actionStart(holder.itemView.context,bean.path,bean.title)
        }
    }
}
