/*
 * Binds each BuildInPictureBean in list to a cover row: its url is loaded into the cover image,
 * and a lock icon is shown or hidden from the pro flag and App.isVip(). A tap on a row hands that
 * row's bean to listener, if one is set.
 */
package app.chooser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.image.loadImage

import com.pridevex.boxapp.App
import com.pridevex.boxapp.databinding.ItemChooseBoxCoverBinding
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible

class BoxCoverAdapter(val list: List<BuildInPictureBean>) :
    RecyclerView.Adapter<BoxCoverAdapter.CoverViewHolder>() {

    var listener: BoxCoverClickListener? = null

    private fun onCoverClick(data: BuildInPictureBean, view: View) {
        listener?.onCoverSelected(data)
    }

    override fun onBindViewHolder(holder: CoverViewHolder, i: Int) {
        val data = list[i]
        holder.coverImage.loadImage(data.url)
        // Pro covers show a lock unless the user is a member
        if (data.isPro && !App.isVip()) {
            holder.lockImage.makeVisible()
        } else {
            // Hiding the lock explicitly matters because holders are reused; otherwise a lock left
            // visible from a pro cover would stay on a free one.
            holder.lockImage.hideView()
        }
        // The click handler is replaced on every bind, so a recycled holder reports the bean it
        // now shows.
        holder.itemView.setOnClickListener { v -> onCoverClick(data, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        val binding = ItemChooseBoxCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoverViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CoverViewHolder(val binding: ItemChooseBoxCoverBinding) : RecyclerView.ViewHolder(binding.root) {
        val coverImage: ImageView = binding.ivChooseDiaryCoverImage
        val lockImage: ImageView = binding.ivChooseDiaryCoverLock
    }
}
