package com.pridevex.boxapp.functions.box.template

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridevex.boxapp.R
import com.pridevex.libs.helper.OnItemClickListener
import com.pridevex.libs.utils.load

class BoxTemplateAdapter(val list: List<BoxTemplateBean>) : RecyclerView.Adapter<BoxTemplateAdapter.BoxTemplateViewHolder>() {
  var onItemClickListener: OnItemClickListener<BoxTemplateBean>? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxTemplateViewHolder =
    BoxTemplateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_box_template, parent, false))

  override fun getItemCount(): Int = list.size

  override fun onBindViewHolder(holder: BoxTemplateViewHolder, position: Int) {
    val bean = list[position]
    holder.coverIv.load(bean.cover)
    holder.nameTv.text = bean.title
    holder.descriptionTv.text = bean.description
    // Color.parseColor throws IllegalArgumentException for any string it cannot parse, so
    // bean.color must be a hex form like "#RRGGBB" or "#AARRGGBB", or a supported color name.
    holder.contentLl.setBackgroundColor(Color.parseColor(bean.color))
    holder.itemView.setOnClickListener {
      // The listener is read when the click happens, so it can be set after binding. The position
      // passed is the one captured at bind time.
      onItemClickListener?.onItemClick(it, bean, position)
    }
  }

  inner class BoxTemplateViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    val coverIv: ImageView = view.findViewById(R.id.item_box_template_cover_iv)
    val nameTv: TextView = view.findViewById(R.id.item_box_template_name_tv)
    val descriptionTv: TextView = view.findViewById(R.id.item_box_template_description_tv)
    val contentLl: LinearLayout = view.findViewById(R.id.item_box_template_content_ll)
  }
}
