/*
 * Feeds a RecyclerView with the picked image paths and, after them, one add tile, for at most
 * maxCount cells. Each cell's height is forced to size, and images load with rounded corners. Taps
 * on an image, on its close icon or on the add tile go to the single listener set through
 * setOnImageClickListener. No callback fires while that listener is null.
 */
package com.pridevex.boxapp.functions.item.type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pridevex.boxapp.R
import com.pridevex.libs.utils.load

class AddImageAdapter(
    private val maxCount: Int = 9,
    imagePaths: ArrayList<String>,
    val size: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_NORMAL = 1
    }
    private var mOnImageClickListener: OnImageClickListener? = null
    private var mImagePaths: ArrayList<String> = ArrayList()

    init {
        // Keeps the caller's own list rather than a copy, so the caller changes that list and then
        // notifies the adapter for the change to show.
        mImagePaths = imagePaths
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD) {
            AddViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_add_image_add, viewGroup, false)
            )
        } else {
            ImageViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_add_image_image, viewGroup, false)
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Sets the cell height to size on every bind by reusing the inflated layout params; the
        // width stays as the layout defines it.
        viewHolder.itemView.layoutParams =
            viewHolder.itemView.layoutParams.also { it.height = size }
        if (viewHolder is ImageViewHolder) {
            // Only image cells reach this branch, and their positions are all below
            // mImagePaths.size, so this index stays in range.
            val data = mImagePaths[position]
            viewHolder.mIvImage.load(
                data,
                roundRadius = viewHolder.itemView.resources.getDimension(R.dimen.default_corner_radius)
                    .toInt()
            )
            // Reports adapterPosition as read at click time, which can differ from the bound
            // position after items move or are removed, while data stays the path bound here.
            viewHolder.mIvClose.setOnClickListener {
                mOnImageClickListener?.onCloseImage(
                    it,
                    data,
                    viewHolder.adapterPosition
                )
            }
            viewHolder.itemView.setOnClickListener {
                mOnImageClickListener?.onPreview(
                    viewHolder.mIvImage,
                    data,
                    viewHolder.adapterPosition
                )
            }
        } else {
            (viewHolder as? AddViewHolder)?.itemView?.setOnClickListener {
                mOnImageClickListener?.onAdd(
                    it
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one slot for the add tile while under the cap: with maxCount 9 and 3 paths there
        // are 4 cells, and with 9 paths there are 9 cells and no add tile.
        return if (mImagePaths.size < maxCount) {
            mImagePaths.size + 1
            //空格占位
        } else {
            mImagePaths.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The add tile sits just past the last image; at the cap no position reaches
        // mImagePaths.size, so every cell is an image.
        return if (position == mImagePaths.size) {
            TYPE_ADD
        } else {
            TYPE_NORMAL
        }
    }

    fun setOnImageClickListener(onImageClickListener: OnImageClickListener?) {
        mOnImageClickListener = onImageClickListener
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mIvImage: ImageView = itemView.findViewById(R.id.iv_image)!!
        var mIvClose: ImageView = itemView.findViewById(R.id.iv_close)!!
    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnImageClickListener {
        /**
         * 所点击的图片view，需要获取的图片地址，所在位置
         */
        fun onCloseImage(view: View, data: String, position: Int)

        /**
         * 点击预览图片的view，图片地址，所在位置
         */
        fun onPreview(view: ImageView, data: String, position: Int)

        /**
         * 点击了添加按钮的view
         */
        fun onAdd(view: View)
    }
}
