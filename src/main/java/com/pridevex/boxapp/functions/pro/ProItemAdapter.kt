/*
 * Shows feature entries, each an icon, title and description, in a RecyclerView and reacts to taps
 * on them. Each bind fills a holder from the ProItemBean at that position and sets a click
 * listener that calls onItemClicked. That method chooses its action by the entry's exact title
 * text, so the titles in the supplied list must match those literals.
 */
package com.pridevex.boxapp.functions.pro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.databinding.ItemProBinding
import com.pridevex.boxapp.functions.mine.AppWidgetIntroActivity
import com.pridevex.boxapp.view.showMessage

class ProItemAdapter(val list: List<ProItemBean>) : RecyclerView.Adapter<ProItemAdapter.ProItemViewHolder>() {

    /**
     * Keeps the three child views from the binding, so each bind reads fields instead of looking
     * the views up again.
     */
    inner class ProItemViewHolder(val binding: ItemProBinding) : RecyclerView.ViewHolder(binding.root) {
        val icon: ImageView = binding.itemProIconIv
        val title: TextView = binding.itemProTitleTv
        val desc: TextView = binding.itemProDescTv

    }

    /**
     * The first title opens the widget intro screen, the other four known titles show a hint
     * message on the item view, and any other title does nothing.
     */
    private fun onItemClicked(data: ProItemBean, holder: ProItemViewHolder, view: View) {
        when {
            data.title == "专属小组件" -> {
                AppWidgetIntroActivity.start(view.context)
            }

            data.title == "自定义盒子颜色" -> {
                holder.itemView.showMessage("新建或编辑盒子时选择封面后可自定义盒子主题色")
            }
            data.title == "自定义标签颜色" -> {
                holder.itemView.showMessage("新建或编辑标签时可自定义背景色")
            }
            data.title == "独享盒子封面" -> {
                holder.itemView.showMessage("新建或编辑盒子时点击封面后选择独享图片")
            }
            data.title == "独享日子封面" -> {
                holder.itemView.showMessage("新建或编辑日子时点击背景后选择独享图片")
            }
        }
    }

    override fun onBindViewHolder(holder: ProItemViewHolder, position: Int) {
        val data = list[position]
        holder.icon.setImageResource(data.iconIv)
        holder.title.text = data.title
        holder.desc.text = data.desc
        holder.itemView.setOnClickListener {
            onItemClicked(data, holder, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProItemViewHolder {
        val binding = ItemProBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProItemViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size
}
