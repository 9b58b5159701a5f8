package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.boxstyle.BoxConstants
import app.image.OnItemClickListener
import com.pridevex.boxapp.App
import com.pridevex.boxapp.R
import com.pridevex.boxapp.view.showToast

/**
 * The mood grid of the mood field: one image per BoxConstants.moods entry; a click hands on the
 * mood id. Pro moods stay locked (dimmed, not handed on) for a user who has not paid.
 */
class MoodAdapter : RecyclerView.Adapter<MoodAdapter.MoodViewHolder>() {
    private var onClickListener: OnItemClickListener<String>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<String>?) {
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        return MoodViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_mood, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return BoxConstants.moods.size
    }

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        val data = BoxConstants.moods[position]
        val locked = data.isPro && !App.isVip()
        holder.moodIv.setImageResource(data.resId)
        holder.moodIv.alpha = if (locked) 0.4f else 1f
        //item点击
        holder.itemView.setOnClickListener {
            if (locked) it.showToast("解锁高级版可使用更多心情")
            else onClickListener?.onItemClick(it, data.moodId, position)
        }
    }

    inner class MoodViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val moodIv: ImageView = view.findViewById(R.id.item_mood_iv)!!
    }
}
