package com.pridevex.boxapp.functions.item.type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.emoji.text.EmojiCompat
import androidx.recyclerview.widget.RecyclerView

import com.pridevex.boxapp.R
import com.pridevex.boxapp.common.moodList
import com.pridevex.libs.helper.OnItemClickListener

class MoodAdapter : RecyclerView.Adapter<MoodAdapter.MoodViewHolder>() {
    var onClickListener: OnItemClickListener<String>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        return MoodViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_mood, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return moodList.size
    }

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        val data = moodList[position]
        // EmojiCompat.get() throws if EmojiCompat has not been initialized. process turns emoji
        // into spans so they render with the bundled font.
        val text = EmojiCompat.get().process(data)
        holder.moodTv.text = text
        //item点击
        holder.itemView.setOnClickListener {
            // The callback gets the raw mood string, not the processed text.
            onClickListener?.onItemClick(it, data, position)
        }
    }

    inner class MoodViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val moodTv: TextView = view.findViewById(R.id.item_mood_tv)
    }
}
