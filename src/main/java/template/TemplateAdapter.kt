/*
 * Binds built-in templates to rows showing cover, name, description and colour. A tap hands the
 * template and its position to the one listener set through setOnItemClickListener.
 */
package template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.image.OnItemClickListener
import com.pridevex.boxapp.R
import com.pridevex.libs.utils.load

class TemplateAdapter(val list: List<BoxTemplateItem>) : RecyclerView.Adapter<TemplateAdapter.BoxTemplateViewHolder>() {
  /**
   * Stays null until set; taps do nothing before then.
   */
  private var onItemClickListener: OnItemClickListener<BoxTemplateItem>? = null

  fun setOnItemClickListener(listener: OnItemClickListener<BoxTemplateItem>) {
    onItemClickListener = listener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxTemplateViewHolder =
    BoxTemplateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_box_template, parent, false))

  override fun getItemCount(): Int = list.size

  override fun onBindViewHolder(holder: BoxTemplateViewHolder, position: Int) {
    val bean = list[position]
    // The entity's colour is used directly as the row's background colour int.
    holder.coverIv.load(bean.entity.cover)
    holder.nameTv.text = bean.entity.name
    holder.descriptionTv.text = bean.entity.description
    holder.contentLl.setBackgroundColor(bean.entity.color)
    // Passes the position captured at bind time together with the template.
    holder.itemView.setOnClickListener {
      onItemClickListener?.onItemClick(it, bean, position)
    }
  }

  inner class BoxTemplateViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each lookup throws if item_box_template lacks the id.
     */
    val coverIv: ImageView = view.findViewById(R.id.item_box_template_cover_iv)!!
    val nameTv: TextView = view.findViewById(R.id.item_box_template_name_tv)!!
    val descriptionTv: TextView = view.findViewById(R.id.item_box_template_description_tv)!!
    val contentLl: LinearLayout = view.findViewById(R.id.item_box_template_content_ll)!!
  }
}
