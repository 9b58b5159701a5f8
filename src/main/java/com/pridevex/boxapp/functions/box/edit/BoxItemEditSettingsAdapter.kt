/*
 * Binds a list of box item settings to RecyclerView rows, each showing the item type's text and a
 * summary of the setting's name and unit. When editable, each row shows close and order handles
 * and forwards close taps, summary taps and order-handle presses to the listeners set on the
 * adapter. When not editable, those handles are hidden and the summary appears only if there is
 * one to show. The adapter reads the constructor list directly, so callers that change it must
 * notify the adapter themselves.
 */
package com.pridevex.boxapp.functions.box.edit

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.databinding.ItemBoxEditItemTypeShowBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import app.image.OnItemActionListener
import app.image.OnItemClickListener

class BoxItemEditSettingsShowAdapter(
    val list: ArrayList<BoxItemEditSettingsShowBean>,
    val editable: Boolean = true,
    val rowClickListener: View.OnClickListener? = null
) : RecyclerView.Adapter<BoxItemEditSettingsShowAdapter.BoxItemEditViewHolder>() {

    /**
     * Gets the row's holder when a press begins on the order handle; it is only wired in editable
     * mode.
     */
    var touchCallback: OnItemActionListener? = null

    var itemClickListener: OnItemClickListener<BoxItemEditSettingsShowBean>? = null

    /**
     * Gets close taps with the bean and position; the adapter never removes the item itself, so
     * the listener must change the list and notify.
     */
    var closeListener: OnItemCloseListener? = null

    interface OnItemCloseListener {
        fun onItemClose(bean: BoxItemEditSettingsShowBean, position: Int)
    }

    override fun onBindViewHolder(holder: BoxItemEditViewHolder, position: Int) {
        val bean = list[position]
        if (editable) {
            holder.closeIv.makeVisible()
            holder.orderIv.makeVisible()
            holder.displayButton.setOnClickListener {
                itemClickListener?.onItemClick(it, bean, holder.layoutPosition)
            }
            holder.closeIv.setOnClickListener {
                closeListener?.onItemClose(bean, holder.adapterPosition)
            }
            // Only ACTION_DOWN is reported, so a press is signalled once rather than on every move
            // event.
            holder.orderIv.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchCallback?.onItemAction(holder)
                }
                // Returning false leaves the touch unconsumed, so the view still handles the rest
                // of the gesture as usual.
                false
            }
        } else {
            holder.closeIv.hideView()
            holder.orderIv.hideView()
            // This hide is not final: the summary check below makes the button visible again
            // whenever a name or unit exists.
            holder.displayButton.hideView()
        }
        holder.textView.text = bean.boxItemType.showText
        // For name "Box" and unit "kg" the summary is both labelled parts joined by two spaces;
        // with only a unit it starts with those two spaces.
        val sb = StringBuilder()
        if (!bean.setting.name.isNullOrEmpty()) {
            sb.append("名称: " + bean.setting.name)
        }
        if (!bean.setting.unit.isNullOrEmpty()) {
            sb.append("  单位: " + bean.setting.unit)
        }
        if (sb.isNotEmpty()) {
            holder.displayButton.text = sb
            holder.displayButton.makeVisible()
        } else {
            // An empty summary falls back to a fixed label, which is visible only when the row can
            // be edited.
            holder.displayButton.text = "配置"
            if (editable) {
                holder.displayButton.makeVisible()
            } else {
                holder.displayButton.hideView()
            }
        }
        // Set only when supplied, so without one the rows get no row-level click handler from this
        // adapter.
        if (rowClickListener != null) {
            holder.itemView.setOnClickListener(rowClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxItemEditViewHolder {
        val binding = ItemBoxEditItemTypeShowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return BoxItemEditViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class BoxItemEditViewHolder(
        private val binding: ItemBoxEditItemTypeShowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val orderIv: ImageView = binding.boxSettingsItemShowOrderIv
        val closeIv: ImageView = binding.boxSettingsItemShowCloseIv
        val textView: TextView = binding.boxSettingsItemShowTextTv
        val displayButton: TextView = binding.boxSettingsItemShowDisplayBt
    }

}
