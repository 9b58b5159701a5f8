/*
 * Binds the passed mutable list of spaces to rows that show their names. A row tap calls the click
 * listener; if it answers a space, that name is shown without a rebind. A touch-down on the handle
 * passes the holder to the drag listener. The list object is the caller's, so whoever reorders or
 * edits it must notify this adapter.
 */
package com.pridevex.boxapp.functions.space

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.OnItemActionListener
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import com.pridevex.boxapp.databinding.ItemSpaceListBinding

/** The old space screen's rows: a tap edits the space, the handle starts a drag. */
class SpaceListAdapter(val data: MutableList<BoxSpaceEntity>) : RecyclerView.Adapter<SpaceListAdapter.ViewHolder>() {
    /**
     * The callback answers null to leave the shown name unchanged.
     */
    private var clickListener: ((View, BoxSpaceEntity, Int) -> BoxSpaceEntity?)? = null
    private var dragListener: OnItemActionListener? = null

    /** The listener answers the space as it is after the tap, and the row shows its name. */
    fun setOnItemClickListener(listener: (View, BoxSpaceEntity, Int) -> BoxSpaceEntity?) {
        clickListener = listener
    }

    fun setStartDragListener(listener: OnItemActionListener) {
        dragListener = listener
    }

    class ViewHolder(val binding: ItemSpaceListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSpaceListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val space = data[position]
        holder.binding.spaceNameTv.text = space.name
        holder.itemView.setOnClickListener {
            // The space is the one captured at binding, but the position is read at tap time from
            // bindingAdapterPosition, which can be RecyclerView.NO_POSITION (-1) while the layout
            // is changing.
            clickListener?.invoke(it, space, holder.bindingAdapterPosition)?.let { s -> holder.binding.spaceNameTv.text = s.name }
        }
        holder.binding.spaceDragIv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) dragListener?.onItemAction(holder)
            // Returning false leaves the touch unconsumed, so it still reaches the view's other
            // handling.
            false
        }
    }
}
