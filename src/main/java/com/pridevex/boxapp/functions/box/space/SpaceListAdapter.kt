package com.pridevex.boxapp.functions.box.space

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.OnItemActionListener
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import com.pridevex.boxapp.databinding.ItemSpaceListBinding
import com.google.android.material.card.MaterialCardView

/**
 * The list is fixed at construction and rows follow its order. This adapter never replaces entries
 * in it.
 */
class SpaceListAdapter(
  val items: MutableList<SpaceListBean>
): RecyclerView.Adapter<SpaceListAdapter.ViewHolder>() {

  public var itemClickListener: OnItemClickListener? = null

  public var dragStartListener: OnItemActionListener? = null

  inner class ViewHolder(val binding: ItemSpaceListBinding): RecyclerView.ViewHolder(binding.root) {
    val nameView: TextView = binding.spaceNameTv
    val editView: ImageView = binding.spaceEditIv
    val dragView: ImageView = binding.spaceDragIv
    val rootCard: MaterialCardView = binding.spaceRootLl
    val countView: TextView = binding.spaceBoxCountTv
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val bean = items[position]
    holder.nameView.text = bean.entity.name
    holder.countView.text = "${bean.boxCount} 个盒子"

    // A non-null result only rewrites this row's name view. The list entry is not replaced, and
    // the position is the row's current one (a drag moves rows without binding them again).
    holder.itemView.setOnClickListener {
      itemClickListener?.onItemClick(it, bean.entity, holder.bindingAdapterPosition)?.let {
        holder.nameView.text = it.name
      }
    }
    // Dragging starts on ACTION_DOWN on the handle. Returning false lets the touch continue to
    // other handlers.
    holder.dragView.setOnTouchListener { view, event ->
      if (event.action == MotionEvent.ACTION_DOWN) { dragStartListener?.onItemAction(holder) }
      false
    }
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(ItemSpaceListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun getItemCount() = items.size

  /**
   * Declared as a fun interface so a lambda can serve as the listener.
   */
  fun interface OnItemClickListener {

    /**
     * On item click
     *
     * @return null means no modify; if maybe modify entity then return; without modify then keep
     * it still.
     */
    fun onItemClick(view: View, space:  BoxSpaceEntity, position: Int): BoxSpaceEntity?
  }
}
