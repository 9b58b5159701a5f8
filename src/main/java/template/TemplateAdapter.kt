package template

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.OnItemClickListener
import app.image.loadImage
import com.pridevex.boxapp.databinding.ItemBoxTemplateBinding

/** The template cards of one category: cover, name, description on the template's colour. */
class TemplateAdapter(val list: List<BoxTemplateItem>) : RecyclerView.Adapter<TemplateAdapter.ViewHolder>() {
    private var listener: OnItemClickListener<BoxTemplateItem>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<BoxTemplateItem>) {
        this.listener = listener
    }

    class ViewHolder(val binding: ItemBoxTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBoxTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.itemBoxTemplateCoverIv.loadImage(item.entity.cover, centerCrop = true)
        holder.binding.itemBoxTemplateNameTv.text = item.entity.name
        holder.binding.itemBoxTemplateDescriptionTv.text = item.entity.description
        holder.binding.itemBoxTemplateContentLl.setBackgroundColor(item.entity.color)
        holder.itemView.setOnClickListener { listener?.onItemClick(it, item, holder.bindingAdapterPosition) }
    }
}
