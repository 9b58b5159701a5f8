/*
 * Shows a list of built-in pictures, loading each item's url into its image view. A tap on a row
 * passes that row's BuildInPictureBean to listener.onChooseCover. The list is fixed when the
 * adapter is built, and getItemCount reports its size.
 */
package com.pridevex.boxapp.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pridevex.boxapp.R
import com.pridevex.libs.utils.load

internal class ChooseBoxCoverAdapter(val list: List<BuildInPictureBean>) :
    RecyclerView.Adapter<ChooseBoxCoverAdapter.ViewHolder>() {
    /**
     * While this is null, taps on rows are ignored.
     */
    var listener: OnPictureChooseListener? = null

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val ivImage = view.findViewById<ImageView>(R.id.iv_choose_diary_cover_image)
        val ivLock = view.findViewById<ImageView>(R.id.iv_choose_diary_cover_lock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_choose_box_cover, parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.ivImage.load(item.url)
        // The click listener is set again on every bind, so a recycled holder reports the item it
        // now shows and not an earlier one.
        holder.itemView.setOnClickListener {
            listener?.onChooseCover(item)
        }
    }
}
