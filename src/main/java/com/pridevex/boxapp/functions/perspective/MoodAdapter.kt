/*
 * Binds a fixed list of mood id and flag pairs into a grid. Each row looks its id up in
 * BoxConstants.moods for the picture and uses the flag for its opacity. A tap hands the pair and
 * its position to whichever listener was set last.
 */
package com.pridevex.boxapp.functions.perspective

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.boxstyle.BoxConstants
import app.image.OnItemClickListener
import com.pridevex.boxapp.databinding.ItemPersMoodBinding

/** The mood perspective's grid: each mood id with whether an item carries it; moods no item carries are dimmed. */
class MoodAdapter(private val list: List<Pair<String, Boolean>>) : RecyclerView.Adapter<MoodAdapter.ViewHolder>() {
    /**
     * Null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var listener: OnItemClickListener<Pair<String, Boolean>>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<Pair<String, Boolean>>?) {
        this.listener = listener
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPersMoodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mood = list[position]
        // An id missing from BoxConstants.moods falls back to resource 0, which leaves the image
        // empty instead of failing.
        holder.binding.moodIv.setImageResource(BoxConstants.moods.firstOrNull { it.moodId == mood.first }?.resId ?: 0)
        // A false flag draws the mood at 30% opacity.
        holder.binding.moodIv.alpha = if (mood.second) 1f else 0.3f
        // The position passed on is the one from binding, not a fresh adapter position; the list
        // cannot change, since it is a read-only List.
        holder.itemView.setOnClickListener { listener?.onItemClick(it, mood, position) }
    }

    class ViewHolder(val binding: ItemPersMoodBinding) : RecyclerView.ViewHolder(binding.root)
}
