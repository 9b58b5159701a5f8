package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.boxstyle.BoxConstants
import app.image.OnItemClickListener
import com.pridevex.boxapp.App
import com.pridevex.boxapp.databinding.ItemMoodBinding
import com.pridevex.boxapp.view.showToast

/**
 * The mood grid of the mood field: one image per BoxConstants.moods entry; a click hands on the
 * mood id. Pro moods stay locked (dimmed, not handed on) for a user who has not paid.
 */
class MoodAdapter : RecyclerView.Adapter<MoodAdapter.MoodViewHolder>() {
    private var listener: OnItemClickListener<String>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<String>?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MoodViewHolder(ItemMoodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = BoxConstants.moods.size

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        val mood = BoxConstants.moods[position]
        val locked = mood.isPro && !App.isVip()
        holder.binding.itemMoodIv.setImageResource(mood.resId)
        holder.binding.itemMoodIv.alpha = if (locked) 0.4f else 1f
        holder.itemView.setOnClickListener {
            if (locked) it.showToast("解锁高级版可使用更多心情")
            else listener?.onItemClick(it, mood.moodId, position)
        }
    }

    class MoodViewHolder(val binding: ItemMoodBinding) : RecyclerView.ViewHolder(binding.root)
}
