/*
 * Shows every stored item image in a three-column grid as a bottom dialog and reports the url of a
 * tapped image. The caller sets the listener and then shows the dialog. ImageAdapter binds each
 * page from ItemImagePagingViewModel into plain square ImageViews, and a tap calls the listener
 * and dismisses the dialog.
 */
package com.pridevex.boxapp.functions.widget.picture

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.OnItemClickListener
import app.image.loadImage
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.databinding.DialogWidgetPictureBoxItemBinding
import com.pridevex.boxapp.functions.widget.ItemImagePagingViewModel
import ui.base.BaseBindingDialogFragment

/**
 * Lets the picture widget take an image already kept in an item: a grid of all item images; a
 * tap hands the image's path to the listener and closes the dialog.
 */
class WidgetPictureBoxItemDialog :
    BaseBindingDialogFragment<DialogWidgetPictureBoxItemBinding>(DialogWidgetPictureBoxItemBinding::inflate) {

    /**
     * With no listener set, a tap only closes the dialog.
     */
    private var listener: OnItemClickListener<String>? = null

    companion object {
        fun newInstance() = WidgetPictureBoxItemDialog()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<String>) {
        this.listener = listener
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onBindContent(rootView: View?) {
        val adapter = ImageAdapter()
        requireBinding().itemListRv.layoutManager = GridLayoutManager(requireContext(), 3)
        requireBinding().itemListRv.adapter = adapter
        adapter.addLoadStateListener {
            // Checked on each load-state change; the empty text shows while nothing is loaded.
            requireBinding().emptyTv.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        ViewModelProvider(this)[ItemImagePagingViewModel::class.java].itemImages.observe(this) {
            adapter.submitData(lifecycle, it)
        }
    }

    inner class ImageAdapter : PagingDataAdapter<ItemImageEntity, RecyclerView.ViewHolder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each cell is a square one third of the screen width wide; on a 1080-pixel-wide
            // screen it is 360 by 360.
            val size = parent.resources.displayMetrics.widthPixels / 3
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Cleared first, so a placeholder row keeps no click from an earlier image.
            holder.itemView.setOnClickListener(null)
            val image = getItem(position) ?: return
            (holder.itemView as ImageView).loadImage(image.url, centerCrop = true)
            holder.itemView.setOnClickListener {
                // The position is read at tap time and is NO_POSITION (-1) if the row has left the
                // adapter.
                listener?.onItemClick(it, image.url, holder.bindingAdapterPosition)
                // The dialog closes after the listener has run.
                dismiss()
            }
        }
    }

    private object DIFF : DiffUtil.ItemCallback<ItemImageEntity>() {
        /**
         * Rows match by id, and equals decides whether a matched row is rebound.
         */
        override fun areItemsTheSame(oldItem: ItemImageEntity, newItem: ItemImageEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ItemImageEntity, newItem: ItemImageEntity) = oldItem == newItem
    }
}
